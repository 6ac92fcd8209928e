/*
 * Opens a SelectYMDFragment as its root, passing along the launcher's optional date string and
 * flag. handleIntent stores select_ymd and select_ymd_flag (default 0). getRootFragment copies
 * them into the fragment's arguments and omits select_ymd when it is null or empty.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 选择日期从当前1910年开始
 */
public class SelectYMDActivity extends BaseFragmentActivity{

    /**
     * SelectYMDFragment sets this value as the result code when it finishes, so callers compare
     * resultCode against it, not RESULT_OK.
     */
    public static final int REQUEST_SELECT_BIRTHDAY=100;
    private String ymdStr;
    private int flag;
    @Override
    protected BaseFragment getRootFragment() {
        Bundle bundle=new Bundle();
        if (!TextUtils.isEmpty(ymdStr)){
            bundle.putString("select_ymd",ymdStr);
        }
        bundle.putInt("select_ymd_flag",flag);
        SelectYMDFragment fragment=new SelectYMDFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        flag=intent.getIntExtra("select_ymd_flag",0);
        ymdStr=intent.getStringExtra("select_ymd");
    }
}
