/*
 * Backs the user main screen: it loads the signed-in user's profile into observable fields for the
 * layout and turns menu clicks into screen changes or dialogs. The constructor loads the profile
 * once and subscribes to String events on RxBus, so any String posted on the bus (for example by
 * UserNickEditVM after a nickname change) reloads the profile. Each load first shows the profile
 * the repository already holds, then replaces it with the server result. Subscriptions are bound
 * to the fragment lifecycle, so results that arrive after the fragment is gone are not delivered.
 * The logout and cache dialogs act through the hosting fragment's activity.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.PersonalInfo;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentUserMainBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.SelectImageActivity;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.device.DeviceManageActiviy;
import com.garnotra.ehomeharbin.ui.family.FamilyActivity;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.mbutler.comm.WebCommViweActivity;
import com.garnotra.ehomeharbin.ui.setting.system.AboutUsActivity;

import java.util.HashSet;
import java.util.Set;

public class UserMainVM extends BaseObservable implements ViewModel {

    /**
     * Latest profile applied by setmUserInfo; it starts as an empty UserInfo until the first load
     * runs, and the community screen receives it as an extra.
     */
    public UserInfo mUserInfo = new UserInfo();

    private UserMainFragment mFragment;

    private UserRepo mUserRepo;

    private FragmentUserMainBinding mBinding;

    /**
     * Kept in a field so that the click listeners built inside imageDialog can dismiss the same
     * dialog they belong to.
     */
    private Dialog dialogF = null;

    /**
     * Copies of single profile values, so the layout can bind to each one separately and update
     * when it changes.
     */
    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<Integer> sex = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> age = new ObservableField<>();
    public final ObservableField<String> autograph = new ObservableField<>();


    @Bindable
    public UserInfo getmUserInfo() {
        return mUserInfo;
    }

    /**
     * Every field is copied from the argument before mUserInfo is replaced, so the argument must
     * not be null or a NullPointerException is thrown before any state changes.
     */
    @Bindable
    public void setmUserInfo(UserInfo mUserInfo) {
        faces.set(mUserInfo.getFaces());
        nickname.set(mUserInfo.getNickname());
        // Turns age into text by string concatenation, so an age of 30 is shown as "30".
        age.set(mUserInfo.getAge() + "");
        sex.set(mUserInfo.getSex());
        autograph.set(mUserInfo.getAutograph());

        this.mUserInfo = mUserInfo;
    }

    public UserMainVM(UserMainFragment fragment, FragmentUserMainBinding binding) {
        this.mFragment = fragment;
        this.mUserRepo = Injection.provideUserRepo();
        this.mBinding = binding;

        initData();

        // Any String on the bus triggers a reload, whatever its content; the posted value itself
        // is ignored.
        RxBus.getDefault().toObserverable(String.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String update) {
                        initData();
                    }
                });
    }


    private void initData() {
        // Asks the repository for the profile of the uid it stores; the result arrives
        // asynchronously through the subscriber below.
        mUserRepo.getPersonalInfo(mUserRepo.getUid())
                .doOnSubscribe(() -> {
                    // Runs at subscription time, before the request returns, so the screen shows
                    // the stored profile at once and the server copy overwrites it later.
                    UserInfo userInfo = mUserRepo.getUserInfo();
                    setmUserInfo(userInfo);
                })
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo personalInfo) {
                        setmUserInfo(personalInfo.getInfo());
                    }
                });

    }


    /**
     * Each view passes a fixed integer code from 0 to 9; any other value falls through to default
     * and does nothing.
     */
    public ReplyCommand<Integer> onClick = new ReplyCommand<>(integer -> {
        switch (integer) {
            case 0:
                //我的家庭
                entryActivity(FamilyActivity.class);
                break;
            case 1:
                //设备管理
                entryActivity(DeviceManageActiviy.class);
                break;
            case 2:
                //我的社区
                entryUserCommunity();
                break;
            case 3:
                //修改密码
                entryActivity(ModifyPassActivity.class);
                break;
            case 4:
                //更多里的清理缓存
                clearCache();
                break;
            case 5:
                //更多里的关于我们
                entryActivity(AboutUsActivity.class);
                break;
            case 6:
                //意见反馈
                entryActivity(FeedBackActivity.class);
                break;
            case 7:
                //退出登录
                logout();
                break;
            case 8:
                //个人信息
                mFragment.startActivity(new Intent(mFragment.mActivity, UserInfoActivity.class));
                break;
            case 9:
                //我的订单
                Intent itWeb = new Intent(mFragment.mActivity, WebCommViweActivity.class);
                // The order page is shown in the shared web view screen, which reads its address
                // from the "EXTRA_URL" extra.
                itWeb.putExtra("EXTRA_URL", "http://shop.example/property/shop/index/myorder.html?g=32586");
                mFragment.startActivity(itWeb);
                break;
            default:
                break;
        }
    });

    private void entryUserCommunity() {
        Intent intent = new Intent(mFragment.mActivity, UserCommunityActivity.class);
        // Passing UserInfo as an extra depends on it matching one of Intent.putExtra's
        // Serializable or Parcelable overloads.
        intent.putExtra("userInfo", getmUserInfo());
        intent.putExtra("isfriend", "");
        intent.putExtra("ryappid", "");
        mFragment.startActivity(intent);
    }

    /**
     * Shows a confirmation dialog; nothing changes unless the confirm button is pressed, and
     * cancel only closes the dialog.
     */
    private void logout() {
        final View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view)
                .create();

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("是否退出登录？");

        Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before finishAll closes the activities, so its window is not
            // still attached to an activity that is finishing.
            alertDialog.dismiss();
            mUserRepo.logout();
            // The flag is cleared at once, and mAliasCallback clears it again when the push
            // service reports success.
            Hawk.put("hawk_jiguang_setting_ok", false);
            //极光退出后，清除别名和标签
            Set<String> tags = new HashSet<>();
            JPushInterface.setAliasAndTags(mFragment.getActivity(), "", tags, mAliasCallback);

            // Session cleanup runs in order (repository logout, push alias, doorbell link), then
            // every activity is finished and the login screen is opened.
            DoorBellClient.getInstance().close(); //断开门铃连接
            MyApplicationLike.finishAll();
            AppUtil.jumpActivity(mFragment.getActivity(), LoginActivity.class);
        });
        btnConcel.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }


    /**
     * Builds a dialog anchored to the bottom of the screen with one option that picks an image and
     * one that only closes the dialog.
     */
    private void imageDialog() {
        dialogF = new Dialog(mFragment.getActivity(), R.style.selectorDialog);
        Window window = dialogF.getWindow();
        //设置dialog的位置在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        //处理宽度全屏
        View decorView = window.getDecorView();
        Rect windowRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(windowRect);
        // The width is set to the full screen width, and the transparent background removes the
        // default dialog frame.
        wlp.width = ScreenUtil.getScreenWidth(mFragment.getActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wlp);
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_down, null);
        TextView tv_select_gallery = (TextView) view.findViewById(R.id.tv_change_bg);
        TextView tv_select_camera = (TextView) view.findViewById(R.id.tv_dismiss);
        tv_select_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择照片
                Intent intent = new Intent(mFragment.getActivity(), SelectImageActivity.class);
                intent.putExtra("enable_system_img", true);
                intent.putExtra("max_selected_img", 1);
                // Asks for a single image; the result goes to the fragment's onActivityResult
                // under REQUEST_SELECT_IMAGE.
                mFragment.startActivityForResult(intent, UserMainFragment.REQUEST_SELECT_IMAGE);
                dialogF.dismiss();
            }
        });

        tv_select_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogF.dismiss();
            }
        });
        dialogF.setContentView(view);
        dialogF.show();
    }

    /**
     * After confirmation it shows a loading dialog with a message and closes it after a fixed
     * delay.
     */
    private void clearCache() {
        final View view = LayoutInflater.from(mFragment.mActivity).inflate(R.layout.dialog_family_delete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.mActivity)
                .setView(view)
                .create();


        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);


        tvTitle.setText("你确定要清理缓存吗？");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                final LoadingProgressDialog dialog = new LoadingProgressDialog(mFragment.mActivity);
                dialog.setMessage("缓存清理中");
                dialog.show();

                // The Handler is created with the looper of the thread that runs the click, which
                // is the main thread, so the runnable dismisses the dialog on the main thread.
                Handler mHandler = new Handler();
                Runnable mRunnable = new Runnable() {

                    @Override
                    public void run() {
                        dialog.dismiss();
                    }

                };
                // The loading dialog is closed 5000 ms after the confirm click.
                mHandler.postDelayed(mRunnable, 5000);
            }
        });
        alertDialog.show();
    }

    /**
     * Opens the given activity from the fragment without extras.
     */
    private void entryActivity(Class<?> mClass) {
        Intent intent = new Intent(mFragment.mActivity, mClass);
        mFragment.startActivity(intent);
    }


    /**
     * Called by the push SDK with the result of the alias and tag update made in logout; code 0
     * means success, and any other code is logged with its value.
     */
    private final TagAliasCallback mAliasCallback = (code, alias, tags) -> {
        switch (code) {
            case 0:
                Logger.e("取消注册极光推送别名和tag成功");
                Hawk.put("hawk_jiguang_setting_ok", false);
                break;
            default:
                Logger.e("注册极光推送失败错误码：" + code);
                break;
        }
    };

}
