/*
 * Drives automatic infrared remote matching for a device being added to a control box. It loads
 * candidate command sets for the chosen brand, then does one of two things. Ten or fewer sets go
 * straight to the manual matching screen. With more than ten, it sends the first command of each
 * set to the box once per second, in groups of ten. After each group the user says whether the
 * appliance reacted: yes opens the manual screen with that group only, and no moves on to the next
 * group. The timer task and the click handlers share the group counters, and a box error event
 * stops the timer and animation and shows a dialog.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.MatchCommand;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrMatchAutoBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class DeviceAddIrMatchAutoVM implements ViewModel {
    /**
     * Bound flag that is set true when the timed group-by-group run starts and false when the sets
     * go straight to the manual screen.
     */
    public ObservableField<Boolean> isTips = new ObservableField<>();
    public ObservableField<String> commandNumber = new ObservableField<>();
    public ObservableField<String> commandNameTips = new ObservableField<>();
    private FragmentDeviceAddIrMatchAutoBinding mBinding;
    private String boxsn;
    private String bandEn;
    private String bandCn;
    private String irType;
    private String deviceName;
    private String lineId;
    private int etype;
    private String modelCn;
    private NewBrand newBrand;
    /**
     * Candidate command sets from the server; each inner list is one set, and the timed run sends
     * only the first command of each set.
     */
    private ArrayList<ArrayList<MatchCommand.Command>> mCommands = new ArrayList<>();
    private DeviceAddIrMatchAutoFragment mFragment;
    private DeviceRepo mDeviceRepo;
    private ObjectAnimator mRotation;
    private Timer mTimer;
    /**
     * Number of groups of ten, the 1-based index of the group being sent, and how many sets that
     * group holds; setViewData fills these after loading.
     */
    private int mTotalGroup = 0;
    private int mCurrentGroup = 1;
    private int mCurrentCommandsNum = 0;
    private int mTotalCommands = 0;
    /**
     * Count of commands sent so far across all groups, which is also the 1-based index of the set
     * sent last; it is never reset here, so each group carries on from where the previous one
     * ended.
     */
    private int timerNum = 0;

    public DeviceAddIrMatchAutoVM(DeviceAddIrMatchAutoFragment context, String boxsn, String deviceName, NewBrand
            newBrand, FragmentDeviceAddIrMatchAutoBinding mBinding) {
        isTips.set(false);
        this.newBrand = newBrand;
        this.mBinding = mBinding;
        this.boxsn = boxsn;
        this.bandEn = newBrand.getBand_en();
        this.bandCn = newBrand.getBand_cn();
        this.irType = newBrand.getIr_type();
        this.deviceName = deviceName;
        this.lineId = newBrand.getLine_id();
        this.etype = newBrand.getEqm_type();
        this.mFragment = context;
        this.modelCn = newBrand.getModel_cn();
        mDeviceRepo = Injection.provideDeviceRepo();
        // Handles error events for this box only, on the main thread, and the subscription ends
        // with the fragment lifecycle.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        Logger.d("收到设备异常消息，%s", errorStateEvent.getBoxsn());
                        showOutlineDialog(errorStateEvent);
                        if (mTimer != null)
                            mTimer.cancel();
                        if (mRotation != null)
                            mRotation.end();
                        mBinding.btnNoReply.setVisibility(View.GONE);
                        mBinding.btnReply.setVisibility(View.GONE);
                    }
                });
        // Loads candidate sets behind a loading dialog; a failure or an empty result shows a toast
        // and closes this screen, so setViewData only runs when the first set is non-empty.
        mDeviceRepo.getIrMatchCommand(irType, lineId, bandEn, bandCn)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<MatchCommand>(new SubscriberOnNextErrorListener<MatchCommand>() {


                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onNext(MatchCommand matchCommand, LoadingProgressDialog pd) {
                        mCommands.clear();
                        mCommands.addAll(matchCommand.getCode());
                        if (mCommands.size() != 0 && mCommands.get(0).size() != 0) {
                            setViewData();
                        } else {
                            ToastUtil.INSTANCE.toast("暂无该设备红外指令匹配，请联系客服！");
                            mFragment.removeFragment();
                        }

                    }
                }, mFragment.mActivity, "正在加载..."));
    }

    /**
     * More than ten sets start the timed run; ten or fewer are passed whole to the manual screen.
     */
    public final ReplyCommand onButtonClick = new ReplyCommand(() -> {
        if (mCommands.size() > 10) {
            isTips.set(true);
            pushCommands();
        } else {
            isTips.set(false);
            mFragment.addFragment(DeviceAddIrMatchFragment.newInstance(boxsn, deviceName, newBrand, mCommands));

        }
    });
    public final ReplyCommand onReplyClick = new ReplyCommand(() -> {
        mBinding.btnNoReply.setVisibility(View.GONE);
        mBinding.btnReply.setVisibility(View.GONE);
        Logger.e((mCurrentGroup - 1) * 10 + "-----" + (mCurrentGroup * 10 - 1));
        ArrayList<ArrayList<MatchCommand.Command>> listCommands = new ArrayList<>();
        // Takes the current group's slice: with 23 sets, group 2 is indices 10 to 19, and the last
        // group, 3, runs from 20 to the list size, so indices 20 to 22.
        listCommands.addAll(mCommands.subList((mCurrentGroup - 1) * 10, mCurrentGroup == mTotalGroup ? mCommands.size
                () : mCurrentGroup * 10));
        mFragment.removeFragment();
        mFragment.addFragment(DeviceAddIrMatchFragment.newInstance(boxsn, deviceName, newBrand, listCommands));
    });
    public final ReplyCommand onNoReplyClick = new ReplyCommand(() -> {
        Logger.e(mCurrentGroup + " mCurrentGroup::" + mTotalGroup);
        mBinding.btnNoReply.setVisibility(View.GONE);
        mBinding.btnReply.setVisibility(View.GONE);
        // Moves to the next group, which holds 10 sets unless it is a shorter last group; with 23
        // sets the third group holds 3. After the last group the group index goes back to 1 and a
        // no-match message is shown.
        if (mCurrentGroup < mTotalGroup) {
            mCurrentGroup++;
            mCurrentCommandsNum = mCurrentGroup == mTotalGroup && mCommands.size() % 10 != 0 ? mCommands.size() % 10
                    : 10;
            pushCommands();
        } else {
            mCurrentGroup = 1;
            mFragment.showMessage("未成功找到匹配的遥控板，请正确检查电器品牌及型号，再重试，也有可能当前指令库未包含该电器型号指令");
        }
    });

    private void setViewData() {
        commandNumber.set("1" + "/" + mCommands.size());
        mTotalCommands = mCommands.size();
        // Commands are tried in groups of 10; the last group may be smaller
        mTotalGroup = mCommands.size() % 10 == 0 ? mCommands.size() / 10 : mCommands.size() / 10 + 1;
        // With 23 sets this gives 3 groups, and because group 1 is not the last one it holds 10
        // sets.
        mCurrentCommandsNum = mCurrentGroup == mTotalGroup ? (mCommands.size() % 10 == 0 ? 10 : mCommands.size() % 10)
                : 10;
        commandNameTips.set("正在执行指令，请稍等...");
    }

    private void pushCommands() {
        // Spins the progress icon once per second without end while commands are sent; it is ended
        // when a group finishes or when a box error arrives.
        mRotation = ObjectAnimator.ofFloat(mBinding.ivProgress, "rotation", 0, 360);
        mRotation.setRepeatCount(-1);
        mRotation.setDuration(1000);
        mRotation.start();
        mTimer = new Timer();
        // Runs at once and then every second on the timer thread. Each run sends the next set's
        // first command through the socket service with the box serial, remote, key value and
        // device type. It then updates the counter text on the main thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ++timerNum;
                SocketService.getInstance().pubIRMatch(boxsn, mCommands.get(timerNum - 1).get(0).getRemote(),
                        mCommands.get(timerNum - 1).get(0).getKval(), etype);
                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {
                        mBinding.tvCommandNumber.setText(timerNum + "/" + mTotalCommands);
                        Logger.e(timerNum + " sssss   " + mCommands.get(timerNum - 1).get(0).getRemote());
                        // Stop once the last command of the current group has been sent
                        if (timerNum <= 10 ? timerNum == mCurrentCommandsNum : timerNum % 10 == (mCurrentCommandsNum ==
                                10 ? 0 : mCurrentCommandsNum)) {
                            // The check above counts within a group by taking timerNum modulo 10:
                            // with 23 sets it stops at 10, at 20, and then at 23, because 23 % 10
                            // equals the last group's size of 3.
                            if (mRotation != null)
                                mRotation.end();
                            mBinding.ivProgress.setBackgroundResource(R.drawable.hwtj_icon_imple);
                            mBinding.btnNoReply.setVisibility(View.VISIBLE);
                            mBinding.btnReply.setVisibility(View.VISIBLE);
                            // Sending pauses here until the user answers; the next pushCommands
                            // call creates a fresh Timer.
                            mTimer.cancel();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Builds a one-button dialog from the outline layout. State 0 reports the box offline, 1
     * reports a configuration update in progress, and any other value reports a command error; the
     * same text is copied into the bound tips field.
     */
    private void showOutlineDialog(ErrorStateEvent errorStateEvent) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_outline, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        Button btnOk = (Button) view.findViewById(R.id.btn_isok);

        if (errorStateEvent.getState() == 0) {
            tvMsg.setText("中控设备已离线，请检查网络。");
            commandNameTips.set("中控设备已离线，请检查网络。");
        } else if (errorStateEvent.getState() == 1) {
            tvMsg.setText("正在更新配置文件，请稍等。");
            commandNameTips.set("正在更新配置文件，请稍等。");
        } else {
            tvMsg.setText("指令错误");
            commandNameTips.set("指令错误");
        }

        btnOk.setText("知道了");
        btnOk.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }


    /**
     * Joins a fixed prefix, the English brand name, the model in brackets (or a placeholder when
     * it is empty), and the name for the device type.
     */
    public String getDeviceMatchName() {
        return "配置" + bandEn + "(" + (TextUtils.isEmpty(modelCn) ? "其他型号" : modelCn) + ")" + Device
                .getDeviceName("" + etype);
    }

    public @DrawableRes
    int getDeviceIcon() {
        return Device.getDeviceTopTypeIcon(etype);
    }

    /**
     * Lets the fragment stop the periodic sending; it does nothing if no run has started.
     */
    public void setTimerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

}
