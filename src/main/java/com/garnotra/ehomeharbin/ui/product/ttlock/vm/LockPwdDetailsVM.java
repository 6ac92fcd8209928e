/*
 * Backs a screen that generates a keyboard password for the lock key held in
 * MyApplicationLike.curKey and then shares it. The constructor turns the tab position into a
 * password type and a label, and sets a default window from now to one hour later. The time
 * pickers write both the shown strings and the millisecond fields. The create command sends the
 * key's lock id, the type and that window to the repository and puts the returned password into
 * password. The SMS and WeChat commands build one message from password, startTime, loopType and
 * the lock name, and refuse to send while password is still null.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.provider.ContactsContract;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLockPwdDetailsBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.utils.DateUitl;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.utils.SmsUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.WheelViewDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockPwdDetailsFragment;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LockPwdDetailsVM implements ViewModel {
    private static final String TAG = "LockPwdDetailsVM";
    private LockPwdDetailsFragment mFragment;
    /**
     * Read once when the object is built, so reassigning MyApplicationLike.curKey later does not
     * change which lock this screen uses.
     */
    private Key key = MyApplicationLike.curKey;
    private FragmentLockPwdDetailsBinding mBinding;
    public int position;
    /**
     * Picks which pair the shared picker listener writes: startDate/startTime when true,
     * endDate/endTime when false. Each time command sets it just before it calls configDate.
     */
    private Boolean isStartDate = true;
    /**
     * True only for position 2. In that mode the pickers show hours only and the labels use the
     * HH:mm form.
     */
    private boolean hourOnly;
    /**
     * Milliseconds since the epoch. They are sent unchanged as the validity window when a password
     * is created.
     */
    private long startDate, endDate;
    /**
     * Sent as the type argument of getKeyboardPwd. It comes from getKeyBoardPwdType by tab
     * position, or from configLoopType once the user picks a loop type.
     */
    private int keyboardPwdType;
    private int mTargetScene;
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> loopType = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    //获取联系人
    public ReplyCommand onContactsClick = new ReplyCommand<>(() -> {
        // The picked contact comes back to the fragment under request code 1.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        mFragment.startActivityForResult(intent, 1);
    });

    private IWXAPI iwxapi;


    public LockPwdDetailsVM(LockPwdDetailsFragment fragment, int position, FragmentLockPwdDetailsBinding binding) {
        this.position = position;
        this.mFragment = fragment;
        this.mBinding = binding;
        hourOnly = position == 2;

        //设置开始结束时间
        Date date = new Date();
        startDate = date.getTime();
        // 1000 * 60 * 60 = 3,600,000 ms, which is one hour and fits in an int without overflow.
        endDate = date.getTime() + 1000 * 60 * 60;

        //设置显示的开始结束时间
        if (hourOnly) {
            // Minutes are shown as 00, but startDate and endDate keep the exact current time until
            // a picker replaces them. For example, at 14:37 the labels read 14:00 and 15:00.
            int hour = new Date().getHours();
            int min = 0;
            startTime.set(String.format("%02d:%02d", hour, min));
            endTime.set(String.format("%02d:%02d", hour + 1, min));
        } else {
            // Only the hour is formatted and ":00" is appended, so the shown minute is always
            // zero.
            startTime.set(DateUitl.getTime(startDate, "yyyy-MM-dd HH") + ":00");
            endTime.set(DateUitl.getTime(endDate, "yyyy-MM-dd HH") + ":00");
        }
        // Any position outside 0–3 matches no case, so keyboardPwdType stays 0 and loopType stays
        // null.
        getKeyBoardPwdType(position);
    }

    public ReplyCommand onLoopTypeCommand = new ReplyCommand<>(() -> {
        configLoopType();
    });
    public ReplyCommand onStartTimeCommand = new ReplyCommand<>(() -> {
        isStartDate = true;
        configDate();
    });
    public ReplyCommand onEndTimeCommand = new ReplyCommand<>(() -> {
        isStartDate = false;
        configDate();
    });
    public ReplyCommand onSendSmsCommand = new ReplyCommand<>(() -> sendSms());
    public ReplyCommand onSendWeChatCommand = new ReplyCommand<>(() -> sendToWeChat());
    public ReplyCommand onCreatPwdCommand = new ReplyCommand<>(() -> {
        // The checkbox is read at click time, so toggling it after a request has been sent has no
        // effect on that request.
        boolean isDeleteBefore = mBinding.isDeleteBeforePwdCheckbox.isChecked();//是否删除原有密码
        // ProgressSubscriber shows a loading dialog with the given message while the request runs,
        // and hands the response string to the lambda.
        Injection.provideKjxRepo().getKeyboardPwd(key.getLockid(), 4, keyboardPwdType, startDate, endDate, isDeleteBefore)
                .subscribe(new ProgressSubscriber<>((s, loadingProgressDialog) -> {
                    // Starts empty, so a response without keyboardPwd, or one that fails to parse,
                    // sets password to "" rather than null.
                    String pwd = "";
                    try {
                        JSONObject object = new JSONObject(s);
                        if (object.has("keyboardPwd")) {
                            pwd = object.getString("keyboardPwd");
                        }
                        if (object.has("errcode")) {
                            int errcode = object.getInt("errcode");
                            // Only errcode -3 produces a message. Any other error code just leaves
                            // the password empty.
                            if (errcode == -3) {
                                ToastUtil.INSTANCE.toast("到期时间必须大于生效时间");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    password.set(pwd);
                }, mFragment.getActivity(), "正在生成密码..."));
    });

    /**
     * 发送微信
     */
    void sendToWeChat() {
        if (password.get() == null) {
            ToastUtil.INSTANCE.toast("请先生成密码!");
        } else {
            WXTextObject textObj = new WXTextObject();
            // The message carries the start time but not the end time.
            String sMsg = "你好,你的密码是:" + password.get() + "生效时间:" + startTime.get() + "类型:" + loopType.get() + "房间:" + key.getLockName()
                    + ". 输入密码后按锁键盘右下角#号键结束.请妥善保管好密码信息";
            textObj.text = sMsg;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = "分享门锁密码";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives "text" followed by the current milliseconds, an id that differs for requests
            // sent in different milliseconds.
            req.transaction = buildTransaction("text");
            req.message = msg;
            req.scene = mTargetScene;
            MyApplicationLike.wxapi.sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        // When type is null, the id is just the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 发送短信
     */
    void sendSms() {
        if (password.get() == null) {
            ToastUtil.INSTANCE.toast("请先生成密码!");
        } else {
            String sMsg = "你好,你的密码是:" + password.get() + "生效时间:" + startTime.get() + "类型:" + loopType.get() + "房间:" + key.getLockName()
                    + ". 输入密码后按锁键盘右下角#号键结束.请妥善保管好密码信息";
            // SmsUtil is created from the fragment's activity and sends the same text that the
            // WeChat share uses.
            SmsUtil.getInstance(mFragment.getActivity()).sendSMS(sMsg);
        }
    }

    /**
     * Maps each tab to its label and type: 0 gives 2, 1 gives 3, 2 gives 5, and 3 gives 1.
     */
    private void getKeyBoardPwdType(int position) {
        switch (position) {
            case 0:
                loopType.set("永久");
                keyboardPwdType = 2;
                break;
            case 1:
                loopType.set("限时");
                keyboardPwdType = 3;
                break;
            case 2:
                loopType.set("周末");
                keyboardPwdType = 5;
                break;
            case 3:
                loopType.set("单次");
                keyboardPwdType = 1;
                break;
        }
    }

    void configLoopType() {
        WheelViewDialog wheelViewDialog = new WheelViewDialog(mFragment.getActivity(), (s, position) -> {
            loopType.set(s);
            // The wheel index is offset by 5. For example, index 0 gives type 5 and index 2 gives
            // type 7, while the label is set to the picked text.
            keyboardPwdType = position + 5;
        });
        wheelViewDialog.show();
    }

    private void configDate() {
        TimePickerView pvTime;
        if (hourOnly) {
            pvTime = new TimePickerView(mFragment.getActivity(),
                    TimePickerView.Type.HOURS_MINS);
            // With the minute wheel hidden and cycling on, only the hour can be changed.
            pvTime.getWheelTime().getWv_mins().setVisibility(View.GONE);
            pvTime.setCyclic(true);
            pvTime.setOnTimeSelectListener((date) -> {
                int hour = date.getHours();
                int minute = 0;
                // Uses today's date with the chosen hour and minute 0; seconds and milliseconds
                // stay as they are now. For example, picking 9 at 14:37:12 yields today at
                // 09:00:12.
                Date nDate = new Date();
                nDate.setHours(hour);
                nDate.setMinutes(minute);
                if (isStartDate) {
                    startTime.set(String.format("%02d:%02d", hour, minute));
                    startDate = nDate.getTime();

                } else {
                    endTime.set(String.format("%02d:%02d", hour, minute));
                    endDate = nDate.getTime();
                }
            });
        } else {
            pvTime = new TimePickerView(mFragment.getActivity(), TimePickerView.Type.ALL);
            // The minute wheel is hidden, so the label always ends in ":00".
            pvTime.getWheelTime().getWv_mins().setVisibility(View.GONE);
            // 控制时间范围
            pvTime.setCyclic(false);
            // Years outside 2017–2100 cannot be picked.
            pvTime.setRange(2017, 2100);
            // The picked date is stored as-is, with no check that the end comes after the start.
            pvTime.setOnTimeSelectListener((date) -> {
                if (isStartDate) {
                    startDate = date.getTime();
                    startTime.set(DateUitl.getTime(date, "yyyy-MM-dd HH") + ":00");
                } else {
                    endDate = date.getTime();
                    endTime.set(DateUitl.getTime(date, "yyyy-MM-dd HH") + ":00");
                }
            });
        }

        // 设置默认时间
        pvTime.setTime(new Date());
        // The picker starts at the current time, not at the value already chosen, and it can be
        // dismissed without changing anything.
        pvTime.setCancelable(true);
        pvTime.show();
    }
}
