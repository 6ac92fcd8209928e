/*
 * Drives an infrared remote panel in one of three modes chosen by the "isMatch" argument: matching
 * a brand's remotes against a real device, sending commands from a known remote, or loading a
 * remote to capture one key's command data. In matching mode, matchList sends the accumulated
 * MatchPage to the remote client and onMatchDone receives candidate remotes. The user then fires
 * the current candidate through sendMatch and answers with the bottom panel's success or fail
 * button, which records that candidate's IR mark and advances or starts a new round. When a round
 * ends with errcode 6001 and a remote id has been confirmed, that remote is downloaded and its
 * keys are saved through the device repository. Subclasses supply the title, the start hook run
 * during view setup, and complete, which is called after a remote is loaded or a key is
 * highlighted for matching.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtetro.client.IRemoteClient;
import com.ixtetro.client.impl.RemoteClient;
import com.ixtetro.icontrol.util.RemoteUtils;
import com.ixtetro.remote.entity.Brand;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.MatchPage;
import com.ixtetro.remote.entity.Remote;
import com.ixtetro.remote.impl.RemoteManager;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.IRCommand;
import com.garnotra.ehomeharbin.data.bean.tianjia.DeviceKey;
import com.garnotra.ehomeharbin.data.bean.tianjia.MoreKey;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.TJEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BaseIrFragment extends BaseFragment implements IRemoteClient.CallbackOnMatchDone {

    /**
     * Created in onViewCreated; used both for exact matching rounds and for remote downloads.
     */
    protected IRemoteClient client;
    // 遥控板
    protected Remote mRemote;
    // 遥控设备区分（1：按设备类型去样本库匹配，2：控制命令，3：遥控板下载）
    protected int isFromType;
    // 未找到对应按键的视图
    protected SparseArray<View> sparseArrayNOFind;
    // 匹配参数
    protected MatchPage page = new MatchPage();
    // 匹配成功的信号特征
    protected List<MatchPage.IRMark> marks = new ArrayList<>();
    // 错误的信号特征
    protected List<MatchPage.IRMark> failedmarks = new ArrayList<>();
    // 错误的动作代码
    protected List<Integer> failedKeys = new ArrayList<>();
    // 对应类型按键
    protected SparseArray<View> sparseArray = new SparseArray<>();
    // 当前匹配索引
    protected int currentMatchIndex = 0;
    // 匹配红外遥控
    protected List<Remote> matchRemotes = new ArrayList<>();
    // 匹配成功的遥控板ID
    protected String selectRemoteId;
    // 遥控板所在设备的boxsn
    protected String boxSn;

    // 匹配对应动画
    protected WaveView currentView;
    /**
     * Stays null when the layout has no number_ view, which is why every use is null-checked.
     */
    protected WaveView numberView;
    // 匹配提交视图
    protected View bottomView;
    /**
     * Local remote cache: consulted before downloading in modes 2 and 3, and fed after each
     * successful download.
     */
    RemoteManager manager = new RemoteManager();
    private DeviceRepo mDeviceRepo;
    /**
     * Brand parsed from the "brand" argument JSON in mode 1; supplies the brand id for matching
     * and the id and name for saving.
     */
    private Brand contact;
    /**
     * Set only in mode 3, from the "DEVICEID" argument.
     */
    private String eqmid;
    protected int appliance_type;
    protected int etype;
    protected String deviceName;
    /**
     * Both stay null until setRomote runs, so onClickNumber must check sparseArray123 for null.
     */
    protected List<MoreKey> moreKeys = null;
    protected SparseArray<MoreKey> sparseArray123 = null;

    protected RelativeLayout menuBackground;
    protected LinearLayout rightMenu, leftMenu;
    ImageView moreMenu;
    /**
     * Used as a manually driven progress indicator: success calls onStart, and a non-empty match
     * result or a finished download calls onCompleted.
     */
    protected ProgressSubscriber progressSubscriber;

    /**
     * Copies the current round's state into page and asks the client for candidates; the result
     * arrives in onMatchDone on this fragment. The log shows the confirmed marks as JSON, or " {}
     * " when there are none.
     */
    protected void matchList() {
        page.setAppliance_type(appliance_type);
        page.setBrand_id(contact.getId());
        page.setOkMarks(marks);
        page.setWrongMarks(failedmarks);
        page.setFailedKeys(failedKeys);
        client.exactMatchReomtes(page, true, this);
        Logger.e("已确认有用的信号特征：" + (page.getOkMarks() == null || page.getOkMarks().size() == 0 ? " {} " : JSON.toJSONString(page
                .getOkMarks())));
    }



    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // The save menu is offered only in mode 3.
        if(isFromType == 3) {
            toolbar.inflateMenu(R.menu.menu_fragment_save);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_save:
                            Logger.d("注册预设值回调");
                            // powerKeyData is set by getPowerKey; if no key was pressed first,
                            // nothing is posted, but the fragment is still removed.
                            if(!TextUtils.isEmpty(powerKeyData)){
                                IRCommand irCommand = new IRCommand();
                                irCommand.setEqmid(eqmid);
                                irCommand.setCommand(powerKeyData);
                                irCommand.setIrCheck(true);
                                // Posts the captured command, flagged with irCheck true and tagged
                                // with eqmid, on RxBus for whichever subscriber handles it.
                                RxBus.getDefault().post(irCommand);
                            }
                            removeFragment();
                            break;
                        default:
                            break;
                    }
                    return true;

                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires non-null arguments; a missing "isMatch" defaults to 0, which matches none of
        // the switch cases below.
        isFromType = getArguments().getInt("isMatch", 0);
        deviceName = getArguments().getString("devicename");
        etype = getArguments().getInt("etype", 0);
        boxSn = getArguments().getString("boxsn");
        // The title is set before start() runs, and start() runs after the client, repository and
        // progress subscriber exist but before the key views are collected.
        initToolbar(getToolbar(), getTitleString());
        client = new RemoteClient(mActivity);
        mDeviceRepo = Injection.provideDeviceRepo();
        progressSubscriber = new ProgressSubscriber<>(null, mActivity, "请稍候...");
        start();
        // sparseArray must be filled before the mode branches enable, disable or look up key
        // views.
        ControlerUtil.findSpinner((ViewGroup) view, sparseArray);
        numberView = (WaveView) view.findViewById(R.id.number_);
        menuBackground = (RelativeLayout) view.findViewById(R.id.menu_bg);
        leftMenu = (LinearLayout) view.findViewById(R.id.left_menu);
        rightMenu = (LinearLayout) view.findViewById(R.id.right_menu);
        moreMenu = (ImageView) view.findViewById(R.id.more_menu);

        switch (isFromType) {
            // Matching mode disables every key and the more menu, so the user can act only through
            // the highlighted key and the bottom panel, then starts the first round.
            case 1:
                appliance_type = getArguments().getInt("appliance_type", 0);
                contact = new Gson().fromJson(getArguments().getString("brand"), Brand.class);
                if (numberView != null) {
                    numberView.setEnabled(false);
                }
                moreMenu.setEnabled(false);
                ControlerUtil.setEnable(sparseArray, false);
                getBottomView(view);
                matchList();
                break;
            case 2:
                if (numberView != null) {
                    numberView.setEnabled(true);
                }
                selectRemoteId = getArguments().getString("controlid", "");
                ControlerUtil.setEnable(sparseArray, true);
                downLoadRemoteWithId(selectRemoteId);
                break;
            // Key views are left as laid out here; setRomote later disables them all through
            // ControlerUtil.setEnable with false and 800.
            case 3:
                if (numberView != null) {
                    numberView.setEnabled(true);
                }
                moreMenu.setEnabled(false);
                selectRemoteId = getArguments().getString("controlid", "");
                eqmid = getArguments().getString("DEVICEID", "");
                downLoadRemoteWithId(selectRemoteId);
                break;
        }
    }


    /**
     * 获取底部的view
     */
    private void getBottomView(View view) {
        // Mode-1 layouts must contain bottom_match, because its children are looked up without a
        // null check.
        bottomView = view.findViewById(R.id.bottom_match);
        final ImageButton failButton = (ImageButton) bottomView.findViewById(R.id.bottom_fail);
        final ImageButton successButton = (ImageButton) bottomView.findViewById(R.id.bottom_success);
        Button matchText = (Button) bottomView.findViewById(R.id.match_text);
        // The prompt starts with getTypeTitle, so an etype without a name leaves it beginning with
        // a newline.
        matchText.setText(getTypeTitle() + "\n是否正确反应");
        failButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fail();
            }
        });
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                success();
            }
        });

    }

    /**
     * 获取类型
     */
    public String getTypeTitle() {
        String title = "";
        // Maps the device type code to a display name; for example etype 8 gives the set-top box
        // name, and any code not listed gives an empty string.
        switch (etype) {
            case 6:
                title = "电视";
                break;
            case 8:
                title = "机顶盒";
                break;
            case 10:
                title = "投影仪";
                break;
            case 17:
                title = "功放";
                break;
            case 18:
                title = "DVD";
                break;
            case 20:
                title = "风扇";
                break;
            case 21:
                title = "网络机顶盒";
                break;
        }
        return title;
    }


    /**
     * 红外匹配错误处理
     */
    private void fail() {
        // Starts hiding the verdict panel before recording the rejection.
        dismissView();
        MatchPage.IRMark failedMarked = new MatchPage.IRMark();
        // The mark is read from the first infrared of the first key of the current candidate, so
        // both lists must be non-empty.
        failedMarked.setIr_mark(matchRemotes.get(currentMatchIndex).getKeys().get(0).getInfrareds().get(0).getIr_mark());
        failedMarked.setKey_type(matchRemotes.get(currentMatchIndex).getKeys().get(0).getInfrareds().get(0).getKey_type());
        failedmarks.add(failedMarked);
        // With 3 candidates the index moves 0 to 1 to 2; a fail at index 2 clears the list and
        // requests a new round that carries every rejected mark.
        if (currentMatchIndex < matchRemotes.size() - 1) {
            currentMatchIndex++;
            refreshMatchView();
        } else {
            Logger.e("获取更多指令");
            matchRemotes.clear();
            currentMatchIndex = 0;
            matchList();
        }
    }

    /**
     * 刷新适配Remote
     */
    private void refreshMatchView() {
        // For example, index 1 of 3 candidates shows the title followed by "(2/3)".
        initToolbar(getToolbar(), getTitleString() + "(" + (currentMatchIndex + 1) + "/" + matchRemotes.size() + ")");
        // The key is re-highlighted only when a fresh list arrives (index 0); later candidates in
        // the same list keep the key already shown.
        if (currentMatchIndex == 0) {
            refreshKey();
        }
    }

    /**
     * 适配按键
     */
    private void refreshKey() {
        // Candidates are tested through their first key.
        Key key = matchRemotes.get(currentMatchIndex).getKeys().get(0);
        Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
        ControlerUtil.setEnable(sparseArray, false);
        // Types 0 to 9 are digit keys, so the number pad is animated; any other type highlights
        // the key view registered for that type.
        if (key.getType() >= 0 && key.getType() < 10) {
            if (numberView != null) {
                numberView.setEnabled(true);
                numberView.start();
                currentView = numberView;
            }
        } else {
            currentView = ControlerUtil.getEnableView(sparseArray, key.getType());
        }
        complete();
    }


    /**
     * 发送按键
     */
    protected void onClick(int type) {
        VibrateUtil.vibrateControl(mActivity);
        // Mode 1 ignores type and fires the current candidate, mode 2 sends the matching key of
        // mRemote, and mode 3 sends nothing here.
        switch (isFromType) {
            case 1:
                sendMatch();
                break;
            case 2:
                Key key = ControlerUtil.getKey(type, mRemote);
                // getKey returns null when the remote has no key of this type, and the press is
                // then ignored apart from the vibration.
                if (key != null) {
                    Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
                    SocketService.getInstance().pubIrControlNoAir(mRemote, key, boxSn);
                }
                break;
        }
    }

    /**
     * 发送匹配信号
     */
    private void sendMatch() {
        // Publishes the whole candidate remote, then shows the panel so the user can report
        // whether the device reacted.
        SocketService.getInstance().pubIrMatchNoAir(matchRemotes.get(currentMatchIndex), boxSn);
        bottomView.setVisibility(View.VISIBLE);
    }

    /**
     * 数字区
     */
    protected void onClickNumber() {
        switch (isFromType) {
            case 1:
                sendMatch();
                break;
            case 2:
                // Covers both the state before a remote is loaded and a remote with no digit keys.
                if (sparseArray123 == null || sparseArray123.size() == 0) {
                    ToastUtil.INSTANCE.toast("该面板无数字按键");
                    return;
                }
                ControlerUtil.createMoreKey123Dialog(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dialog buttons carry their key type as a tag string, which must parse as
                        // an integer to find the key.
                        MoreKey moreKey = sparseArray123.get(Integer.valueOf(v.getTag().toString()));
                        if (moreKey != null) {
                            VibrateUtil.vibrateControl(mActivity);
                            Logger.e("按键名称:" + moreKey.getTitle());
                            SocketService.getInstance().pubIrControlNoAir(moreKey.getRemote(), moreKey.getKey(), moreKey.getBoxSn());

                        }
                    }
                });
                break;

        }
    }

    /**
     * 匹配视图消失
     */
    private void dismissView() {
        // The panel is set to GONE only when the exit animation ends, not when the animation
        // starts.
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
     * 相应匹配正确代码处理
     */
    private void success() {
        // Progress stays up while the next round is requested; onMatchDone closes it when
        // candidates arrive.
        progressSubscriber.onStart();
        if (currentView != null) {
            currentView.stop();
            currentView.setEnabled(false);
        }
        dismissView();

        // Remembered so that a later errcode 6001 can download this remote.
        selectRemoteId = matchRemotes.get(currentMatchIndex).getId();
        MatchPage.IRMark okMarked = new MatchPage.IRMark();
        okMarked.setIr_mark(matchRemotes.get(currentMatchIndex).getKeys().get(0).getInfrareds().get(0).getIr_mark());
        okMarked.setKey_type(matchRemotes.get(currentMatchIndex).getKeys().get(0).getInfrareds().get(0).getKey_type());
        marks.add(okMarked);
        // The round's rejections are dropped, while the confirmed mark stays in marks for the next
        // request.
        failedmarks.clear();
        matchRemotes.clear();
        currentMatchIndex = 0;
        matchList();
    }


    /**
     * 请求下载遥控板
     */
    private void downLoadRemoteWithId(String id) {
        // A null or empty id shows a toast and closes the fragment.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.INSTANCE.toast("请输入遥控器ID");
            removeFragment();
        } else {
            // Mode 1 always downloads, because the result is saved to the server; the other modes
            // try the local cache first.
            if (isFromType == 1) {
                downloadReomte(id);
            } else {
                Remote remote = manager.getRemoteByID(id);
                if (remote != null) {
                    Logger.e("获取本地遥控板");
                    setRomote(remote);
                    complete();
                } else {
                    downloadReomte(id);
                }
            }
        }

    }

    /**
     * 下载遥控板
     */
    private void downloadReomte(String id) {
        Logger.e("下载遥控板");
        client.download_remote(id, new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int errcode, Remote remote) {
                // On any non-zero errcode the progress is closed and the fragment removed without
                // touching the cache.
                if (errcode != 0) {
                    ToastUtil.INSTANCE.toast("下载遥控器失败");
                    progressSubscriber.onCompleted();
                    removeFragment();
                } else {
                    // Caches the remote before using it, so a later mode-2 or mode-3 load can skip
                    // the download.
                    manager.addRemote(remote);
                    if (isFromType == 1) {
                        saveRomote(remote);
                    } else {
                        setRomote(remote);
                    }
                    progressSubscriber.onCompleted();
                    // complete runs after both saving and displaying.
                    complete();
                }
            }
        });
    }

    /**
     * 设置遥控板
     */
    private void setRomote(Remote remote) {
        sparseArrayNOFind = sparseArray;
        moreKeys = new ArrayList<>();
        sparseArray123 = new SparseArray<>();
        Logger.e("remote" + new Gson().toJson(remote));
        mRemote = remote;
        if (remote != null && remote.getKeys() != null) {
            Logger.e("====" + remote.getKeys().size());
            int i;
            // Mode 3 disables every key view instead of mapping the remote's keys onto the layout.
            if(isFromType == 3){
                ControlerUtil.setEnable(sparseArray, false,800);
            }else {
                for (i = 0; i < remote.getKeys().size(); i++) {
                    Key key = remote.getKeys().get(i);
                    Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
                    // Looks up the layout view for this key type; the cast requires every
                    // registered key view to be a WaveView.
                    WaveView view = (WaveView) sparseArray.get(key.getType());
                    if (view != null) {
                        view.setEnabled(true);
                        sparseArrayNOFind.delete(key.getType());
                    } else {
                        // Keys without a view in the layout go to the extra-key lists instead.
                        createMoreKey(remote, key);
                    }
                }
                Logger.e("===未找到：" + sparseArrayNOFind.size() + "按键");

                // What remains are layout keys that this remote does not provide, and these are
                // disabled.
                for (i = 0; i < sparseArrayNOFind.size(); i++) {
                    WaveView view = (WaveView) sparseArrayNOFind.valueAt(i);
                    view.setEnabled(false);
                }
            }
        }
    }

    /**
     * 额外更多按键
     */
    private void createMoreKey(Remote remote, Key key) {
        MoreKey moreKey;
        // For etype 6, 8 and 18 the extra keys are split between the number panel and the
        // more-keys list; every other type puts them all in moreKeys.
        switch (etype) {
            case 6:
            case 8:
            case 18:
                createMoreKey123(remote, key);
                break;
            default:
                moreKey = new MoreKey(mActivity, boxSn, remote, key);
                moreKeys.add(moreKey);
                break;
        }

    }


    // 数字键及 803、805 类型的按键放入数字面板，其余放入更多按键
    private void createMoreKey123(Remote remote, Key key) {
        MoreKey moreKey;
        // Digit types 0 to 9 plus 803 and 805 go to the number panel keyed by type, so a duplicate
        // type replaces the earlier entry.
        switch (key.getType()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 803:
            case 805:
                moreKey = new MoreKey(mActivity, boxSn, remote, key);
                sparseArray123.put(key.getType(), moreKey);
                break;
            default:
                moreKey = new MoreKey(mActivity, boxSn, remote, key);
                moreKeys.add(moreKey);
                break;
        }

    }

    /**
     * 保存遥控板
     */
    void saveRomote(final Remote remote) {
        Logger.e("保存面板");
        // Converts each key with ControlerUtil.handleKey, gathers the results into one list and
        // sends it in a single addDeviceTianjia call. The call uses the brand id as a string and
        // the Chinese brand name, or the English one when the Chinese name is empty.
        Observable.from(remote.getKeys())
                .map(new Func1<Key, DeviceKey>() {
                    @Override
                    public DeviceKey call(Key key) {
                        return ControlerUtil.handleKey(mActivity, remote, key);
                    }
                })
                .toList()
                .doOnNext(new Action1<List<DeviceKey>>() {
                    @Override
                    public void call(List<DeviceKey> deviceKeys) {
                        Logger.e("====" + new Gson().toJson(deviceKeys));
                    }
                })
                .flatMap(new Func1<List<DeviceKey>, Observable<?>>() {
                    @Override
                    public Observable<?> call(List<DeviceKey> deviceKeys) {
                        return mDeviceRepo.addDeviceTianjia(deviceName, remote.getId(), boxSn, etype, contact.getId() + "", TextUtils.isEmpty(contact.getBrand_cn()) ?
                                contact.getBrand_en() : contact.getBrand_cn(), deviceKeys);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("添加失败");
                        Logger.e(e.getMessage());
                        // A failed save closes the whole host activity, not just this fragment.
                        mActivity.finish();
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        addFragment(new DeviceAddFttSucFragment());
                    }
                }, mActivity, false, "正在提交..."));
    }

    @Override
    public void onMatchDone(int errcode, List<Remote> remotes) {
        if (errcode == 0) {
            if (remotes != null && remotes.size() > 0) {
                progressSubscriber.onCompleted();
                matchRemotes.addAll(remotes);
                refreshMatchView();
            } else {
                // An empty result marks the page's next key as failed and starts a fresh round
                // from index 0 without this round's rejections.
                failedKeys.add(page.getNext_key());
                failedmarks.clear();
                matchRemotes.clear();
                currentMatchIndex = 0;
                matchList();
            }

        } else if (errcode == 6001 && selectRemoteId != null) {
            ToastUtil.INSTANCE.toast("匹配到的遥控器ID为：" + selectRemoteId);
            downLoadRemoteWithId(selectRemoteId);
        } else {
            // Every other outcome, including 6001 without an id, closes the fragment and posts a
            // TJEvent with "hawk_tj_check".
            removeFragment();
            RxBus.getDefault().post(new TJEvent("hawk_tj_check"));
        }
    }

    abstract void complete();

    abstract String getTitleString();

    abstract void start();

    /**
     * Stays null until getPowerKey runs; it is read by the save menu in mode 3.
     */
    private String powerKeyData;
    /**
     * Does not send anything: it only asks SocketService for the command data of the pressed key
     * type, keeping it for the save menu.
     */
    public void getPowerKey(int type){
        VibrateUtil.vibrateControl(mActivity);
        Key key = ControlerUtil.getKey(type, mRemote);
        powerKeyData = SocketService.getInstance().getPowerKeyData(mRemote, key);
    }
}
