/*
 * Lets a user join as a child account by reading a main account's QR code, either live from the
 * camera through ZBarView or from a gallery image decoded off the main thread. Both paths end in
 * dealQrcodeResult. It parses the text as JSON into FamilyQrcodeScanResult and rejects anything
 * whose typeid is not 1 or whose userid equals the current user's id. Otherwise it moves on to
 * FamilyMemberDetailFragment for that user. The camera is started and spotting begun in onStart,
 * then stopped in reverse order in onStop, so scanning runs only while the fragment is started.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyQrcodeScanResult;
import com.garnotra.ehomeharbin.data.exception.ApiException;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.support.widget.qrcode.zbar.ZBarView;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeDecoder;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 扫描二维码确认加入
 */
public class ChildAccountQrScanFragment  extends BaseFragment implements QRCodeView.Delegate {
    private ZBarView mZBarView;
    /**
     * Request code that ties the gallery pick launched in initBinding to the check in
     * onActivityResult.
     */
    private final static int CHOOSE_QRCODE_FROM_GALLERY = 101;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_account_qr_scan, container, false);

        mZBarView=(ZBarView)view.findViewById(R.id.zbarview);

        /*识别相册二维码*/
        Button btnDiscriminateQrcode = (Button)view.findViewById(R.id.btn_discriminate_qrcode);
        btnDiscriminateQrcode.setOnClickListener(view1 -> {
            startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CHOOSE_QRCODE_FROM_GALLERY);
        });

        /*设置代理*/
        mZBarView.setDelegate(this);
        // Without the delegate set above, camera results would never reach onScanQRCodeSuccess.
        return view;
    }

    /*处理图库图片*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Other request codes, cancelled picks and a null result intent are ignored.
        if (requestCode == CHOOSE_QRCODE_FROM_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            String picturePath="";
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumns = { MediaStore.Images.Media.DATA };
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column. Any exception during this lookup falls back to the path part of the URI
                // itself.
                Cursor c = mActivity.getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                picturePath = c.getString(columnIndex);
                c.close();
            } catch (Exception  e){
                picturePath=data.getData().getPath();
            }
            File  file=new File(picturePath);
            // If the resolved path does not exist, nothing further happens and no message is
            // shown.
            if(file.exists()){
                // syncDecodeQRCode is deferred until subscription, so it runs on the subscribeOn
                // thread; the result is delivered on the main thread.
                final String decodePath = picturePath;
                Observable.defer(() -> Observable.just(QRCodeDecoder.syncDecodeQRCode(decodePath)))
                        .filter(result -> {
                            // A null decode result is turned into an ApiException, so it reaches
                            // onError instead of onNext.
                            if( result==null ){
                                throw new ApiException("请扫描正确的二维码");
                            }
                            return true;
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NextErrorSubscriber<String>() {
                            @Override
                            public void onError(Throwable e) {
                                // Only an ApiException is shown as a toast; any other error is
                                // dropped without feedback.
                                if( e instanceof ApiException ){
                                    ToastUtil.INSTANCE.toast( e.getMessage() );
                                }}
                            @Override
                            public void onNext(String result) {
                                Logger.d( "二维码识别结果result:%s",result);
                                dealQrcodeResult( result );
                            }
                        });
            }

        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        android.support.v7.widget.Toolbar toolbar = (Toolbar) view.findViewById(R.id.appbar);
        initToolbar(toolbar, "扫描二维码" );
    }

    @Override
    public void onStart() {
        // The camera is started before spotting, and onStop stops spotting before the camera,
        // which keeps the two calls paired across start and stop.
        mZBarView.startCamera();
        mZBarView.startSpot();
        super.onStart();
    }

    @Override
    public void onStop() {
        mZBarView.stopSpot();
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Hands cleanup to ZBarView before the fragment itself is destroyed.
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.d( "二维码扫描结果result:%s",result);
        dealQrcodeResult( result );
        /*重新开启识别*/
        mZBarView.startSpot();
    }

    private void dealQrcodeResult( String result ){
        // The vibration comes before parsing, so it happens for rejected codes too.
        VibrateUtil.vibrate(mActivity,200);
        Gson gson=new Gson();
        try{
            // Text that is not valid JSON for FamilyQrcodeScanResult throws and lands in the
            // catch, which shows the same toast as a wrong typeid.
            FamilyQrcodeScanResult familyQrcodeScanResult=gson . fromJson ( result,FamilyQrcodeScanResult.class );
            if( familyQrcodeScanResult . typeid==1 ) {
                /*过滤自己添加自己的情况*/
                if( familyQrcodeScanResult . userid.equals(Injection.provideUserRepo().getUid()) ){
                    ToastUtil.INSTANCE.toast("不能添加自己为子账号！");
                    removeFragment();
                }else{
                    addAndRemoveFragment(1, FamilyMemberDetailFragment.newInstance(familyQrcodeScanResult . userid,1));
                }
            }else{
                ToastUtil.INSTANCE.toast("请扫描正确的主账号二维码");
            }
        }catch ( Exception e ){
            Logger.d( "异常：%s",e.toString());
            ToastUtil.INSTANCE.toast("请扫描正确的主账号二维码");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera failures are only logged, and the gallery button stays usable.
        Logger.d( "打开相机出错");
    }
}
