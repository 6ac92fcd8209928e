/*
 * Backs the security switch. The view model starts from the home's stored safe flag and sends a
 * toggle request over SocketService on each tap. The switch changes only when a
 * SecurityControlEvent arrives on RxBus, through a subscription tied to the fragment's lifecycle.
 * The close command finishes the host activity with the same upward exit animation.
 */
package com.garnotra.ehomeharbin.ui.control.security;

import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HomeInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.SecurityControlEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.Subscriber;

/**
 * 文件描述：安防设置ViewMode
 */
public class SecuritySetVM implements ViewModel {

    private SecuritySetFragment mFragment;
    private UserRepo userRepo;

    /**
     * This holds the confirmed state only; a tap never changes it directly.
     */
    public final ObservableBoolean isSecurityOpen = new ObservableBoolean(false);

    //开关点击事件
    public ReplyCommand onSecurityClick = new ReplyCommand(() -> {

        // Asks for the opposite of the shown state: open sends 0, closed sends 1.
        int safeType;
        if(isSecurityOpen.get()) {
            safeType = 0;
        }else {
            safeType = 1;
        }

        userRepo = Injection.provideUserRepo();
        // Integer.parseInt throws NumberFormatException when the stored uid is not numeric.
        SocketService.getInstance().pubSafe(Integer.parseInt(userRepo.getUid()), safeType, userRepo.getUserInfo().getHouseid());

    });

    //关闭点击事件
    public ReplyCommand onCloseClick = new ReplyCommand(() -> {
        mFragment.getActivity().finish();
        mFragment.getActivity().overridePendingTransition(0, R.anim.activity_out_to_top);
    });

    public SecuritySetVM(SecuritySetFragment securityFragment, HomeInfo homeInfo) {
        this.mFragment = securityFragment;
        // TextUtils.equals gives false for a null safe value, so the switch then starts closed.
        isSecurityOpen.set(TextUtils.equals(homeInfo.getSafe(), "1"));

        RxBus.getDefault().toObserverable(SecurityControlEvent.class)
                .compose(securityFragment.bindToLifecycle())
                .subscribe(new Subscriber<SecurityControlEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SecurityControlEvent securityControlEvent) {
                        // State 1 means the request succeeded, and the switch follows the reported
                        // safe value; otherwise the switch keeps its value and a failure toast is
                        // shown.
                        if(securityControlEvent.getState() == 1) {
                            isSecurityOpen.set(securityControlEvent.getSafe() == 1);
                        }else {
                            ToastUtil.INSTANCE.toast("安保开关设置失败，请重试");
                        }
                    }
                });
    }
}
