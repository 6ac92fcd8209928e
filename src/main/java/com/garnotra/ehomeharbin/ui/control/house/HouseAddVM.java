/*
 * Backs the add or edit house form, which reads the house name from houseName. The confirm command
 * calls confirm with the mode fixed at construction. Mode 1 creates a house, any other mode
 * renames the house given by houseId, and deleteHouse removes that same house. Every request is
 * tied to the fragment's lifecycle and shows its own progress text. On failure it toasts the error
 * message. On success it posts an empty HouseInfo on RxBus so the house list reloads, then closes
 * the fragment.
 */
package com.garnotra.ehomeharbin.ui.control.house;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentHouseAddBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

public class HouseAddVM implements ViewModel {

    public final ObservableField<String> houseName = new ObservableField<>();
    /**
     * The lambda reads this.type only when clicked, so it sees the value the constructor assigns
     * later, not the default 0 held while field initializers run.
     */
    public final ReplyCommand onConfirmClick = new ReplyCommand<>(() -> confirm(this.type));
    private HouseAddFragment mFragment;
    // type 1: add a new house, otherwise edit the house with houseId
    private int type, houseId;
    private final UserRepo userRepo;

    /**
     * title seeds houseName, which confirm later checks and sends. houseId is only used by the
     * edit and delete requests.
     */
    public HouseAddVM(HouseAddFragment houseAddFragment, int type, String title, int houseId, FragmentHouseAddBinding mBinding) {
        mFragment = houseAddFragment;
        this.type = type;
        this.houseId = houseId;
        userRepo = Injection.provideUserRepo();
        houseName.set(title);
        // Only mode 2 fills the EditText with the title, puts the cursor after the last character
        // and focuses the field. For example, the title "Home" gives selection 4. Mode 1 leaves
        // the field as the layout sets it.
        if (type == 2) {
            mBinding.etName.setText(houseName.get());
            mBinding.etName.setSelection(houseName.get().length());
            mBinding.etName.requestFocus();
        }
    }


    /**
     * A null or empty name stops here with a toast, so no request is sent.
     */
    void confirm(int type) {
        if (TextUtils.isEmpty(houseName.get()))
            ToastUtil.INSTANCE.toast("请输入房子名称！");
        else if (type == 1) {
            // In create mode the request sends only the name. houseId from the constructor is not
            // used here.
            userRepo.addHouse(houseName.get())
                    .compose(mFragment.<Object>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                                                            @Override
                                                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                                                ToastUtil.INSTANCE.toast(e.getMessage());
                                                            }

                                                            @Override
                                                            public void onNext(Object integer, LoadingProgressDialog pd) {
                                                                // This reads the user's current house only after the
                                                                // add has succeeded.
                                                                String houseId = userRepo.getUserInfo().getHouseid();

                                                                // the first added house becomes the user's current house
                                                                if (TextUtils.isEmpty(houseId) || houseId.equals("0"))
                                                                    userRepo.editUserHouseInfo(String.valueOf(integer), houseName.get());
                                                                // Whether or not the new house became current, the
                                                                // user gets the same success toast, the same event
                                                                // and the same close.
                                                                ToastUtil.INSTANCE.toast("添加成功！");

                                                                // Only the event's type matters here. HouseManageVM
                                                                // listens for HouseInfo events and reloads from
                                                                // remote on any of them, so posting must come before
                                                                // the fragment closes.
                                                                RxBus.getDefault().post(new HouseInfo());
                                                                mFragment.removeFragment();
                                                            }
                                                        }
                            , mFragment.mActivity, "正在添加..."));
        } else {
            // Any type other than 1 lands here, not just 2, and renames the house with houseId to
            // the current name.
            userRepo.editHouse(houseId, houseName.get())
                    .compose(mFragment.<Object>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                                                            @Override
                                                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                                                ToastUtil.INSTANCE.toast(e.getMessage());
                                                            }

                                                            @Override
                                                            public void onNext(Object integer, LoadingProgressDialog pd) {
                                                                ToastUtil.INSTANCE.toast("编辑成功！");
                                                                RxBus.getDefault().post(new HouseInfo());

                                                                mFragment.removeFragment();
                                                            }
                                                        }
                            , mFragment.mActivity, "正在提交..."));
        }
    }

    /**
     * This deletes the house with the houseId given at construction, without asking again. Success
     * follows the same toast, event and close steps as confirm, so the list screen reloads as
     * well.
     */
    void deleteHouse() {
        userRepo.deleteHouse(houseId)
                .compose(mFragment.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                                                        @Override
                                                        public void onError(Throwable e, LoadingProgressDialog pd) {
                                                            ToastUtil.INSTANCE.toast(e.getMessage());
                                                        }

                                                        @Override
                                                        public void onNext(Object item, LoadingProgressDialog pd) {
                                                            ToastUtil.INSTANCE.toast("删除成功！");
                                                            RxBus.getDefault().post(new HouseInfo());
                                                            mFragment.removeFragment();
                                                        }
                                                    }
                        , mFragment.mActivity, "正在删除..."));
    }
}
