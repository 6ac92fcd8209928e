/*
 * Drives an infrared air-conditioner remote screen in three modes chosen by the "isMatch"
 * argument: 1 steps through auto-matched candidate remotes for a brand and saves the one the user
 * confirms, 2 sends control codes for a known remote, and 3 records one code as a preset for a
 * device. Candidate and saved remotes flow through mRemote, which key clicks and the temperature
 * board read and which showAirState renders through the board and button enablement. Matching
 * pages through results with page and currentMatchIndex, and a confirmed match is downloaded and
 * then sent to the device repository. Presets collect their code in powerKeyData until the save
 * menu posts it on RxBus.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.ixtetro.client.IRemoteClient;
import com.ixtetro.client.impl.RemoteClient;
import com.ixtetro.icontrol.util.RemoteUtils;
import com.ixtetro.ircode.IInfraredFetcher;
import com.ixtetro.ircode.impl.InfraredFetcher;
import com.ixtetro.remote.entity.AirRemoteState;
import com.ixtetro.remote.entity.AirTemp;
import com.ixtetro.remote.entity.Brand;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Page;
import com.ixtetro.remote.entity.Remote;
import com.ixtetro.remote.impl.RemoteManager;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.IRCommand;
import com.garnotra.ehomeharbin.data.bean.tianjia.MoreKey;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceIrControlAirBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.TJEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.view.avi.AirBoardView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives auto-match results through onAutoMatchDone, so this fragment is passed as the callback
 * to client.autoMatchRemotes.
 */
public class AirControlFragment extends BaseFragment implements IRemoteClient.CallbackOnAutoMatchDone {

    private FragmentDeviceIrControlAirBinding mBinding;
    /**
     * Views found by ControlerUtil.findSpinner; setRomote looks them up by key type.
     */
    private SparseArray<View> sparseArray = new SparseArray<>();
    /**
     * Filled only in modes 2 and 3; setRomote deletes each key type the remote has, and whatever
     * is left is disabled.
     */
    private SparseArray<View> sparseArrayNOFind = new SparseArray<>();
    /**
     * Local remote store; downLoadRemoteWithId checks it before downloading outside matching, and
     * each downloaded remote is added to it.
     */
    private RemoteManager manager = new RemoteManager();
    /**
     * Set to 1 in onViewCreated and to 2 once a remote or a match list has been loaded.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Grows with every auto-match page, so an index from an earlier page stays valid after more
     * results arrive.
     */
    private List<Remote> mRemotes = new ArrayList<>();
    private int currentMatchIndex = 0;
    private View bottomView;
    protected ProgressSubscriber progressSubscriber;
    private AirBoardView airBoardView;
    /**
     * Stays null until setRomote builds it from the remote's keys that have no matching view.
     */
    private List<MoreKey> moreKeys = null;

    private IRemoteClient client;
    private DeviceRepo mDeviceRepo;
    protected String boxSn;
    //从哪个界面传过来的
    protected int isFromType;
    private Brand contact;
    private Remote mRemote;
    protected String deviceName;
    private String eqmid;
    protected int appliance_type;//匹配时的 种类型
    protected int etype;//匹配时的 种类型
    protected String selectRemoteId;
    private Page page;
    private String powerKeyData;//保存电源键

    //电源
    public ReplyCommand onPowerClick = new ReplyCommand<Integer>(keyType -> {
        // In preset mode the power key only records its code and refreshes the state display;
        // nothing is sent.
        if (isFromType == 3) {
            getModeKey(keyType);
        } else {
            VibrateUtil.vibrateControl(mActivity);
            onClick(keyType);
        }
    });

    public ReplyCommand onMoreClick = new ReplyCommand<>(() -> {
        // Ignored in preset mode; in other modes the dialog gets whatever moreKeys holds at that
        // moment.
        if (isFromType != 3) {
            ControlerUtil.createMoreKeyDialog(mActivity, moreKeys);
        }
    });

    public ReplyCommand onTimeClick = new ReplyCommand<Integer>(integer -> {
        // Timer setup is unavailable in preset mode; the clicked value is passed on with the
        // current remote and box serial.
        if (isFromType != 3) {
            VibrateUtil.vibrateControl(mActivity);
            //定时
            ControlerUtil.createTimeDialog(mActivity, mRemote, boxSn, integer);
        }
    });

    /**
     * Stores the encoded data for the chosen key of mRemote so the save menu can post it later.
     */
    private void getModeKey(int keyType) {
        Key key = ControlerUtil.getKey(keyType, mRemote);
        powerKeyData = SocketService.getInstance().getAirPowerKeyData(mRemote, key);
        showAirState(mRemote);
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ir_control_air, container, false);
        mBinding.setAirControl(this);
        return mBinding.getRoot();
    }

    /**
     * The save menu is added only in preset mode, and its click is handled by
     * OnMenuItemClickListener.
     */
    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        if (isFromType == 3) {
            toolbar.inflateMenu(R.menu.menu_fragment_save);
            toolbar.setOnMenuItemClickListener(new OnMenuItemClickListener());
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "空调匹配");
        // An argument missing "isMatch" gives 0, which matches no case of the switch below, so no
        // remote is loaded.
        isFromType = getArguments().getInt("isMatch", 0);
        deviceName = getArguments().getString("devicename");
        etype = getArguments().getInt("etype", 0);
        boxSn = getArguments().getString("boxsn");

        client = new RemoteClient(mActivity);
        // Starts in the loading state until a remote or a match list arrives.
        pageStatus.set(1);

        mDeviceRepo = Injection.provideDeviceRepo();
        progressSubscriber = new ProgressSubscriber<>(null, mActivity, "请稍候...");

        // Registers the control views keyed by key type so keys from a downloaded remote can be
        // paired with buttons.
        ControlerUtil.findSpinner((ViewGroup) view, sparseArray);
        airBoardView = (AirBoardView) view.findViewById(R.id.airView);

        // A temperature tap is stored as the preset code in mode 3 and sent to the box otherwise.
        airBoardView.setOnAirClickListener(new AirBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String temp) {
                Logger.e(temp);
                if (isFromType == 3) {
                    getAirTempKey(temp);
                } else {
                    sendAirTemp(temp);
                }
            }
        });
        switch (isFromType) {
            // Matching: the brand comes back from the JSON written by the first newInstance, all
            // controls start disabled, and the first page of candidates is requested.
            case 1:
                appliance_type = getArguments().getInt("appliance_type", 0);
                contact = new Gson().fromJson(getArguments().getString("brand"), Brand.class);
                ControlerUtil.setEnable(sparseArray, false);
                getBottomView();
                matchAirList();
                break;
            // Control: buttons the remote lacks are tracked in sparseArrayNOFind so setRomote can
            // disable them.
            case 2:
                initToolbar(getToolbar(), deviceName);
                ControlerUtil.findSpinner((ViewGroup) view, sparseArrayNOFind);
                selectRemoteId = getArguments().getString("controlid", "");
                downLoadRemoteWithId(selectRemoteId);
                break;
            // Preset: like control but also keeps the device id for the IRCommand and starts with
            // all controls disabled.
            case 3:
                initToolbar(getToolbar(), deviceName);
                ControlerUtil.findSpinner((ViewGroup) view, sparseArrayNOFind);
                selectRemoteId = getArguments().getString("controlid", "");
                eqmid = getArguments().getString("DEVICEID", "");
                ControlerUtil.setEnable(sparseArray, false);
                downLoadRemoteWithId(selectRemoteId);
                break;
        }
    }

    //记录所选温度对应的红外码
    private void getAirTempKey(String temp) {
        VibrateUtil.vibrateControl(mActivity);
        // Converts the board's temperature string to an AirTemp and keeps its encoded data as the
        // preset instead of sending it.
        AirTemp airTemp = ControlerUtil.getAirTemp(temp);
        powerKeyData = SocketService.getInstance().getAirTemp(mRemote, airTemp);
    }

    /**
     * Each call builds a new Page at page 0, so fail restores the next page number by setting it
     * on the previous page object before calling here.
     */
    private void matchAirList() {
        page = new Page();
        page.setPage(0);
        page.setAppliance_type(appliance_type);
        page.setBrand_id(contact.getId());
        client.autoMatchRemotes(page, this);
    }

    //匹配用
    public static AirControlFragment newInstance(int appliance_type, int etype, Brand contact, String boxsn
            , String deviceName, int isSettingPreset) {

        // Arguments for matching; the brand is stored as JSON because the bundle holds only simple
        // values.
        Bundle args = new Bundle();
        args.putInt("appliance_type", appliance_type);
        args.putString("brand", new Gson().toJson(contact));
        args.putInt("isMatch", isSettingPreset);
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", deviceName);
        AirControlFragment fragment = new AirControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //控制或设置预设值用
    public static AirControlFragment newInstance(String controlid, String eqmid, int etype, String boxsn, String deviceName, int isSettingPreset) {
        // Arguments for control or preset mode; onViewCreated reads "controlid" and "DEVICEID"
        // from them.
        Bundle args = new Bundle();
        args.putString("controlid", controlid);
        args.putInt("isMatch", isSettingPreset);
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("DEVICEID", eqmid);
        args.putString("devicename", deviceName);
        AirControlFragment fragment = new AirControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //重写这个方法根据获取到的空调集合数据的时候使用
    @Override
    public void onAutoMatchDone(int errcode, List<Remote> remotes) {

        // Ends the progress shown by fail, whatever the result.
        progressSubscriber.onCompleted();
        // An error code of 1 closes the screen and posts a "hawk_tj_check" TJEvent instead of
        // showing candidates.
        if (errcode == 1) {
            removeFragment();
            RxBus.getDefault().post(new TJEvent("hawk_tj_check"));
        } else {
            if (null != remotes && remotes.size() > 0) {
                Logger.e("remotes=" + remotes.size());
                // Points at the first new candidate: with 5 remotes already held and 3 arriving,
                // the index becomes 5 and the title shows (6/8).
                currentMatchIndex = mRemotes.size();
                mRemotes.addAll(remotes);
                refreshMatchView();
                //获取数据成功
                pageStatus.set(2);

            } else {
                // An empty or null page leaves the index and list as they were, so the current
                // candidate stays on screen.
                ToastUtil.INSTANCE.toast("无更多遥控器");
            }
        }
    }

    /**
     * The title shows a 1-based position, so index 0 of 4 reads (1/4).
     */
    private void refreshMatchView() {
        initToolbar(getToolbar(), "空调匹配" + "(" + (currentMatchIndex + 1) + "/" + mRemotes.size() + ")");
        refreshKey();
    }

    /**
     * Switches mRemote to the candidate at currentMatchIndex after starting the power and mode
     * views, then redraws the state for it.
     */
    private void refreshKey() {
        mBinding.power.start();
        mBinding.mode.start();
        mRemote = mRemotes.get(currentMatchIndex);
        showAirState(mRemote);
    }

    //匹配是否匹配成功的布局出现在底部
    private void onClick(int keyType) {
        // Mode 3 never reaches here because onPowerClick handles it first, so only matching and
        // control send codes.
        switch (isFromType) {
            case 1:
                // Re-reads the candidate so the code sent belongs to the remote the title is
                // showing.
                mRemote = mRemotes.get(currentMatchIndex);//当前匹配的遥控器
                //得到空调遥控器中所有得到keys
                List<Key> keys = mRemote.getKeys();
                //找到与keyType对应的按键
                for (Key key : keys) {
                    // Only the first key of the pressed type is sent; if the candidate has no such
                    // key, nothing is sent and the confirm bar stays hidden.
                    if (key.getType() == keyType) {
                        Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
                        //发送匹配用的红外码
                        SocketService.getInstance().pubIrMatchAir(mRemote, key, boxSn);
                        //显示底部匹配确认栏
                        bottomView.setVisibility(View.VISIBLE);
                        //显示空调状态
                        showAirState(mRemote);
                        break;
                    }
                }
                break;
            case 2:
                //取对应类型的按键
                Key key = ControlerUtil.getKey(keyType, mRemote);
                // The control remote may lack a key of this type, in which case the press does
                // nothing.
                if (null != key) {
                    Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
                    SocketService.getInstance().pubIrControlAir(mRemote, key, boxSn);
                    showAirState(mRemote);
                }
                break;
        }
    }

    /**
     * Called only in matching mode, so bottomView stays null in the other modes and only onClick's
     * matching branch shows it.
     */
    private void getBottomView() {
        bottomView = mBinding.getRoot().findViewById(R.id.bottom_match);
        ImageButton failButton = (ImageButton) bottomView.findViewById(R.id.bottom_fail);
        ImageButton successButton = (ImageButton) bottomView.findViewById(R.id.bottom_success);
        Button textMessage = (Button) bottomView.findViewById(R.id.match_text);
        textMessage.setText("空调\n是否正确反应");
        failButton.setOnClickListener(v -> fail());
        successButton.setOnClickListener(v -> success());
    }

    /**
     * Rejects the current candidate: moves to the next one held, or when the last one is rejected,
     * requests the next page and shows progress until onAutoMatchDone.
     */
    private void fail() {
        dismissView();
        // With 3 candidates and index 2, 2 < 2 fails, so page goes from 0 to 1 and a new request
        // is made.
        if (currentMatchIndex < mRemotes.size() - 1) {
            currentMatchIndex++;
            refreshMatchView();
        } else {
            page.setPage(page.getPage() + 1);
            matchAirList();
            progressSubscriber.onStart();
        }
    }

    /**
     * Hides the confirm bar only when the exit animation ends, so it stays visible while
     * animating.
     */
    private void dismissView() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bottomView.startAnimation(animation);
    }

    /**
     * Accepts the current candidate; in matching mode downLoadRemoteWithId always downloads it
     * fresh and then saves it.
     */
    private void success() {
        dismissView();
        selectRemoteId = mRemotes.get(currentMatchIndex).getId();
        ToastUtil.INSTANCE.toast("匹配完成！匹配到的遥控器ID为：" + selectRemoteId);
        downLoadRemoteWithId(selectRemoteId);
    }

    //获取空调当前状态
    private AirRemoteState getAirRemoteState(Remote remote) {
        // Asks a new fetcher for the state encoded in the remote each time; the result can be
        // null, which showAirState then ignores.
        IInfraredFetcher mFetcher = new InfraredFetcher(mActivity);
        AirRemoteState remoteState = mFetcher.getAirRemoteStatus(remote);
        return remoteState;
    }

    /**
     * Sets the board's on/off, mode and fan display and enables buttons according to the remote's
     * power state and the screen mode.
     */
    private void showAirState(Remote remote) {
        AirRemoteState remoteState = getAirRemoteState(remote);
        if (remoteState != null) {
            //按状态更新开关、模式、风量显示
            switch (remoteState.getPower()) {
                case POWER_ON:
                    airBoardView.setOpen(true);
                    if (isFromType == 1) {
                        mBinding.power.setEnabled(true);
                        mBinding.mode.setEnabled(true);
                        mBinding.moreMenu.setEnabled(false);
                        mBinding.time.setEnabled(false);
                    } else if (isFromType == 2) {
                        ControlerUtil.setEnable(sparseArray, true);
                        mBinding.moreMenu.setEnabled(true);
                    } else {
                        ControlerUtil.setEnable(sparseArray, true);
                        mBinding.moreMenu.setEnabled(true);
                        mBinding.time.setEnabled(true);
                    }
                    break;
                case POWER_OFF:
                    airBoardView.setOpen(false);
                    if (isFromType == 1) {
                        mBinding.power.setEnabled(true);
                        mBinding.mode.setEnabled(false);
                        mBinding.moreMenu.setEnabled(false);
                        mBinding.time.setEnabled(false);
                    } else if (isFromType == 2) {
                        ControlerUtil.setEnable(sparseArray, false);
                        mBinding.power.setEnabled(true);
                        mBinding.moreMenu.setEnabled(false);
                    } else {
                        ControlerUtil.setEnable(sparseArray, false);
                        mBinding.power.setEnabled(true);
                        mBinding.moreMenu.setEnabled(false);
                        mBinding.time.setEnabled(false);
                    }
                    break;
            }

            // Only cooling and heating show a temperature and pass true to the board; every other
            // mode, including any unlisted one, shows a text label.
            switch (remoteState.getMode()) {
                case WIND:
                    airBoardView.setModeImage(AirBoardView.Type.SONGFENG, R.drawable.wind, "送风", false);
                    break;
                case COOL:
                    // Shows the numeric temperature from the state, for example a value of 26
                    // appears as "26".
                    airBoardView.setModeImage(AirBoardView.Type.COOL, R.drawable.cold, String.valueOf(remoteState.getTemp().value()), true);
                    break;
                case HOT:
                    airBoardView.setModeImage(AirBoardView.Type.HOT, R.drawable.airstate_wram_enable, String.valueOf(remoteState.getTemp().value()), true);
                    break;
                case DRY:
                    airBoardView.setModeImage(AirBoardView.Type.CHOUSHI, R.drawable.dry, "抽湿", false);
                    break;
                default:
                    airBoardView.setModeImage(AirBoardView.Type.AUTO, R.drawable.auto, "自动", false);
                    break;
            }


            // Levels 1 to 4 get their own label; any other amount is shown as automatic.
            switch (remoteState.getWind_amount()) {
                case LEVEL_1:
                    airBoardView.setWindCount("风量:一档");
                    break;
                case LEVEL_2:
                    airBoardView.setWindCount("风量:二档");
                    break;
                case LEVEL_3:
                    airBoardView.setWindCount("风量:三档");
                    break;
                case LEVEL_4:
                    airBoardView.setWindCount("风量:四档");
                    break;
                default:
                    airBoardView.setWindCount("风量:自动");
                    break;
            }
        }

    }

    /**
     * Loads the remote for an id, from the local store when possible, and closes the screen if the
     * id is empty.
     */
    private void downLoadRemoteWithId(String mSelectRemoteId) {
        if (TextUtils.isEmpty(mSelectRemoteId)) {
            ToastUtil.INSTANCE.toast("请输入遥控器ID");
            removeFragment();
        } else {
            if (isFromType == 1) {
                //匹配时总是重新下载
                downloadReomte(mSelectRemoteId);
            } else {
                //先取本地保存的遥控器
                Remote remote = manager.getRemoteByID(mSelectRemoteId);
                // A locally stored remote is shown directly and marks the page loaded without a
                // download.
                if (null != remote) {
                    Logger.e("获取本地遥控板");
                    setRomote(remote);
                    pageStatus.set(2);
                } else {
                    downloadReomte(mSelectRemoteId);
                }
            }
        }
    }

    /**
     * Downloads a remote by id, stores it locally, then either saves it to the device list when
     * matching or shows it for control or preset.
     */
    private void downloadReomte(String mSelectRemoteId) {
        Logger.e("下载遥控板");
        client.download_remote(mSelectRemoteId, new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int errcode, Remote remote) {
                // Any nonzero error code counts as failure and closes the screen.
                if (errcode != 0) {
                    ToastUtil.INSTANCE.toast("下载遥控器失败");
                    removeFragment();
                } else {
                    manager.addRemote(remote);
                    if (isFromType == 1) {
                        saveRomote(remote);
                    } else {
                        setRomote(remote);
                    }
                    pageStatus.set(2);
                }
            }
        });
    }

    /**
     * Converts every key of the confirmed remote to device key data, submits them with the device
     * name, remote id, box serial, type and brand, and shows the success screen.
     */
    void saveRomote(Remote remote) {

        // The brand name sent is the Chinese one unless it is empty, in which case the English one
        // is used; the work runs on the io scheduler and results arrive on the main thread.
        Observable.from(remote.getKeys())
                .map(key -> ControlerUtil.handleKey(mActivity, remote, key))
                .toList()
                .doOnNext(deviceKeys -> Logger.e("====" + new Gson().toJson(deviceKeys)))
                .flatMap(deviceKeys -> mDeviceRepo.addDeviceTianjia(deviceName, remote.getId(), boxSn, etype, "" + contact.getId(), TextUtils.isEmpty(contact.getBrand_cn()) ? contact.getBrand_en() : contact.getBrand_cn(), deviceKeys))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("添加失败");
                        Logger.e(e.getMessage());
                        // A failed submit closes the whole activity, not just this fragment.
                        mActivity.finish();
                    }

                    @Override
                    public void onNext(Object s, LoadingProgressDialog pd) {
                        // Opens the success screen for each emitted result; toList makes a single
                        // list, so one submit is made.
                        addFragment(new DeviceAddFttSucFragment());
                    }
                }, mActivity, false, "正在提交..."));
    }

    /**
     * Shows a control or preset remote and pairs its keys with buttons: keys with a button enable
     * it by power state, keys without one go to the more-keys list.
     */
    private void setRomote(Remote remote) {
        // Rebuilt on each call, so keys from an earlier remote do not linger.
        moreKeys = new ArrayList<>();
        Logger.e("remote" + new Gson().toJson(remote));
        mRemote = remote;
        showAirState(mRemote);
        AirRemoteState remoteState = getAirRemoteState(mRemote);
        if (remote != null && remote.getKeys() != null) {
            Logger.e("====" + remote.getKeys().size());
            for (int i = 0; i < remote.getKeys().size(); i++) {
                Key key = remote.getKeys().get(i);
                Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
                // The lookup uses the key type as the array key, matching how findSpinner
                // registered the views.
                WaveView waveView = (WaveView) sparseArray.get(key.getType());
                if (null != waveView) {
                    // Keys of type 800 keep their current enabled state whatever the power state;
                    // the others follow it.
                    if (key.getType() != 800) {
                        if (null != remoteState) {
                            switch (remoteState.getPower()) {
                                case POWER_ON:
                                    waveView.setEnabled(true);
                                    break;
                                case POWER_OFF:
                                    waveView.setEnabled(false);
                                    break;
                            }
                        }
                    }
                    // Marks this button as backed by a key so the loop below does not disable it.
                    sparseArrayNOFind.delete(key.getType());
                } else {
                    // Keys with no button of their own become entries for the more-keys dialog.
                    MoreKey moreKey = new MoreKey(mActivity, boxSn, remote, key);
                    moreKeys.add(moreKey);
                }
            }
            Logger.e("===未找到：" + sparseArrayNOFind.size() + "按键");
            // Disables every registered button the remote has no key for; in matching mode this
            // map is empty.
            for (int i = 0; i < sparseArrayNOFind.size(); i++) {
                WaveView waveView = (WaveView) sparseArrayNOFind.valueAt(i);
                waveView.setEnabled(false);
            }
        }
    }

    /**
     * Sends the temperature code for mRemote straight to the box; used outside preset mode.
     */
    private void sendAirTemp(String temp) {
        VibrateUtil.vibrateControl(mActivity);
        AirTemp airTemp = ControlerUtil.getAirTemp(temp);
        SocketService.getInstance().sendAirTemp(mRemote, airTemp, boxSn);
    }

    /**
     * Handles the save menu of preset mode.
     */
    private class OnMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_save:
                    Logger.d("注册预设值回调");
                    // Posts the recorded code for the device only if a key or temperature was
                    // chosen; without one the screen closes with nothing posted.
                    if (!TextUtils.isEmpty(powerKeyData)) {
                        IRCommand irCommand = new IRCommand();
                        irCommand.setEqmid(eqmid);
                        irCommand.setCommand(powerKeyData);
                        irCommand.setIrCheck(true);
                        RxBus.getDefault().post(irCommand);
                    }
                    // The screen is closed whether or not a preset was posted, and every menu item
                    // reports as handled.
                    removeFragment();
                    break;
            }
            return true;
        }
    }


}
