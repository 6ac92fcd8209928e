/*
 * Home screen fragment that inflates the home layout with a HomeVM and places a
 * HomeMenuPagerFragment into the fl_menu container. The toolbar title starts as the user's
 * village, switches to the house name on each resume and follows SortModel events from RxBus;
 * tapping it opens HouseActivity. When the network is connected it asks DoorBellClient to log in
 * if needed and to retry pending add and delete updates. The message menu icon turns red or plain
 * from a Hawk flag that is cleared when messages are opened.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.SortModel;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentHomeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.control.house.HouseActivity;
import com.garnotra.ehomeharbin.ui.control.message.MessageActivity;

public class HomeFragment extends BaseFragment {

    /**
     * Set in initBinding and read by refreshMsgIcon, so the menu icon can only be refreshed after
     * the view is inflated.
     */
    private FragmentHomeBinding mBinding;
    private HomeVM homeVM;
    private TextView toolbarTitle;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The view model gets both this fragment and the binding, so it is created only after
        // inflation succeeds.
        homeVM = new HomeVM(this, mBinding);
        mBinding.setViewModel(homeVM);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the child fragment manager so the menu pager lives and dies with this fragment;
        // replace leaves only one pager in fl_menu even if the view is rebuilt.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_menu, new HomeMenuPagerFragment()).commit();

        // toolbar
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        // Falls back to "家庭首页" when no user is stored or the village is null or empty.
        String villageName = userInfo != null && !TextUtils.isEmpty(userInfo.getVillage()) ? userInfo.getVillage() : "家庭首页";
        initToolbar(getToolbar(), villageName, true);
        // Kept in a field because the RxBus subscriber and onResume both rewrite the title after
        // setup.
        toolbarTitle = ((TextView) getToolbar().findViewById(R.id.toolbar_title));
        //点击标题进入房屋管理
        toolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(getActivity(), HouseActivity.class));
            }
        });

        //接收房屋切换event，标题切换对应的房屋名
        RxBus.getDefault().toObserverable(SortModel.class)
                .compose(this.<SortModel>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<SortModel>() {
                    @Override
                    public void onNext(final SortModel sortModel) {
                        toolbarTitle.setText(sortModel.getName());
                    }
                });
        // Door bell work is skipped entirely while offline; the two update calls run right after
        // equesLogin is started, not after it finishes.
        if (NetUtil.INSTANCE.isConnected()) {
            if (!DoorBellClient.getInstance().isLogin()) {
                DoorBellClient.getInstance().equesLogin();
            }
            DoorBellClient.getInstance().updateAddFail();
            DoorBellClient.getInstance().updateDeleteFail();

        }
    }

    @Override
    protected void initMenuToolbar(final Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_fragment_message);
        // Every item click returns true, so the toolbar treats all menu clicks as handled here.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_message:
                    // The flag is cleared before refreshMsgIcon so the icon switches back to the
                    // plain one before MessageActivity opens.
                    Hawk.put("hawk_is_exist_unread_warn", false);
                    refreshMsgIcon();
                    startActivity(new Intent(mActivity, MessageActivity.class));
                    break;
            }
            return true;
        });

        // Called after inflateMenu so findItem can find menu_message.
        refreshMsgIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // homeVM is null until initBinding has run; toolbarTitle also needs onViewCreated. The
        // title is kept as set in onViewCreated when getUserInfo returns null.
        if (homeVM != null) {
            UserInfo mUserInfo = Injection.provideUserRepo().getUserInfo();
            if (mUserInfo != null) {
                // Replaces the village title set in onViewCreated with the current house name.
                toolbarTitle.setText(mUserInfo.getHousename());
            }
            homeVM.setSecurity();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the Hawk flag with default false: true shows the red reminder icon, false or never set
     * shows the plain one.
     */
    public void refreshMsgIcon() {
        boolean isExistUnreadWarnMsg = Hawk.get("hawk_is_exist_unread_warn", false);
        MenuItem menuMessage = mBinding.toolbar.getMenu().findItem(R.id.menu_message);
        menuMessage.setIcon(isExistUnreadWarnMsg ? R.drawable.home_icon_message_remind_red : R.drawable.home_icon_message_remind);
    }

}
