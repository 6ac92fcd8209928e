/*
 * Lets the user rename a music device. newInstance packs the device id and current name into the
 * arguments, and initBinding shows that name in tvName. onViewCreated builds the APIService and
 * RequestModel that confirm() later needs. Tapping the save menu item runs confirm(), which sends
 * an editManager request on an IO thread and checks the reply with checkResponseResult. On success
 * it posts a DataUpdateEvent and removes the fragment; failures, including a result other than
 * "Success", show the error message as a toast.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.MsgResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMusicDeviceEditBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MusicDeviceEditFragment extends BaseFragment{

    private FragmentMusicDeviceEditBinding mBinding;
    public static final String EXTRA_NAME = "device_name";
    public static final String EXTRA_ID = "device_id";

    private APIService service;
    private RequestModel requestModel;

    /**
     * Both values are stored as strings: deviceId is read back only when the request is sent, and
     * deviceName only to prefill the view.
     */
    public static BaseFragment newInstance(String deviceId, String deviceName) {

        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, deviceName);
        args.putString(EXTRA_ID, deviceId);
        MusicDeviceEditFragment fragment = new MusicDeviceEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_device_edit, container, false);
        // Prefills the same view that confirm() reads back, so saving without edits resends the
        // current name.
        mBinding.tvName.setText(getArguments().getString(EXTRA_NAME));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar(getToolbar(),"修改设备名称");
        // service and requestModel are assigned here, after initBinding, so confirm() relies on
        // onViewCreated having run before the save item can be tapped.
        service =  RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);
        requestModel = RequestModel.getInstance();
    }
    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_doorbell_save);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_doorbell_save:
                        confirm();
                        break;
                }
                // Returning true marks every click as handled, including ids other than the save
                // item.
                return true;
            }
        });
    }



    private void confirm() {
        final String name = mBinding.tvName.getText().toString();
        // An empty field shows a toast and sends no request.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
        } else {
            service.editManager(requestModel.generateEditManager(getArguments().getString(EXTRA_ID), name))
                    .compose(this.<MsgResponse>bindToLifecycle())
                    .map(new Func1<MsgResponse,MsgResponse>() {
                        @Override
                        public MsgResponse call(MsgResponse response) {
                            // A reply whose result is not "Success" throws here, which sends the
                            // stream to onError instead of onNext, so the toast there shows the
                            // message from the response.
                            checkResponseResult(response);
                            return response;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<MsgResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.INSTANCE.toast(e.getMessage());
                }

                @Override
                public void onNext(MsgResponse getDoorBellResponse) {
                    ToastUtil.INSTANCE.toast("修改成功");
                    // name is the final local captured before the request was sent, so listeners
                    // receive the submitted value even if the field changed while the request was
                    // in flight.
                    RxBus.getDefault().post(new DataUpdateEvent(name));
                    removeFragment();
                }
            });
        }

    }

    /**
     * Returns true only on success; any other result throws IllegalStateException carrying the
     * message from the response data.
     */
    protected boolean checkResponseResult(BaseBeanResponse response) {
        if(!"Success".equals(response.getResult())){
            throw new IllegalStateException(response.getData().getMessage());
        }
        return true;
    }

}
