/*
 * Shows the current user's family QR code and lets the user save it to the gallery. While the view
 * is built, the code encodes a small JSON object holding the user id and a fixed type 1 into a QR
 * bitmap on a new thread, then shows it and keeps it for the save button. Saving works only after
 * encoding has finished, and a successful save turns the button into a non-clickable message
 * showing the file path.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.BitmapUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ Description: 生成主帐号的家庭二维码
 */

public class MainAccountQrShareFragment extends BaseFragment {

    /**
     * Image view that shows the code; it differs from the bitmap field below only by letter case.
     */
    private ImageView mQrCode;
    /**
     * Null until encoding succeeds, so the save button does nothing until then.
     */
    private Bitmap mQrcode;

    @Nullable
    @Override
    protected View initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_account_qr_share, container, false);
        Button saveQrcode = (Button) view.findViewById(R.id.btn_saveQrcode);
        mQrCode = (ImageView) view.findViewById(R.id.iv_qrcode);

        createQrcode();
        saveQrcode.setOnClickListener(v -> {
            Logger.d("保存二维码至相册");
            // A tap before encoding finishes, or after it has failed, is ignored.
            if (mQrcode != null) {
                String filePath = BitmapUtil.INSTANCE.saveBitmap(mActivity, mQrcode);
                if (filePath != null) {
                    saveQrcode.setText("已保存至本地相册\n路径为：" + filePath);
                    // Stops a second save once the path is shown; a null path is only logged and
                    // leaves the button active.
                    saveQrcode.setClickable(false);
                } else {
                    Logger.d("保存二维码失败");
                }
            }
        });
        return view;
    }

    private void createQrcode() {
        UserRepo userRepo = Injection.provideUserRepo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userRepo.getUid());
            jsonObject.put("typeid", 1);
            // defer runs the encoder when the stream is subscribed, so the work happens on the new
            // thread and not on the calling thread. The size is the screen width minus 200, for
            // example 880 on a 1080-pixel-wide screen.
            Observable.defer(() -> Observable.just(QRCodeEncoder.syncEncodeQRCode(jsonObject.toString(), ScreenUtil.getScreenWidth(mActivity) - 200)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<Bitmap>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.d("生成二维码失败");
                            showMessage("生成二维码失败");
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            // Kept for saving as well as shown in the image view.
                            mQrcode = bitmap;
                            mQrCode.setImageBitmap(bitmap);
                        }
                    });
        } catch (JSONException e) {
            // If the JSON cannot be built, no encoding starts and the bitmap stays null, so saving
            // stays disabled.
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.appbar);
        initToolbar(toolbar, "家庭二维码");
    }

}
