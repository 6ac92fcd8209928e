/*
 * Shows the music device list and keeps its entries in sync with socket pushes. initBinding
 * creates the MusicDeviceVM that holds the item list, and onViewCreated registers with the
 * EventBus. onEvent then copies play state, cover image, artist and title from MusicPlay,
 * MusicPause and MusicPlayEx commands into the matching item. Registration is dropped while the
 * fragment is hidden and restored when it is shown, and onDestroy also unsubscribes the view
 * model. The scan menu item opens QR scanning only for users whose is_create flag is not "0".
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.alrevan.smarthome.smartlib.bean.net.response.CmdResponse;
import cn.alrevan.smarthome.smartlib.socket.SocketResultEvent;

import com.google.gson.JsonObject;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo;
import com.garnotra.ehomeharbin.data.source.remote.service.MusicApi;
import com.garnotra.ehomeharbin.databinding.FragmentMusicDeviceBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.device.add.QrCodeSacnFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicDeviceFragment extends BaseFragment {

    private EventBus eventBus;

    /**
     * Runs on the main thread, so the observable fields set below can update bound views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketResultEvent socketResultEvent) {
        CmdResponse cmdResponse = socketResultEvent.getResponse();
        JsonObject joData = cmdResponse.getData();
        String name = cmdResponse.getCmd();
        // Commands other than these three are ignored.
        if (name.equals("MusicPlay") || name.equals("MusicPause") || name.equals("MusicPlayEx")) {
            int DeviceId = joData.get("DeviceId").getAsInt();
            int state = joData.get("State").getAsInt();
            for (HopeDeviceInfo vm : musicVM.itemViewModel) {
                // Item ids are strings parsed to int for comparison with DeviceId. The loop stops
                // at the first match, so if two items share an id, only the first is updated.
                if (Integer.valueOf(vm.getId()) == DeviceId) {
                    // The raw State is stored in the map whether or not the device is online.
                    // isPlayState is set only for online devices: a State of 2 makes it true and
                    // any other value makes it false.
                    vm.getDeviceState().put("State", String.valueOf(state));
                    if (vm.getIsOnline())
                        vm.isPlayState.set(state == 2);
                    // The img value is prefixed with MusicApi.musicHttp, both for the observable
                    // field and for the map copy below.
                    vm.img.set(MusicApi.musicHttp + joData.get("img").getAsString());
                    vm.artist.set(joData.get("artist").getAsString());
                    vm.title.set(joData.get("title").getAsString());
                    // These map entries mirror the observable fields, so the same values can also
                    // be read through getDeviceState().
                    vm.getDeviceState().put("img", MusicApi.musicHttp + joData.get("img").getAsString());
                    vm.getDeviceState().put("artist", joData.get("artist").getAsString());
                    vm.getDeviceState().put("title", joData.get("title").getAsString());
                    break;
                }
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "设备列表");
        registerEventBus();
    }


    private MusicDeviceVM musicVM;
    private FragmentMusicDeviceBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_device, container, false);
        musicVM = new MusicDeviceVM(this, mBinding);
        mBinding.setViewModel(musicVM);
        return mBinding.getRoot();
    }

    /**
     * The isRegistered check means repeated calls from onViewCreated and onHiddenChanged never
     * register the fragment twice.
     */
    public void registerEventBus() {
        eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Expects eventBus to have been set by registerEventBus; onDestroy checks it for null before
     * calling here.
     */
    public void unregisterEventBus() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view model's subscriptions and leaves the event bus.
        musicVM.unsubscribe();
        if (eventBus != null) {
            unregisterEventBus();
        }
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_scan);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_scan:
                        // A user whose is_create flag is "0" gets a toast instead of the scanner.
                        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                            ToastUtil.INSTANCE.toast("该房子下无管理权限");
                        } else {
                            addFragment(QrCodeSacnFragment.newInstance(0, 2));
                        }
                        break;
                }

                return true;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden, the fragment stops receiving socket events, so the list is not updated off
        // screen; showing it registers again.
        if (hidden) {
            unregisterEventBus();
        } else {
            registerEventBus();
        }
    }
}
