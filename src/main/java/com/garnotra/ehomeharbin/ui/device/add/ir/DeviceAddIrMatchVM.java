/*
 * Drives the infrared remote matching screen: it walks the user through candidate command lists,
 * sending one infrared code at a time through SocketService and asking whether the appliance
 * reacted. The commands arrive as a list of lists. mCurrentListIndex (1-based) picks the list, and
 * the commandIndex string (1-based) picks the code inside it. setViewData resets the code position
 * whenever the list changes. Confirming every code in a list registers the device through
 * DeviceRepo, while rejecting a code moves to the next list and wraps back to the first. Error
 * events from the hub with the same boxsn open a status dialog.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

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
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.util.ListUtil;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceAddIrMatchVM implements ViewModel {

    /**
     * commandIndex and commandTotal hold numbers as strings because they bind to text views;
     * sendCommand, yesAnswer and setViewData parse them back with Integer.parseInt.
     */
    public final ObservableField<String> commandIndex = new ObservableField<>();
    public final ObservableField<String> commandTotal = new ObservableField<>();
    public final ObservableField<String> commandName = new ObservableField<>();
    public final ObservableField<String> currentCommandListIndex = new ObservableField<>();
    public final ObservableField<String> currentCommandAction = new ObservableField<>();
    public final ObservableField<Boolean> isAnswerVisible = new ObservableField<>();
    public final ObservableField<Integer> buttonBg = new ObservableField<>();

    private DeviceAddIrMatchFragment mFragment;
    private String deviceName;
    private String boxsn;
    private NewBrand newBrand;
    private ArrayList<ArrayList<MatchCommand.Command>> mCommands;
    private DeviceRepo mDeviceRepo;
    /**
     * 1-based position into mCommands, so every lookup subtracts one; mCurrentListSize is the
     * number of lists, set in the constructor, which makes the valid range 1..mCurrentListSize.
     */
    private int mCurrentListIndex = 1;
    private int mCurrentListSize;


    /**
     * 点击发射遥控代码事件
     */
    public final ReplyCommand sendCommand = new ReplyCommand(() -> {
        if (mCommands.size() == 0) {
            ToastUtil.INSTANCE.toast("获取指令失败，请稍后重试！");
            return;
        }
        commandName.set("观察家电是否有响应？");
        // Both indexes are 1-based, so mCurrentListIndex 2 with commandIndex "3" reads
        // mCommands.get(1).get(2).
        MatchCommand.Command currentCommand = mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1);
        boolean isSuccess = SocketService.getInstance().pubIRMatch(boxsn,
                currentCommand.getRemote(),
                currentCommand.getKval(),
                newBrand.getEqm_type());
        // The yes/no answer buttons appear only when the publish call reports success.
        isAnswerVisible.set(isSuccess ? true : false);
    });

    /**
     * 上一套方案
     */
    public final ReplyCommand onLeftClick = new ReplyCommand(() -> {
        // Stops at the first list; commandTotal is refreshed before setViewData so the shown total
        // matches the newly selected list.
        if (mCurrentListIndex > 1) {
            mCurrentListIndex--;
            if (!ListUtil.INSTANCE.isEmpty(mCommands)) {
                commandTotal.set("" + mCommands.get(mCurrentListIndex - 1).size());
            }
            setViewData();
        }
    });

    /**
     * 下一套方案
     */
    public final ReplyCommand onRightClick = new ReplyCommand<>(() -> {
        // Stops at the last list instead of wrapping, unlike noAnswer.
        if (mCurrentListIndex < mCurrentListSize) {
            mCurrentListIndex++;
            if (!ListUtil.INSTANCE.isEmpty(mCommands)) {
                commandTotal.set("" + mCommands.get(mCurrentListIndex - 1).size());
            }
            setViewData();
        }
    });

    /**
     * 无响应事件
     */
    public final ReplyCommand noAnswer = new ReplyCommand(() -> {
        isAnswerVisible.set(false);
        // With 3 lists, a "no" on list 3 resets the index to 1 and shows the no-match message; on
        // any earlier list it just advances.
        if (mCurrentListIndex < mCurrentListSize) {
            mCurrentListIndex++;
        } else {
            mCurrentListIndex = 1;
            mFragment.showMessage("未成功找到匹配的遥控板，请正确检查电器品牌及型号，再重试，也有可能当前指令库未包含该电器型号指令");
        }
        if (!ListUtil.INSTANCE.isEmpty(mCommands)) {
            commandTotal.set("" + mCommands.get(mCurrentListIndex - 1).size());
        }
        setViewData();
    });


    public final ReplyCommand yesAnswer = new ReplyCommand(() -> {
        isAnswerVisible.set(false);
        // Each "yes" advances to the next code of the same list, so commandIndex "2" with total
        // "4" becomes "3". Only after the last code is confirmed does the else branch register the
        // device.
        if (Integer.parseInt(commandIndex.get()) < Integer.parseInt(commandTotal.get())) {
            commandIndex.set("" + (Integer.parseInt(commandIndex.get()) + 1));
            commandName.set("点击发射" + mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1).getKey_cn() + "键，选择响应结果");
        } else {
            Logger.d("匹配成功，添加该设备");
            MatchCommand.Command currentCommand = mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1);
            // The match is identified by the line id of the last confirmed command, passed both as
            // a number and as a string. The request is bound to the fragment lifecycle and runs
            // under a progress dialog.
            mDeviceRepo.addDevice(deviceName,
                    currentCommand.getLine_id(),
                    boxsn,
                    newBrand.getEqm_type(),
                    "",
                    NetUtil.INSTANCE.getWifiName(mFragment.mActivity),
                    newBrand.getBand_en(),
                    newBrand.getIr_type(),
                    "" + currentCommand.getLine_id(),
                    newBrand.getId())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object message, LoadingProgressDialog pd) {
                            Logger.d("ir设备添加成功：%s", message);
                            //成功
                            pd.setTitle("配置成功");
                            // Builds the same label as getDeviceMatchName without its leading
                            // prefix, falling back to a fixed "other model" text when the model
                            // name is empty.
                            String deviceMatchName = newBrand.getBand_en() + "(" + (TextUtils.isEmpty(newBrand.getModel_cn()) ? "其他型号" : newBrand.getModel_cn()) + ")" + Device.getDeviceName("" + newBrand.getEqm_type());
                            // After a successful add, an init message is sent to the hub before
                            // the success screen is pushed.
                            SocketService.getInstance().pubInit(boxsn);
                            mFragment.addFragment(DeviceAddIrSucFragment.newInstance(deviceMatchName, newBrand.getIr_type()));
                        }
                    }, mFragment.mActivity, "正在配置...", 1000L));
        }
    });

    public DeviceAddIrMatchVM(DeviceAddIrMatchFragment fragment, String boxsn, String deviceName, NewBrand newBrand, ArrayList<ArrayList<MatchCommand.Command>> commands) {
        Logger.d("请求指令？");
        this.mFragment = fragment;
        this.boxsn = boxsn;
        this.newBrand = newBrand;
        this.deviceName = deviceName;
        this.mCommands = commands;
        isAnswerVisible.set(false);
        mDeviceRepo = Injection.provideDeviceRepo();
        //默认是电视电源图标
        buttonBg.set(R.drawable.infra_btn_tv_power);
        // Listens for error events for this hub only; the subscription ends with the fragment's
        // lifecycle, and updates run on the main thread.
        RxBus.getDefault().
                toObserverable(ErrorStateEvent.class).
                compose(mFragment.bindToLifecycle()).
                filter(event -> event.getBoxsn().equals(boxsn)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        Logger.d("收到设备异常消息，%s", errorStateEvent.getBoxsn());
                        // State 1 shows the answer buttons; any other state hides them.
                        isAnswerVisible.set(errorStateEvent.getState() == 1 ? true : false);
                        showOutlineDialog(errorStateEvent);
                    }
                });
        // Shows the size of the first list; mCurrentListSize is read from commands afterwards
        // without a check, so commands must be non-null.
        if (!ListUtil.INSTANCE.isEmpty(commands)) {
            commandTotal.set("" + commands.get(mCurrentListIndex - 1).size());
        }
        isAnswerVisible.set(false);
        mCurrentListSize = commands.size();
        setViewData();
    }

    /**
     * Builds a one-button dialog whose text depends on the event state: 0 means the hub is
     * offline, 1 means the configuration is being updated, and anything else is a command error.
     */
    private void showOutlineDialog(ErrorStateEvent errorStateEvent) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_outline, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view)
                .create();
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        Button btnOk = (Button) view.findViewById(R.id.btn_isok);
        if (errorStateEvent.getState() == 0) {
            tvMsg.setText("中控设备已离线，请检查网络。");
        } else if (errorStateEvent.getState() == 1) {
            tvMsg.setText("正在更新配置文件，请稍等。");
        } else {
            tvMsg.setText("指令错误");
        }
        btnOk.setText("知道了");
        btnOk.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Title text: a configure prefix, the brand, the model or a fallback text in parentheses, then
     * the device type name from Device.
     */
    public String getDeviceMatchName() {
        return "配置" + newBrand.getBand_en() + "(" + (TextUtils.isEmpty(newBrand.getModel_cn()) ? "其他型号" : newBrand.getModel_cn()) + ")" + Device.getDeviceName("" + newBrand.getEqm_type());
    }

    @DrawableRes
    public int getDeviceIcon() {
        // The icon is chosen only by the brand's equipment type.
        return Device.getDeviceTopTypeIcon(newBrand.getEqm_type());
    }

    /**
     * Called after every change of list; it always restarts at the first code and redraws the
     * "plan (current/total)" label.
     */
    private void setViewData() {
        commandIndex.set("1");
        currentCommandListIndex.set("指令方案(" + mCurrentListIndex + "/" + mCurrentListSize + ")");

        // Keeps the lookup inside mCommands when it is empty or the index is past its end.
        if (mCommands.size() > 0 && mCurrentListIndex <= mCommands.size()) {
            currentCommandAction.set(mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1).getKey_cn());
            commandName.set("点击发射" + mCommands.get(mCurrentListIndex - 1).get(Integer.parseInt(commandIndex.get()) - 1).getKey_cn() + "键，选择响应结果");
        }
        commandName.set("点击上面按钮，选择响应结果");
    }
}
