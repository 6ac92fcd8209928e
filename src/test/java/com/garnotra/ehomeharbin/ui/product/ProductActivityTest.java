/*
 * Checks the product list. It starts the server, puts two product records, opens ProductActivity
 * through the LockScreens rule and checks that both rows are listed. Tapping the second row must
 * push a WebViewFragment whose toolbar title is that product's name.
 */
package com.garnotra.ehomeharbin.ui.product;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.setting.system.WebViewFragment;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The product list (ProductActivity, which no screen of the first commit starts): the products the
 * maker put up, a tap on one opening its shop page under the product's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    /**
     * The rule provides the open, top and list helpers used below.
     */
    @Rule
    public final LockScreens screens = new LockScreens();

    @Test
    public void theProductsPutUpAreListedAndATapOpensTheShopPage() throws Exception {
        StartScreens.startServer();
        StandInServer.put("product", "智能门锁", "DD-SLK-DJ101", "1999", "http://127.0.0.1:1/shop/101");
        StandInServer.put("product", "智能插座", "DD-TC", "99", "http://127.0.0.1:1/shop/102");
        ProductActivity activity = screens.open(ProductActivity.class);
        StartScreens.settle();

        RecyclerView products = LockScreens.list(LockScreens.top(activity).getView());
        // Both records put up appear, one row each.
        assertEquals(2, products.getChildCount());
        ((ViewGroup) products.getChildAt(1)).getChildAt(0).performClick();
        StartScreens.settle();

        assertTrue(LockScreens.top(activity) instanceof WebViewFragment);
        // The shop page is titled with the product's name.
        assertEquals("智能插座", ((TextView) LockScreens.top(activity).getView().findViewById(R.id.toolbar_title)).getText().toString());
    }
}
