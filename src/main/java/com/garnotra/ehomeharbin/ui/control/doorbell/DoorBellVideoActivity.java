/*
 * Shows a door-bell's video through a DoorBellVideoVM stored in the data binding. onCreate sets up
 * the toolbar, reads the DoorManage from the "doorbell_info" extra, writes a Hawk flag and creates
 * the VM. onResume starts playback each time the activity comes to the foreground. Leaving by the
 * toolbar icon or the back key first calls the VM's onDestroyVedio, and the volume keys are passed
 * on to the VM.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellVideoBinding;
import com.garnotra.ehomeharbin.support.base.BaseActivity;

public class DoorBellVideoActivity extends BaseActivity{
    FragmentDoorBellVideoBinding bellVideo1Binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bellVideo1Binding=DataBindingUtil.setContentView(this, R.layout.fragment_door_bell_video);
        Toolbar mToolbar=(Toolbar)findViewById(R.id.toolbar);
        handerToolbarHeight(mToolbar);
        initToolbar(mToolbar, R.string.doorbell_vedio);
        // If the extra is missing, getSerializableExtra returns null and the VM receives null.
        DoorManage mInfo=(DoorManage)getIntent().getSerializableExtra("doorbell_info");
        Hawk.put("hawk_doorbell_is_exists",true);
        // startPlay, onDestroyVedio and onKeyDown all read the VM back through the binding, so it
        // must be set here.
        bellVideo1Binding.setDoorBellVideoVM(new DoorBellVideoVM(this,mInfo,bellVideo1Binding));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate on first start, not only when the activity returns.
        startPlay();
    }

    private void startPlay(){
        if(bellVideo1Binding!=null){
            bellVideo1Binding.getDoorBellVideoVM().startPlay();
        }
    }

    /**
     * The back icon routes to initToolbarNavIconClick, and the title goes into the toolbar_title
     * TextView.
     */
    protected void initToolbar(Toolbar toolbar, @StringRes int titleId) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(v -> initToolbarNavIconClick());
        TextView mTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitleTextView.setText(getResources().getText(titleId));
    }

    @Override
    protected void initToolbarNavIconClick() {
        // If the teardown throws, the exception is logged and finish is not reached.
        try {
            onDestroyVedio();
            finish();
        }catch (Exception e){
            Logger.e("结束异常"+e.getMessage());
            e.printStackTrace();
        }

    }
    private void onDestroyVedio(){
        bellVideo1Binding.getDoorBellVideoVM().onDestroyVedio();
    }
    @Override
    public void onBackPressed() {
        // Unlike the toolbar path, super.onBackPressed still runs when the teardown throws.
        try {
            onDestroyVedio();
        }catch (Exception e){
            Logger.e("结束异常"+e.getMessage());
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // Volume keys are forwarded and return true, so the event counts as handled here; other
        // keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: {
                bellVideo1Binding.getDoorBellVideoVM().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP);
                ret = true;
                break;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                bellVideo1Binding.getDoorBellVideoVM().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN);
                ret = true;
                break;
            }
            default: {
                ret = super.onKeyDown(keyCode, event);
            }
        }
        return ret;
    }
}
