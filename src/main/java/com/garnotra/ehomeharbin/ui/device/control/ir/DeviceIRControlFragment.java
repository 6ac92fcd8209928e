/*
 * Loads a local HTML remote-control page into a BridgeWebView and connects it to the infrared box
 * through the JS bridge. The page is chosen from the type id (and, for type 31, ptype). In normal
 * mode the page's "sendKey" calls are forwarded to SocketService.pubIrdCmd for the box sn. In edit
 * mode the page is switched to mode "1", and the toolbar save item asks it for "getCommand". The
 * parsed IRCommand is then posted on RxBus and the fragment is closed. initBinding reads the
 * arguments and must call initView before initData, because initData branches on isEdit, which
 * initView sets.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.IRCommand;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.widget.jsbridge.BridgeHandler;
import com.garnotra.ehomeharbin.support.widget.jsbridge.BridgeWebView;
import com.garnotra.ehomeharbin.support.widget.jsbridge.BridgeWebViewClient;
import com.garnotra.ehomeharbin.support.widget.jsbridge.CallBackFunction;
import com.garnotra.ehomeharbin.support.widget.jsbridge.DefaultHandler;
import com.garnotra.ehomeharbin.support.widget.loading.FruitLoadingView;

public class DeviceIRControlFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and initBinding. The two boolean flags use the literal
     * keys "isEdit" and "isIrCheck" instead.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String TYPE_ID = "type_id";
    private static final String BOXSN = "boxsn";
    private static final String TITLE = "title";
    private static final String ORDERBY = "orderby";
    private static final String PTYPE = "ptype";

    private BridgeWebView mControlWv;
    /**
     * air_default_value holds the last key string sent from the page. It starts from Hawk, or from
     * the built-in default if nothing has been stored yet.
     */
    private String title,boxsn/*红外盒子的sn*/,orderby,ptype,eqmid,air_default_value;
    private boolean isIrCheck;
    private int typeid;
    private String setMode = "0";//0：控制模式；1：学习模式
    private boolean isEdit = false;//true：控制器编辑页面  false 控制器普通页面
    private FruitLoadingView fruitLoadingView;
    /**
     * Set only when the save item's getCommand reply arrives; it is the object posted on RxBus.
     */
    private IRCommand mIRCommand;

    /**
     * 新建一个实例
     */
    public static DeviceIRControlFragment newInstance(String typeid, String eqmid, String boxsn, String orderby, String title, String ptype, boolean isEdit, boolean isIrCheck){
        // type_id is stored as a String here and converted to an int in initBinding.
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(BOXSN, boxsn);
        args.putString(ORDERBY,orderby);
        args.putString(TITLE, title);
        args.putString(PTYPE, ptype);
        args.putBoolean("isEdit",isEdit);
        args.putBoolean("isIrCheck",isIrCheck);
        DeviceIRControlFragment fragment = new DeviceIRControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_ir_control, container, false);
        fruitLoadingView = (FruitLoadingView) view.findViewById(R.id.loadView);
        eqmid = getArguments().getString(EQM_ID);
        title = getArguments().getString(TITLE);
        boxsn = getArguments().getString(BOXSN);
        orderby = getArguments().getString(ORDERBY);
        ptype = getArguments().getString(PTYPE);
        // Integer.parseInt throws NumberFormatException if the type_id argument is null or not a
        // decimal number, so callers must pass a numeric string.
        typeid = Integer.parseInt(getArguments().getString(TYPE_ID));
        // Only type 7 writes this key (in the sendKey handler), so other types keep reading
        // whatever type 7 last stored, or the default.
        air_default_value = Hawk.get("air_default_value","21-1-2-2-1-6-2");//读取持久化数据
        mControlWv = (BridgeWebView) view.findViewById(R.id.webView);
        initView();
        initData();
        return view;

    }

    private void initData(){
        String url = "";
        switch (typeid) {
            case 31:
                if (ptype.equals("KB")) {
                    url = "31" + "-bak";
                } else {
                    url = String.valueOf(typeid);
                }
                break;
            default:
                url = String.valueOf(typeid);
                break;
        }
        mControlWv.setDefaultHandler(new DefaultHandler());
        mControlWv.loadUrl("file:///android_asset/ircontrol/" + url + ".html");
        mControlWv.setWebViewClient(new BridgeWebViewClient(mControlWv) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading view stays visible until the page has finished loading.
                fruitLoadingView.setVisibility(View.GONE);
            }
        });
        //主动接收js的信息
        if(!isEdit) {
            mControlWv.registerHandler("sendKey", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // The field is updated for every type, but it is only persisted for type 7.
                    air_default_value = data;
                    if (typeid == 7) {
                        Hawk.put("air_default_value", air_default_value);//将页面上的数据持久化到android中,用于下次访问
                        // For type 7 the third pubIrdCmd argument is 1, and the string is saved to
                        // Hawk first so the next visit starts from it; every other type sends 0
                        // without saving.
                        SocketService.getInstance().pubIrdCmd(boxsn, orderby, 1, air_default_value);
                    } else {
                        SocketService.getInstance().pubIrdCmd(boxsn, orderby, 0, air_default_value);
                    }
                    Logger.d("sendkey:%s", data);
                }
            });
        }
        if(typeid == 7){
            // Pushes the persisted (or default) string to the page's "getVal" handler. The reply
            // is only logged.
            mControlWv.callHandler("getVal", air_default_value, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Logger.d("getVal:%s", data);
                }
            });
        }
        if(isEdit){
            setMode="1";
        }
        // Sends "0" for the normal page or "1" for the edit page.
        mControlWv.callHandler("setMode", setMode, new CallBackFunction() {//js中的注册函数名,实际就是js中的匿名回调函数
            @Override
            public void onCallBack(String data) {
                Logger.d("setMode:%s",data);
            }
        });
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        if (isEdit) {
            toolbar.inflateMenu(R.menu.menu_fragment_save);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_save:
                            //注册学习码
                            Logger.d("注册预设值回调");
                            // The save handler forces mode "1" and passes it as the data of the
                            // "getCommand" request.
                            setMode = "1";
                            mControlWv.callHandler("getCommand", setMode, new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                    Logger.d("预设值设定结果，%s", data);
                                    //添加学习码成功
                                    Gson gson = new Gson();
                                    // The page's reply must be JSON matching IRCommand. eqmid and
                                    // isIrCheck come from this fragment's arguments and are set on
                                    // the object before it is posted.
                                    mIRCommand = gson.fromJson(data, new TypeToken<IRCommand>() {
                                    }.getType());
                                    mIRCommand.setEqmid(eqmid);
                                    mIRCommand.setIrCheck(isIrCheck);
                                    RxBus.getDefault().post(mIRCommand);
                                    // The fragment closes right after posting, so RxBus
                                    // subscribers receive the command after this screen is gone.
                                    removeFragment();
                                }
                            });
                            break;
                        default:
                            break;
                    }
                    // Returns true for every item, so unmatched items are also reported as
                    // handled.
                    return true;
                }
            });
        }
    }

    private void initView() {
        // These flags are read here rather than in initBinding, and initData depends on isEdit
        // being set first.
        isEdit = getArguments().getBoolean("isEdit", false);
        isIrCheck = getArguments().getBoolean("isIrCheck", false);
        WebSettings settings = mControlWv.getSettings();
        // JavaScript has to be on for the bridge handlers registered in initData to run.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // On a back key-down, the WebView's own history is walked first. Returning false otherwise
        // lets the key reach the fragment's normal back handling.
        mControlWv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Logger.d("监听到按键");
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && mControlWv.canGoBack()) { //表示按返回键 时的操作
                        mControlWv.goBack();   //后退
                        return true;    //已处理
                    }
                }
                return false;
            }
        });
        mControlWv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming every long click stops the WebView's default long-press behaviour on
                // the control page.
                return true;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Relies on typeid having been parsed in initBinding. Device.getDeviceDetailsBg returns a
        // colour resource id for that type.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(typeid)));
        initToolbar(toolbar, title);
    }

}
