/*
 * Holds the form state for adding a user to a lock and runs the add flow. The constructor binds to
 * the first lock in LockDetailViewModel's static lock detail and starts the Bluetooth service. The
 * confirm command runs auth(), which either writes the password to the lock through LockHelper and
 * then registers it with the remote service, or opens AddFingerUserFragment with the collected
 * values. The fragment observes viewStyle to show pickers and progress. On success an RxEvent is
 * posted and the fragment is removed.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.ObservableField;
import android.util.Log;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.f300.LockDetail;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentAddPwdUserBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.UserLock;

import java.util.Calendar;

import rx.functions.Action0;

public class AddPwdUserViewModel {
    private static final String TAG = "AddPwdUserViewModel";
    private UserLock mUserLock;
    private LockDetail.YguangBean.UserLockLocal mUserLocalLock;

    private BaseFragment mFragment;
    private FragmentAddPwdUserBinding mBinding;
    public ObservableField<Calendar> startDate = new ObservableField<>();
    public ObservableField<Calendar> endDate = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> pwd = new ObservableField<>("");
    public ObservableField<String> contactPhoneNumber = new ObservableField<>("");
    public ObservableField<String> hashUi = new ObservableField<>("");
    public ObservableField<Integer> passwordSeq = new ObservableField<>();

    private final DeviceManage mDeviceManage;

    private final String mTitle;
    public AddPwdUserViewModel(BaseFragment fragment, FragmentAddPwdUserBinding binding, DeviceManage DeviceManage, int seq, String title){
        mFragment=fragment;
        mBinding=binding;
        // Precondition: LockDetailViewModel.mLockDetail must already be loaded with at least one
        // lock. Only index 0 is used, converted to an SDK UserLock for LockHelper.
        mUserLock= LockDetail.YguangBean.UserLockLocal.format2UserLock(LockDetailViewModel.mLockDetail.getYguang().getLockList().get(0));
        mUserLocalLock=LockDetailViewModel.mLockDetail.getYguang().getLockList().get(0);
        mDeviceManage =DeviceManage;
        passwordSeq.set(seq);
        mTitle=title;
        LockHelper.INSTANCE.initBluetoothService(mFragment.getActivity());
    }


    /**
     * ObservableField notifies only when its value changes. Forcing false first makes every tap
     * send a true change, so the picker reopens even if the flag was left true.
     */
    public final ReplyCommand onStartTiemCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isShowStartTimePicker.set(false);
            viewStyle.isShowStartTimePicker.set(true);
        }
    });

    public final ReplyCommand onEndTiemCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isShowEndTimePicker.set(false);
            viewStyle.isShowEndTimePicker.set(true);
        }
    });
    public final ReplyCommand onConfirmCommand = new ReplyCommand<>(()-> auth());

    /**
     * The checks run in this order, and the first one that fails shows a toast and returns.
     * startTime and endTime are set only together with startDate and endDate by the picker
     * listeners, so both Calendars are non-null once these checks pass.
     */
    final void auth(){
        if(nickName.get().isEmpty()){
            ToastUtil.INSTANCE.toast("请输入用户昵称");
            return;
        }
        if(mTitle.equals("密码用户") && pwd.get().isEmpty()){
            ToastUtil.INSTANCE.toast("请输入密码");
            return;
        }
        if(mTitle.equals("密码用户") && pwd.get().length() < 4){
            ToastUtil.INSTANCE.toast("密码，4 - 10 位数字");
            return;
        }
        if(startTime.get().isEmpty()){
            ToastUtil.INSTANCE.toast("请选择开始时间");
            return;
        }
        if(endTime.get().isEmpty()){
            ToastUtil.INSTANCE.toast("请选择结束时间");
            return;
        }
        if(mTitle.equals("密码用户")){
            viewStyle.isShowProgree.set(true);
            addPassword2Device();
        }else{
            // The start and end Calendars are passed twice, along with the constant 127, matching
            // the arguments the password path gives LockHelper.addPwd.
            mFragment.addFragment(AddFingerUserFragment.newInstance(mDeviceManage,passwordSeq.get(),startDate.get(),endDate.get(),startDate.get(),endDate.get(), 127,nickName.get()));
        }
    }

    private void addPassword2Device() {
        // The lock is written first, and the server is called only when the lock reports true. The
        // progress flag is cleared on false or on error. On success it stays set until the server
        // call finishes.
        LockHelper.INSTANCE.addPwd(mUserLock, passwordSeq.get(), pwd.get(), startDate.get(), endDate.get(),startDate.get(), endDate.get(),127, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                if(result){
                    addPassword2Service();
                }else{
                    ToastUtil.INSTANCE.toast("添加失败。");
                    viewStyle.isShowProgree.set(false);
                }
                Log.e(TAG, "addPassword onComplete() called with: result = [" + result + "]");

            }
            @Override
            public void onError(String error) {
                ToastUtil.INSTANCE.toast("添加失败。");
                viewStyle.isShowProgree.set(false);
                Log.e(TAG, "addPassword onError() called with: error = [" + error + "]");

            }
        });
    }

    private void addPassword2Service() {
        // Times are sent in whole seconds through integer division, so 1,700,000,000,123 ms
        // becomes 1,700,000,000. The sequence number is sent as a string. bindToLifecycle ties the
        // subscription to the fragment's lifecycle.
        YaoGuangRemoteDataSource.getInstance().addPwdUser(true, mDeviceManage.getEqmid(),
                contactPhoneNumber.get(), startDate.get().getTimeInMillis()/1000, endDate.get().getTimeInMillis()/1000, "127",hashUi.get(),nickName.get(),pwd.get(),String.valueOf(passwordSeq.get())).compose(mFragment.bindToLifecycle()).subscribe(new NextErrorSubscriber<Abs>() {
            @Override
            public void onNext(Abs abs) {
                // The event tells other screens that a user was added. The fragment is removed
                // before the progress flag is cleared.
                RxBus.getDefault().post(new RxEvent("ADD_FINGER_OR_PWD_SUC"));
                ToastUtil.INSTANCE.toast("添加成功");
                mFragment.removeFragment();
                viewStyle.isShowProgree.set(false);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.INSTANCE.toast("添加失败");
                viewStyle.isShowProgree.set(false);
                Log.d(TAG, "addPwdUser getLockDetail onError() called with: " + "e = [" + e + "]");
            }
        });
    }
    /**
     * This is declared after the commands, which is fine because their actions read viewStyle only
     * when they are invoked, after construction.
     */
    final public ViewStyle viewStyle=new ViewStyle();
    /**
     * These are the flags the fragment observes: one for each time picker and one for the progress
     * dialog. All of them start false.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isShowStartTimePicker = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowEndTimePicker = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowProgree = new ObservableField<>(false);
    }
}
