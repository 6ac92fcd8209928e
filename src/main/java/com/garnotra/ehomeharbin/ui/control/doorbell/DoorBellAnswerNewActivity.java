/*
 * Runs a doorbell answer screen. It inflates the video layout and titles the toolbar for video or
 * voice from the isHasVideo extra. It builds a DoorBellAnswerVm from the bid and userid extras and
 * binds it to the layout. Toolbar back, the back key and the volume keys are passed to that view
 * model. On destroy it deletes a cached picture key from Hawk. If the view model reports a
 * different user, it calls DoorBellClient.equesLogin.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellVideo1Binding;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

public class DoorBellAnswerNewActivity extends BaseActivity {
    FragmentDoorBellVideo1Binding  bellVideo1Binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


            bellVideo1Binding = DataBindingUtil.setContentView(this, R.layout.fragment_door_bell_video1);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        handerToolbarHeight(toolbar);
        initToolbar(toolbar, R.string.doorbell_vedio);
        // The extra defaults to true, so an intent without it gets the video title and a view
        // model in video mode.
        boolean isHasVideo= getIntent().getBooleanExtra("isHasVideo", true);
        if (isHasVideo){
            initToolbar(toolbar, R.string.doorbell_vedio);
        }else{
            initToolbar(toolbar, R.string.doorbell_voice);
        }


        String bid = getIntent().getStringExtra("extra_doorbell_bid");
        String userid = getIntent().getStringExtra("extra_doorbell_userid");
        bellVideo1Binding.setDoorBellAnswerVm(new DoorBellAnswerVm(this, bid,userid, bellVideo1Binding,isHasVideo));
    }


    /**
     * Expects the inflated toolbar to contain a TextView with id toolbar_title; the navigation
     * click goes through initToolbarNavIconClick.
     */
    protected void initToolbar(Toolbar toolbar, @StringRes int title) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initToolbarNavIconClick();
            }
        });
        TextView toolbarTitle = ((TextView) toolbar.findViewById(R.id.toolbar_title));
        toolbarTitle.setText(getResources().getText(title));
    }

    @Override
    protected void initToolbarNavIconClick() {
        // If stopping the video throws, the exception is logged and finish is skipped, so the
        // screen stays open.
        try {
            onDestroyVedio();
            finish();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }

    }

    private void onDestroyVedio() {
        bellVideo1Binding.getDoorBellAnswerVm().onDestroyVedio();
    }

    @Override
    public void onBackPressed() {

        // Unlike the toolbar path, super.onBackPressed still runs here when stopping the video
        // throws.
        try {
            onDestroyVedio();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res ;
        // Volume keys return true, so the event is consumed and the view model receives the key
        // instead of the default volume handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                bellVideo1Binding.getDoorBellAnswerVm().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP);
                res = true;
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                bellVideo1Binding.getDoorBellAnswerVm().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN);
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    @Override
    protected void onDestroy() {
        // Removed on every destroy, so a picture cached under this key does not outlive the call
        // screen.
        Hawk.delete("hawk_door_cut_pic");
        if (!bellVideo1Binding.getDoorBellAnswerVm().isSameUser()){
            Logger.e("门铃关闭，切换帐号");
            //切换帐号
            DoorBellClient.getInstance().equesLogin();
        }else{
            Logger.e("门铃关闭，不需切换帐号");
        }
        super.onDestroy();
    }
}
