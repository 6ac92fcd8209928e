/*
 * Turns a group uid into a QR code bitmap and lets the user save it. The constructor copies name
 * and faces into observable fields for the layout and then calls createQrcode. createQrcode
 * encodes a JSON object holding the uid off the main thread, then on the main thread stores the
 * bitmap in mQrcode and shows it in the binding's image view. onConfirmClick saves mQrcode through
 * BitmapUtil and does nothing until encoding has succeeded.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.ObservableField;
import android.graphics.Bitmap;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentGroupQrcodeBinding;
import com.garnotra.ehomeharbin.support.util.BitmapUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserGroupQrCodeVM implements ViewModel {
    private UserGroupQrCodeFragment mFragment;
    private FragmentGroupQrcodeBinding mBinding;
    /**
     * Null until onNext delivers the encoded bitmap, so a confirm tap before encoding finishes, or
     * after it failed, saves nothing.
     */
    private Bitmap mQrcode;
    private String uid;

    public ObservableField<String> autograph = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> faces = new ObservableField<>();
    public ReplyCommand onConfirmClick = new ReplyCommand(() -> {
        if (mQrcode != null) {
            // A null path means the save failed; that case is only logged and no toast is shown.
            String filePath = BitmapUtil.INSTANCE.saveBitmap(mFragment.getActivity(), mQrcode);
            if (filePath != null) {
                ToastUtil.INSTANCE.toast("保存成功");
            } else {
                Logger.d("保存二维码失败");
            }
        }
    });
    private UserRepo userRepo;

    public UserGroupQrCodeVM(UserGroupQrCodeFragment userQrCodeFragment, FragmentGroupQrcodeBinding mBinding,
                             String name, String faces, String uid) {
        userRepo = Injection.provideUserRepo();
        this.mFragment = userQrCodeFragment;
        this.mBinding = mBinding;
        this.name.set(name);
        this.faces.set(faces);
        this.uid = uid;
        // Runs last so that uid is already set when the JSON payload is built.
        createQrcode();
    }

    /**
     * Encoding is deferred until subscription, so it runs on the subscribeOn(newThread) thread;
     * the bitmap is delivered on the main thread.
     */
    private void createQrcode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("group_id", uid);
            // The side length is the screen width minus 200, so a width of 1080 gives 880.
            Observable.defer(() -> Observable.just(QRCodeEncoder.syncEncodeQRCode(jsonObject.toString(), ScreenUtil.getScreenWidth(mFragment.getActivity()) - 200)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<Bitmap>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.d("生成二维码失败");
                            ToastUtil.INSTANCE.toast("生成二维码失败");
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            mQrcode = bitmap;
                            mBinding.userQrcodeImg.setImageBitmap(bitmap);
                        }
                    });
        } catch (JSONException e) {
            // Only JSONObject.put can throw here; in that case no encoding is started and no
            // bitmap is set.
            e.printStackTrace();
        }
    }

}
