/*
 * Backs the parking authorization screen. The constructor copies the fragment's arguments into
 * observable fields that the layout binds to, and onSureCommand decides what confirm does. When
 * type is 1, the fields are posted through ButlerDataSource.setCarbarnParking under a progress
 * subscriber tied to the fragment lifecycle, and success opens the visitor list. For any other
 * type, the QQ and WeChat clients are created first and a bottom share dialog is shown; its
 * buttons send text by QQ, WeChat or SMS. The share helpers need mTencent and api to be set by
 * regToQQ and initWeChat before any dialog button can call them.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentParkingAuthorizationBinding;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.utils.SmsUtil;

public class AuthorizationReplytVM implements ViewModel {
    private FragmentParkingAuthorizationBinding mBinding;
    private AuthorizationReplyFragment mFragment;
    private ButlerDataSource butlerDataSource;
    /**
     * Picks the branch in onSureClick. The constructor fills it from a primitive int, so the
     * unboxing comparison there gets a value from construction.
     */
    public final ObservableField<Integer> type = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> carnumber = new ObservableField<>();
    public final ObservableField<String> timebegin = new ObservableField<>();
    public final ObservableField<String> timeend = new ObservableField<>();
    private final String Q_APPID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    private IWXAPI api;
    /**
     * WeChat scene used by weiChat. Nothing in this class changes it from the one-to-one chat
     * session scene.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    public AuthorizationReplytVM(AuthorizationReplyFragment fragment, FragmentParkingAuthorizationBinding binding, int type, String name, String carnumber, String phone, String timebegin, String timeend) {
        this.mBinding = binding;
        this.mFragment = fragment;
        this.type.set(type);
        this.name.set(name);
        this.phone.set(phone);
        this.carnumber.set(carnumber);
        this.timebegin.set(timebegin);
        this.timeend.set(timeend);
        butlerDataSource = ButlerDataSource.getInstance();
    }

    /**
     * Bound from the layout; the command runs onSureClick each time the confirm action fires.
     */
    public final ReplyCommand onSureCommand = new ReplyCommand<>(this::onSureClick);

    final void onSureClick() {
        if (type.get() == 1) {
            butlerDataSource
                    .setCarbarnParking(name.get(), carnumber.get(), phone.get(), timebegin.get(), timeend.get())
                    .compose(mFragment.<Abs>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                        @Override
                        public void onNext(Abs data, LoadingProgressDialog pd) {
                            // The progress dialog is dismissed before navigating, so it does not
                            // stay over the visitor list.
                            pd.dismiss();
                            mFragment.addFragment(VisitorListFragment.newInstance());
                        }
                    }, mFragment.mActivity, "正在提交..."));
        } else {
            // The order matters. qq and weiChat dereference mTencent and api, which exist only
            // after these two calls, and the dialog buttons that call them appear only once
            // digShare shows the dialog.
            regToQQ();
            initWeChat();
            digShare();
        }
    }

    private void regToQQ() {
        mTencent = Tencent.createInstance(Q_APPID, mFragment.getContext());
    }

    private void initWeChat() {
        // The true flag turns on the SDK's signature check. registerApp must follow creation
        // before this client is used.
        api = WXAPIFactory.createWXAPI(mFragment.getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Builds the share bundle and passes it to mTencent with a ShareListener that reports the
     * outcome as a toast; cflag is added only when hasZone is true.
     */
    private void qq(boolean hasZone) {
        if (mTencent.isSessionValid() && mTencent.getOpenId() == null) {
            ToastUtil.INSTANCE.toast("您还未安装QQ");
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 6);
        params.putString("title", "阳光花园");
        params.putString("summary",
                "密码");
        if (hasZone) {
            params.putInt("cflag", 1);
        }
        mTencent.shareToQQ(mFragment.getActivity(), params, new ShareListener());
    }

    private void weiChat() {
        // The install check uses the api created in initWeChat, but the request is sent through
        // the application-wide MyApplicationLike.wxapi.
        if (!api.isWXAppInstalled()) {
            ToastUtil.INSTANCE.toast("您还未安装微信");
        } else {
            WXTextObject wxTextObject = new WXTextObject();
            wxTextObject.text = "你好,你的密码是:" + "12512121";

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxTextObject;
            msg.description = "分享密码";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("text"); //transaction字段用与唯一标示一个请求
            req.message = msg;
            req.scene = mTargetScene;
            MyApplicationLike.wxapi.sendReq(req);
        }
    }

    /**
     * A null type gives the bare current millis; otherwise the type is prefixed, so "text" at
     * 12345 ms gives "text12345". Two calls in the same millisecond with the same type produce the
     * same id.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * qq分享回调
     */
    private class ShareListener implements IUiListener {

        /**
         * Each QQ share outcome (cancel, complete, error) maps to one toast; the response payload
         * and the error details are not read.
         */
        @Override
        public void onCancel() {
            ToastUtil.INSTANCE.toast("分享取消");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtil.INSTANCE.toast("分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.INSTANCE.toast("分享出错");
        }

    }

    /**
     * Passes a returning activity result to the Tencent SDK, so a QQ share that left the app still
     * reports through a new ShareListener.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IUiListener myListener = new ShareListener();
        Tencent.onActivityResultData(requestCode, resultCode, data, myListener);
    }

    /**
     * Kept in a field so each button listener can dismiss it; each digShare call replaces it with
     * a new dialog.
     */
    private Dialog dialogBH;

    private void digShare() {
        dialogBH = new Dialog(mFragment.getActivity(), R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowparams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Full screen width combined with bottom gravity makes the dialog a bottom sheet. The
        // changed attributes take effect only when written back by setAttributes.
        windowparams.width = ScreenUtil.getScreenWidth(mFragment.getActivity());
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);
        // Inflated with no parent because setContentView supplies the container later.
        View root = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_share, null);
        ImageView shareQQ = (ImageView) root.findViewById(R.id.share_qq);
        ImageView shareWeix = (ImageView) root.findViewById(R.id.share_weix);
        ImageView shareDuanx = (ImageView) root.findViewById(R.id.share_duanx);
        TextView tvDismiss = (TextView) root.findViewById(R.id.tv_dismiss);
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ button shares without the cflag entry; the dialog closes right after the
                // share request is handed off.
                qq(false);
                dialogBH.dismiss();
            }
        });
        shareWeix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weiChat();
                dialogBH.dismiss();
            }
        });
        shareDuanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS button passes a fixed text to SmsUtil, then closes the dialog.
                SmsUtil.getInstance(mFragment.getActivity()).sendSMS("你好,你的密码是:123");
                dialogBH.dismiss();
            }
        });
        // The dismiss text only closes the dialog and shares nothing.
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBH.dismiss();
            }
        });
        dialogBH.setContentView(root);
        dialogBH.show();
    }
}
