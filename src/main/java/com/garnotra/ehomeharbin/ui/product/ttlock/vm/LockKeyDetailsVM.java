/*
 * Drives the screen for sharing a lock's electronic key with a family member. On construction it
 * builds the date-time picker and loads the family members, dropping those whose ssoid equals
 * their pssoid. The rest go into a single-select list whose first entry starts checked. position
 * chooses the key kind: 0 sends a key with no time limit, while any other value requires a start
 * and end time chosen through the picker, which keeps the start no later than the end. sendKey
 * validates the form, disables the send button and calls the key repository, re-enabling the
 * button when the request finishes either way.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentLockKeyDetailsBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockKeyDetailsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class LockKeyDetailsVM implements ViewModel {


    private final UserRepo mUserRepo;

    /**
     * Each contact row binds its contact variable to a FamilyMember from itemViewModel, using the
     * item_contact layout.
     */
    public final ItemView itemView = ItemView.of(BR.contact, R.layout.item_contact);


    public final ObservableList<FamilyMember> itemViewModel = new ObservableArrayList<>();
    /**
     * 0 selects a key with no time limit; any other value makes sendKey demand start and end
     * times.
     */
    public int position;
    /**
     * Set by the two date commands just before the picker opens, and read by the picker's select
     * listener to decide whether the chosen date becomes the start or the end.
     */
    private Boolean isStartDate = true;
    private String startTime, endTime;
    private DeviceManage device;
    private TimePickerView timePickerView;
    /**
     * The currently selected member; the click listeners uncheck every member, check one and point
     * this field at it.
     */
    FamilyMember checkedFamilyMember;
    /**
     * Full-precision dates taken from the picker; sendKey sends their millisecond values, while
     * the edit texts show them only to the minute.
     */
    private Date startDate, endDate;
    private FragmentLockKeyDetailsBinding mBinding;
    //发送按钮命令
    public final ReplyCommand onSendCommand = new ReplyCommand(() -> sendKey());
    //选择开始时间命令
    public final ReplyCommand onChooseStartDateCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            isStartDate = true;
            timePickerView.show();
        }
    });
    public final ReplyCommand onChooseEndDateCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            isStartDate = false;
            timePickerView.show();
        }
    });
    /**
     * Both retry commands only set pageStatus back to 1, the value also used while the member list
     * is loading.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
        }
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
        }
    });
    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * mFragment must be assigned before initTimePicker and getFamilys, because the picker is
     * created on the fragment's activity and the member request is bound to the fragment's
     * lifecycle; mUserRepo must likewise be set before getFamilys.
     */
    public LockKeyDetailsVM(LockKeyDetailsFragment fragment, int position, FragmentLockKeyDetailsBinding binding, DeviceManage device) {
        this.position = position;
        this.mFragment = fragment;
        this.mBinding = binding;
        this.device = device;
        this.mUserRepo = Injection.provideUserRepo();
        initTimePicker(mBinding);
        getFamilys();
    }
    public ReplyCommand onContactsClick = new ReplyCommand(() -> {
        // Opens the system contact picker; request code 1 identifies this pick when the result
        // returns to the fragment.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.mFragment.startActivityForResult(intent,1);
    });

    private void getFamilys() {
        //获取家庭成员
            mUserRepo.<List<FamilyMember>>getFamilyMemberList(false).doOnSubscribe(()->viewStyle.pageStatus.set(1)).flatMap(new Func1<List<FamilyMember>, Observable<FamilyMember>>() {
                @Override
                public Observable<FamilyMember> call(List<FamilyMember> familyMembers) {
                    return Observable.from(familyMembers);
                }
            }).filter(familyMember -> !familyMember.getSsoid().equals(familyMember.getPssoid()))
                    .toList()
                    .compose(mFragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<List<FamilyMember>>() {
                        @Override
                        public void onNext(List<FamilyMember> familys) {
                            Logger.d("获取家庭成员列表成功");
                            viewStyle.pageStatus.set(2);
                            // An empty list after filtering shows a toast and adds nothing.
                            if (familys.size() == 0) {
                                ToastUtil.INSTANCE.toast("还没有家庭成员，无法共享电子钥匙。");
                            } else {
                                itemViewModel.clear();
                                for (FamilyMember member : familys) {
                                    // Clicking any member unchecks every listed member, then
                                    // checks the clicked one and records it, so only one stays
                                    // selected.
                                    member.setOnItemClickListener((o -> {
                                        for (FamilyMember familyMember : itemViewModel) {
                                            familyMember.isChecked.set(false);
                                        }
                                        FamilyMember model = (FamilyMember) o;
                                        model.isChecked.set(true);
                                        checkedFamilyMember = model;
                                    }));
                                    itemViewModel.add(member);
                                }
                                // Index 0 exists here because this branch runs only for a
                                // non-empty list, all of which was just added.
                                itemViewModel.get(0).isChecked.set(true);
                                checkedFamilyMember = itemViewModel.get(0);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            viewStyle.pageStatus.set(2);
                            // getMessage can be null, which counts as a failure.
                            if (e.getMessage() != null && e.getMessage().contains("暂无数据")){
                                ToastUtil.INSTANCE.toast("还没有家庭成员，无法共享电子钥匙。");
                            } else {
                                ToastUtil.INSTANCE.toast("获取家庭成员失败，无法共享电子钥匙。");
                            }
                        }
                    });

    }


    public class ViewStyle {
        /**
         * Holds no value until getFamilys subscribes; then it is 1 while loading and 2 afterwards.
         */
        public final ObservableField<Integer>pageStatus = new ObservableField<>();
        /**
         * False while a send request is in flight, and true again once it completes or fails.
         */
        public final ObservableField<Boolean> isSendButtonCanClick = new ObservableField<>(true);

    }
    void sendKey() {
        // The receiver text is read first but is replaced by the checked member's username
        // whenever the list has members. Sending stops when the list has none, so the value sent
        // is always that username.
        String memo= mBinding.receiverEdittext.getText().toString();
        // startTime and endTime are read from the edit texts only to test that the user filled
        // them; the request itself uses startDate and endDate.
        startTime = mBinding.startTimeEdittext.getText().toString();
        endTime = mBinding.endTimeEdittext.getText().toString();
        if(position ==0){ //普通用户  没有时间限制 beginDate endDate=0
            if (itemViewModel.size() > 0) {
                memo = checkedFamilyMember.getUsername().toString();
            } else {
                ToastUtil.INSTANCE.toast("还没有家庭成员，无法共享电子钥匙");
                return;
            }
        } else {

            if (itemViewModel.size() > 0) {
                memo = checkedFamilyMember.getUsername().toString();
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtil.INSTANCE.toast("请输入钥匙有效开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.INSTANCE.toast("请输入钥匙有效结束时间");
                    return;
                }
            } else {
                ToastUtil.INSTANCE.toast("还没有家庭成员，无法共享电子钥匙");
                return;
            }

        }
        // Disabled only after every check has passed, so a rejected form leaves the button usable.
        viewStyle.isSendButtonCanClick.set(false);
        // A key with no time limit sends "0" for both times; otherwise the times are epoch
        // milliseconds, e.g. 1000 ms after the epoch is sent as "1000". The operate screen opens
        // this page without a device: the key is then named after the lock in hand.
        Injection.provideKjxRepo().sendEKey(MyApplicationLike.curKey,memo,device != null ? device.getEqmid() : MyApplicationLike.curKey.getLockName(),position == 0 ? "0" : String.valueOf(startDate.getTime()),position == 0 ? "0" : String.valueOf(endDate.getTime()))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abt>() {
            @Override
            public void onNext(Abt ttResponce, LoadingProgressDialog pd) {
                // An errcode of 0 means success; any other code shows the server's description.
                // Both callbacks dismiss the progress dialog and re-enable sending.
                if (ttResponce.getErrcode()==0) {
                    ToastUtil.INSTANCE.toast("发送成功");
                } else {
                    ToastUtil.INSTANCE.toast(ttResponce.getDescription());
                }
                pd.dismiss();
                viewStyle.isSendButtonCanClick.set(true);
            }

            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                ToastUtil.INSTANCE.toast("发送失败");
                viewStyle.isSendButtonCanClick.set(true);
                pd.dismiss();
            }
        },mFragment.getActivity(),false,"正在发送电子钥匙..."));

    }
    private LockKeyDetailsFragment mFragment;
    private void initTimePicker(FragmentLockKeyDetailsBinding binding) {
        Calendar instance = Calendar.getInstance();
        timePickerView = new TimePickerView(mFragment.getActivity(), TimePickerView.Type.ALL);
        // 控制时间范围
        timePickerView.setRange(instance.get(Calendar.YEAR)-20,instance.get(Calendar.YEAR)+20);
        //设置默认时间
        timePickerView.setTime(new Date());
        //设置是否循环滚动
        timePickerView.setCyclic(false);
        //设置是否可以点击外部取消
        timePickerView.setCancelable(true);
//时间选择后回调
        timePickerView.setOnTimeSelectListener(date -> {
            // A start later than the chosen end, or an end earlier than the chosen start, is
            // refused with a toast and the old value is kept. Equal times pass because after and
            // before are strict: with the start at 10:00, an end of 09:00 is refused and an end of
            // 10:00 is accepted. Each check applies only once the other bound has been set.
            if(isStartDate){
                if (endDate !=null && date.after(endDate)){
                    ToastUtil.INSTANCE.toast("到期时间必须大于生效时间");
                } else {
                    startDate = date;
                    // startTime briefly holds the millisecond string, but the edit text gets the
                    // formatted text, which sendKey reads back into startTime.
                    startTime = String.valueOf(date.getTime());
                    binding.startTimeEdittext.setText(getTime(date));
                }

            } else {
                if (startDate != null && date.before(startDate)){
                    ToastUtil.INSTANCE.toast("到期时间必须大于生效时间");
                } else {
                    endDate = date;
                    endTime = String.valueOf(date.getTime());
                    binding.endTimeEdittext.setText(getTime(date));
                }

            }
        });

    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats to the minute in the device's default locale and time zone; a new formatter is
        // made on each call, so none is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

}
