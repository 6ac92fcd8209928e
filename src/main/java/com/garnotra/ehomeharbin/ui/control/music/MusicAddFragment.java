/*
 * Shows a screen for picking songs to add to one named song sheet on one device. The device and
 * the sheet name come from the arguments and go into a MusicAddVM, which loads the songs and sends
 * the add command when the toolbar's complete item is tapped. The result comes back as a
 * SocketResultEvent on the default EventBus. An AddMusic reply for this device shows a count toast
 * and closes the fragment. The fragment is registered once its view is created, unregistered while
 * hidden, and unregistered on destroy, where the VM's load is also cancelled.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.net.response.CmdResponse;
import cn.alrevan.smarthome.smartlib.socket.SocketResultEvent;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMusicAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicAddFragment extends BaseFragment {
    public static final String EXTRA_DEVICE_INFO = "device";//主机信息
    public static final String EXTRA_SONG_SHEET_NAME = "songSheetName";//歌单名称

    private MusicAddVM musicAddVM;
    private HopeDevice hopeDevice;
    private String songSheetName;
    private EventBus eventBus;

    /**
     * Puts both values under the keys that initBinding reads back, so the fragment should be
     * created through here rather than the bare constructor.
     */
    public static BaseFragment newInstance(HopeDevice hopeDevice, String songSheetName) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DEVICE_INFO, hopeDevice);
        args.putString(EXTRA_SONG_SHEET_NAME, songSheetName);
        MusicAddFragment fragment = new MusicAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMusicAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_add, container, false);
        // getArguments() is null unless arguments were set, as newInstance does.
        hopeDevice = (HopeDevice) getArguments().getSerializable(EXTRA_DEVICE_INFO);
        songSheetName = getArguments().getString(EXTRA_SONG_SHEET_NAME);
        // The VM constructor starts the song request at once, before the view model is bound to
        // the layout.
        musicAddVM = new MusicAddVM(this, hopeDevice, songSheetName, mBinding);
        mBinding.setViewModel(musicAddVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加歌曲");
        // eventBus is assigned only here, so registerEventBus and unregisterEventBus depend on
        // onViewCreated having run first.
        eventBus = EventBus.getDefault();
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketResultEvent socketEvent) {
        CmdResponse r = socketEvent.getResponse();
        // Replies with no DeviceId are dropped before getAsString is called on it.
        if (!r.getData().has("DeviceId")) {
            return;
        }
        String msgDeviceId = r.getData().get("DeviceId").getAsString();
        // Other devices' replies are ignored, so only this fragment's device can close it.
        if (hopeDevice.getId().equals(msgDeviceId)) {
            switch (r.getCmd()) {
                //添加音乐回复
                case "AddMusic":
                    String listName = r.getData().get("ListName").getAsString();
                    // The count is the number of positions addMusic has put in the VM's song list.
                    int size = musicAddVM.getSongList().size();
                    ToastUtil.INSTANCE.toast("你已在 (" + listName + ") 列表上添加了 " + size + " 首歌");
                    removeFragment();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_fragment_complete);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_complete:
                        // Tapping complete only sends the command; the fragment closes later in
                        // onEvent, or at once from the VM when nothing is checked.
                        musicAddVM.addMusic();
                        break;
                    default:
                        break;
                }
                // Returns true for every item, so each click counts as handled.
                return true;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops receiving socket results until it is shown again.
        if (hidden) {
            unregisterEventBus();
        } else {
            registerEventBus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        musicAddVM.unsubscribe();
    }

    public void registerEventBus() {
        // Both helpers check isRegistered first, because EventBus rejects registering the same
        // subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void unregisterEventBus() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
