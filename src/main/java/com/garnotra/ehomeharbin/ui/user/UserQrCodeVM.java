/*
 * Builds and shows a QR code for one user and lets the user save it as an image. The constructor
 * stores the display fields and the uid, then calls createQrcode, which encodes a small JSON
 * payload on a new thread and puts the bitmap into the binding's image view on the main thread.
 * The bitmap is also kept in mQrcode, the only state shared with onConfirmClick. Until encoding
 * succeeds, the save command does nothing.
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
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoQrcodeBinding;
import com.garnotra.ehomeharbin.support.util.BitmapUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserQrCodeVM implements ViewModel {
    private UserQrCodeFragment mFragment;
    private FragmentUserinfoQrcodeBinding mBinding;
    public ObservableField<String> autograph = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> faces = new ObservableField<>();
    private UserRepo userRepo;
    private String uid;
    /**
     * Null until onNext delivers the encoded image, and stays null if encoding fails;
     * onConfirmClick checks this before saving.
     */
    private Bitmap mQrcode;

    public UserQrCodeVM(UserQrCodeFragment fragment, FragmentUserinfoQrcodeBinding binding, String name, String faces, String uid) {
        userRepo = Injection.provideUserRepo();
        mFragment= fragment;
        mBinding=binding;
        this.name.set(name);
        this.faces.set(faces);
        this.uid=uid;
        // Must run after uid and mFragment are assigned, because createQrcode reads both.
        createQrcode();
    }


    private void createQrcode() {
        // The encoded text has the form {"userid":<uid>,"typeid":1}.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("userid", uid);
            jsonObject.put("typeid", 1);
            // The encode call is deferred until subscription, so it runs on the subscribeOn
            // thread. The side is the screen width minus 200 px; a 1080 px wide screen gives 880.
            Observable.defer(() -> Observable.just(QRCodeEncoder.syncEncodeQRCode(jsonObject.toString(), ScreenUtil.getScreenWidth(mFragment.getActivity()) - 200)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<Bitmap>() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure mQrcode is left unset, so a later save press is ignored.
                            Logger.d("生成二维码失败");
                            ToastUtil.INSTANCE.toast("生成二维码失败");
                        }
                        @Override
                        public void onNext(Bitmap o) {
                            // Kept so the confirm command can write the same bitmap to storage.
                            mQrcode=o;
                            // Safe to touch the view here because observeOn delivers onNext on the
                            // main thread.
                            mBinding.userQrcodeImg.setImageBitmap(o);
                        }
                    });
        } catch (JSONException e) {
            // A JSON error means the Observable is never built, so no image is shown and mQrcode
            // stays null.
            e.printStackTrace();
        }

    }


    /***
     * 确定按钮
     */
    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        // A press before encoding has finished, or after it failed, is silently ignored.
        if (mQrcode!=null){
            String i=BitmapUtil.INSTANCE.saveBitmap(mFragment.getActivity(),mQrcode);
            // saveBitmap returns null on failure, so a non-null result is treated as success.
            if (i!=null){
                ToastUtil.INSTANCE.toast("保存成功");
            }else{
                Logger.d("保存二维码失败");
            }
        }
    });

}
