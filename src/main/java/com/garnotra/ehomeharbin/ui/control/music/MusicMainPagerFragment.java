/*
 * Shows one music device's pager screen, fed by device status pushed over EventBus. A HopeDevice
 * passed in through the fragment arguments sets the toolbar title and filters incoming
 * SocketResultEvents. Matching events update the MusicMainPagerVM and are re-posted on RxBus as
 * MusicEvents so other music screens can react. The device owner also gets a popup menu to share
 * the device, delete it over a Retrofit call, or edit it. The EventBus subscription is taken in
 * initBinding, dropped and restored in onHiddenChanged, and released in onDestroy.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.DevicePlayState;
import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;
import cn.alrevan.smarthome.smartlib.bean.net.response.CmdResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.MsgResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;
import cn.alrevan.smarthome.smartlib.socket.SocketResultEvent;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.databinding.FragmentMusicPagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.MusicEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.TextAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MusicMainPagerFragment extends BaseFragment {
    public final static String EXTRA_DEVICE_INFO = "device";
    /**
     * Stores the device as a Serializable under EXTRA_DEVICE_INFO. initBinding reads it back under
     * that key, so the fragment must be created through this factory.
     */
    public static BaseFragment newInstance(HopeDevice mDevice) {
        MusicMainPagerFragment fragment = new MusicMainPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DEVICE_INFO, mDevice);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentMusicPagerBinding mBinding;
    private MusicMainPagerVM mainPagerVM;
    /**
     * Replaced with a fresh ObservablePlayer on each InitState, MusicPlay or MusicPlayEx event.
     * toMusiPlay and getMusicPlayer therefore see the latest device state, not the instance
     * created here.
     */
    public ObservablePlayer musicPlayer=new ObservablePlayer();
    private HopeDevice hopeDevice;
    private UserRepo mUserRepo;
    private EventBus eventBus;
    private Gson gson = new Gson();
    private APIService  service;
    private RequestModel requestModel;

    /**
     * Set only when toMusiPlay opens the player screen. unregisterEventBus uses it to decide
     * whether to keep listening.
     */
    private MusicPlayFragment mPlayerFragment;
    private String[] textArray;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_music_pager, container, false);
        // Without the argument set by newInstance this yields null, and the title code and onEvent
        // would then fail on hopeDevice.
        hopeDevice = (HopeDevice)getArguments().getSerializable(EXTRA_DEVICE_INFO);
        eventBus=EventBus.getDefault();
        // Registering happens before the view model is created. onEvent dereferences mainPagerVM,
        // so an event delivered in between would find it null.
        registerEventBus();
        mainPagerVM=new MusicMainPagerVM(this,hopeDevice,mBinding);
        mBinding.setViewModel(mainPagerVM);
        return mBinding.getRoot();
    }
    @Override
    public void onViewCreated(final  View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is the device name with the online or offline resource string appended, chosen
        // by isIsOnline.
        initToolbar(getToolbar(), hopeDevice.getName()+(hopeDevice.isIsOnline() ? getResources().
                getString(R.string.music_online) : getResources().getString(R.string.music_offline)));
        mUserRepo= Injection.provideUserRepo();
        textArray = getResources().getStringArray(R.array.music_menus);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_mode_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        // Only a user whose phone number equals the device owner gets the
                        // management menu. Everyone else just sees a toast.
                        if(hopeDevice.getOwner().equals(mUserRepo.getPhoneNum())){
                            createMenu();
                        }else{
                            ToastUtil.INSTANCE.toast("无管理权限");
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }
    /**
     * 设置标题
     */
    void setTitle() {
        getTitle().setText(hopeDevice.getName()+
                (hopeDevice.isIsOnline() ?getResources().
                        getString(R.string.music_online) :getResources().getString(R.string.music_offline)));
    }

    private void createMenu() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_simple_listview, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of R.array.music_menus shown by TextAdapter: 0 opens
                // sharing, 1 asks to delete, 2 opens the edit screen, and 3 only closes the popup.
                switch (position) {
                    case 0:
                        addFragment(MusicShareFragment.newInstance(hopeDevice.getId()));
                        break;
                    case 1:
                        createDeleteMenu();
                        break;
                    case 2:
                        addFragment(MusicDeviceEditFragment.newInstance(hopeDevice.getId(),hopeDevice.getName()));
                        break;
                    case 3:
                        popupWindow.dismiss();
                        break;
                }
                // Runs for every position, so the popup closes even after opening another screen
                // or the delete dialog.
                popupWindow.dismiss();
            }
        });

        TextAdapter mAdapter=new TextAdapter(textArray);

        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The popup background is a translucent dark color. A background drawable is set together
        // with outside-touchable and focusable, so a tap outside the list closes the popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        //设置位置
        popupWindow.showAtLocation(mBinding.vpMusicInfo, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    private void createDeleteMenu() {
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_family_delete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("是否删除设备？");
        Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            // The Retrofit service and RequestModel are built on each confirm tap and kept in
            // fields; nothing else in this class reads them.
            service= RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);
            requestModel=RequestModel.getInstance();
            // The request is bound to the fragment lifecycle, runs on the io scheduler, and
            // delivers its result on the main thread so toasts and fragment removal are done on
            // the UI thread.
            service.deleteManager(requestModel.generateDeleteManager(hopeDevice.getId()))
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<MsgResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(MsgResponse msgResponse) {
                            ToastUtil.INSTANCE.toast("删除成功");
                            // After a successful delete, this screen is removed and a plain string
                            // is posted on RxBus for any listener.
                            removeFragment();
                            RxBus.getDefault().post("删除成功");
                        }
                    });
            // The dialog closes right after the request is started, without waiting for its
            // result. Errors only show the exception message as a toast.
            alertDialog.dismiss();
        });
        btnConcel.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketResultEvent event) {
        CmdResponse response = event.getResponse();
        Logger.e(response.getCmd()+"  音乐");
        // Messages without a DeviceId are ignored, as are those for other devices, so only this
        // fragment's device drives the UI.
        if(!response.getData().has("DeviceId")){
            return;
        }
        String msgDeviceId=response.getData().get("DeviceId").getAsString();
        if(hopeDevice.getId().equals(msgDeviceId)){
            switch (response.getCmd()) {
                case "InitState":
                    // The whole data object is parsed into a DevicePlayState. Its "State" field is
                    // also passed to the view model separately as a string.
                    musicPlayer=new ObservablePlayer(gson.fromJson(response.getData(), DevicePlayState.class));
                    mainPagerVM.onPlayerInit(musicPlayer,response.getData().get("State").getAsString());
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(), musicPlayer));
                    break;
                case "MusicPlay":
                    musicPlayer=new ObservablePlayer(gson.fromJson(response.getData(), DevicePlayState.class));
                    mainPagerVM.onChange(musicPlayer,response.getData().get("State").getAsString());
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(), musicPlayer));
                    break;
                // Handled exactly like MusicPlay: the player is rebuilt and onChange is called.
                case "MusicPlayEx":
                    musicPlayer=new ObservablePlayer(gson.fromJson(response.getData(), DevicePlayState.class));
                    mainPagerVM.onChange(musicPlayer,response.getData().get("State").getAsString());
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(), musicPlayer));
                    break;
                // Loop mode, effect, progress and volume are read as ints. Only loop mode also
                // updates the view model; the others are just forwarded through RxBus.
                case "MusicLoopMode":
                    int mode = response.getData().get("Mode").getAsInt();
                    mainPagerVM.onPlayModeChange(mode);
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(),mode));
                    break;
                case "MusicPause":
                    mainPagerVM.onPlayerPause(response.getData().get("State").getAsString());
                    // A pause event carries a placeholder object as payload. The view model
                    // receives only the "State" string.
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(), new Object()));
                    break;
                case "MusicEffect":
                    int exp = response.getData().get("Effect").getAsInt();
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(),exp));
                    break;
                case "MusicProgress":
                    int progress =  response.getData().get("Progress").getAsInt();
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(),progress));
                    break;
                case "MusicVolumeSet":
                    int volume = response.getData().get("Volume").getAsInt();
                    RxBus.getDefault().post(new MusicEvent(response.getCmd(),volume));
                    break;
                default:
                    break;
            }
        }

    }

    public void toMusiPlay() {
        // The player screen opens only once musicPlayer carries a non-empty device id. Before
        // that, the tap does nothing.
        if(!TextUtils.isEmpty(musicPlayer.getDeviceId())){
            mPlayerFragment = MusicPlayFragment.newInstance(hopeDevice,musicPlayer,false);
            addFragment(mPlayerFragment);
        }

    }

    public void registerEventBus() {
        // Idempotent, so initBinding and onHiddenChanged can both call it without registering the
        // fragment twice.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
    }
    public void unregisterEventBus() {
        // Unregisters only if no player screen has been opened or that screen is visible. While an
        // opened player screen is not visible, this fragment keeps receiving events.
        if((mPlayerFragment==null ||mPlayerFragment.isVisible())&& eventBus.isRegistered(this)){
            eventBus.unregister(this);
        }
    }
    public ObservablePlayer getMusicPlayer() {
        return musicPlayer;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            unregisterEventBus();
        } else {
            registerEventBus();
            if(mainPagerVM !=null){
                // After becoming visible again, the current player state is requested from the
                // view model. Events missed while unregistered are not replayed.
                mainPagerVM.getPlayerState();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check avoids unregistering a subscriber that was never registered or
        // was already removed while hidden.
        if(eventBus!=null && eventBus.isRegistered(this)){
            eventBus.unregister(this);
        }
        mainPagerVM.unsubscribe();
    }
}
