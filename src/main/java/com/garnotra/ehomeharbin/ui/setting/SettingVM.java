/*
 * Backs the settings screen with click commands bound from the layout: about-us and feedback
 * navigation, password change, a version check, cache clearing and logout. Each command works
 * through the owning SettingFragment, which supplies the activity context, fragment navigation and
 * the lifecycle that the update request is bound to. Logout and cache clearing first ask for
 * confirmation in an inflated dialog, and only its confirm button runs their work. The version
 * check fetches VersionInfo from the user repository and hands newer versions to TUpdateUtils for
 * the update dialog.
 */
package com.garnotra.ehomeharbin.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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
import com.garnotra.ehomeharbin.data.bean.VersionInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.CommunityRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceUtil;
import com.garnotra.ehomeharbin.ui.setting.system.AboutUsActivity;
import com.garnotra.ehomeharbin.ui.setting.system.FeedBackFragment;
import com.garnotra.ehomeharbin.ui.user.ModifyPassFragment;

import java.util.HashSet;
import java.util.Set;

public class SettingVM implements ViewModel {
    private SettingFragment fragment;
    private UserRepo mUserRepo;//用户仓库

    /**
     * Static, so every SettingVM shares this one field and each new instance overwrites it. The
     * constructor stores the installed version name with a "v" prefix, for example "v2.3.1".
     */
    public static ObservableField<String> versionName = new ObservableField<>();

    public SettingVM(SettingFragment activity) {
        fragment = activity;
        mUserRepo = Injection.provideUserRepo();
        // The package info is read through the fragment's mActivity field, so that field has to be
        // usable when the fragment builds this view model.
        versionName.set("v" + AppUtil.getPackageInfo(fragment.mActivity).versionName);
    }

    //关于我们
    public ReplyCommand onAboutUsClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(fragment.getActivity(), AboutUsActivity.class);
        fragment.startActivity(intent);
    });
    //反馈意见
    public ReplyCommand onFeedBackClick = new ReplyCommand<>(() -> fragment.addFragment(new FeedBackFragment()));

    //极光设置TAG的接口
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Logger.e("取消注册极光推送别名和tag成功");
                    Hawk.put("hawk_jiguang_setting_ok", false);
                    break;
                default:
                    Logger.e("注册极光推送失败错误码：" + code);
                    break;
            }
        }
    };

    //退出登录
    public ReplyCommand logout = new ReplyCommand<>(() -> {
        // The dialog_edit_wifi layout is used here only for its title and two buttons, and the
        // title text carries the question.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
        AlertDialog alertDialog = new AlertDialog.Builder(fragment.getActivity()).setView(view).create();
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText("是否退出登录？");
        Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        // Confirm runs the teardown in a fixed order: repository logout, clearing the alias flag,
        // resetting the push alias and tags, closing the door bell client and the community remote
        // source, the entrance logout, and finishing tracked activities. Only after all of that is
        // LoginActivity opened.
        btnConfirm.setOnClickListener(v -> {
            alertDialog.dismiss();
            mUserRepo.logout();
            //退出登录后清除是否已经绑定别名和tag的标识
            Hawk.put("hawk_jiguang_setting_ok", false);
            Set<String> tags = new HashSet<>();
            // The result arrives later in mAliasCallback. Until it does, the flag written just
            // above is what other code sees.
            JPushInterface.setAliasAndTags(fragment.getActivity(), "", tags, mAliasCallback);
            DoorBellClient.getInstance().close();
            CommunityRemoteDataSource.getInstance().close();
            EntranceUtil.loginOut();
            MyApplicationLike.finishAll();
            AppUtil.jumpActivity(fragment.getActivity(), LoginActivity.class);
        });
        btnConcel.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    });

    //版本更新
    public ReplyCommand onUpdateClcik = new ReplyCommand<>(() -> {
        // This local versionName shadows the static field and holds the bare name without the "v"
        // prefix, for example "2.3.1", which is what the comparison and the toast below use.
        final String versionName = AppUtil.getPackageInfo(fragment.mActivity).versionName;
        final int versionCode = AppUtil.getPackageInfo(fragment.mActivity).versionCode;
        // bindToLifecycle ties the request to the fragment's lifecycle, so results are not
        // delivered after the fragment's view is gone.
        mUserRepo.getVersion()
                .compose(fragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<VersionInfo>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // A failure only shows the exception message, and no update dialog is
                        // opened.
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(VersionInfo t, LoadingProgressDialog pd) {
                        // A null response is treated the same as having no newer version.
                        if (t != null) {
                            // Versions are compared component by component as numbers. For
                            // example, "1.10.0" sorts above "1.9.0", so it is seen as newer.
                            if (TUpdateUtils.compareVersions(t.getVersion(), versionName) > 0) {
                                // Only a strictly greater server version opens the update dialog.
                                // Equal versions, including "1.2" against "1.2.0", fall through to
                                // the up-to-date toast.
                                TUpdateUtils.shopAlertDialog(fragment.getActivity(), t);
                            } else {
                                ToastUtil.INSTANCE.toast("当前版本为最新版本" + versionName);
                            }
                        } else {
                            ToastUtil.INSTANCE.toast("当前版本为最新版本");
                        }
                    }
                }, fragment.getActivity(), "正在检查更新..."));
    });

    //修改密码
    public ReplyCommand onUpdatePassClcik = new ReplyCommand<>(() -> fragment.addFragment(new ModifyPassFragment()));

    //清理缓存
    public ReplyCommand onClearClcik = new ReplyCommand<>(this::clearCache);


    /**
     * Asks for confirmation in the dialog_family_delete layout, and cancel only closes the prompt.
     */
    private void clearCache() {
        View view = LayoutInflater.from(fragment.mActivity).inflate(R.layout.dialog_family_delete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(fragment.mActivity).setView(view).create();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        tvTitle.setText("你确定要清理缓存吗？");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The progress dialog is shown, and a Handler on the current thread's looper
                // dismisses it 5000 ms later. The click handler itself returns at once.
                final LoadingProgressDialog dialog = new LoadingProgressDialog(fragment.mActivity);
                dialog.setMessage("缓存清理中");
                dialog.show();
                Handler mHandler = new Handler();
                Runnable mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                };
                mHandler.postDelayed(mRunnable, 5000);
            }
        });
        alertDialog.show();
    }
}
