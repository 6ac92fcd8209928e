/*
 * An activity that only inflates the box list layout and holds no logic or state of its own.
 */
package com.garnotra.ehomeharbin.ui.product.linpu.v;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garnotra.ehomeharbin.R;

public class BoxListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_list);
    }
}
