/*
 * A screen for setting a remark on another user, the one identified by fuserid. The layout binds
 * to this fragment's public fields. The toolbar save item runs onSaveClickCommand, which calls
 * saveNickName. That method sends the target id, the logged-in uid and the current nickName text
 * to ButlerDataSource. On success it posts a "changenick" DataUpdateEvent, pushes the updated copy
 * in items to ImUserManager, refreshes the RongIM user cache, and closes the screen. On failure it
 * shows the error message.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentChangeMyNickNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.im.ImUserManager;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import rx.functions.Action0;

public class ChangeMyNickNameFragment extends BaseFragment {
    private static final String TAG = ChangeMyNickNameFragment.class.getSimpleName();

    private String fuserid;
    // 备注
    public ObservableField<String> nickName = new ObservableField<>("");
    /**
     * Both the toolbar menu handler and the layout go through this one command, so every save
     * request ends up in saveNickName.
     */
    public ReplyCommand onSaveClickCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            saveNickName();
        }
    });

    private User user;
    /**
     * Holds exactly one User, added in onViewCreated. saveNickName reads index 0, so a save must
     * not run before onViewCreated.
     */
    public ObservableList<User> items = new ObservableArrayList<>();

    /**
     * The argument keys "FUSERID" and "USER" must match the reads in onViewCreated. user must be
     * non-null, because its nickname, remark and face are read unconditionally.
     */
    public static ChangeMyNickNameFragment newInstance(String fuserid, User user) {
        Bundle args = new Bundle();
        args.putString("FUSERID", fuserid);
        args.putParcelable("USER", user);
        ChangeMyNickNameFragment fragment = new ChangeMyNickNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChangeMyNickNameBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_my_nick_name,
                container, false);
        // Passing this as the view model lets the layout read nickName and onSaveClickCommand
        // directly.
        mBinding.setViewModel(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in initBinding, because fuserid and user are only
        // needed from this point on.
        fuserid = (String) getArguments().get("FUSERID");
        user = getArguments().getParcelable("USER");

        // The copy starts with the nickname, remark and face from before the save. items is what is
        // handed to ImUserManager after a successful save.
        User newUser = new User();
        newUser.setNickname(user.getNickname());
        newUser.setRemark(user.getRemark());
        newUser.setUserid(fuserid);
        newUser.setFace(user.getFace());
        items.add(newUser);

        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "备注");
        // The save item reuses the doorbell save menu. The listener returns true for every item,
        // so no click falls through to other handlers.
        getToolbar().inflateMenu(R.menu.menu_doorbell_save);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_doorbell_save:
                        onSaveClickCommand.execute();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    final void saveNickName() {
        // nickName.get() may be an empty string; the success handler below treats an empty remark
        // specially. bindToLifecycle ties the subscription to the fragment lifecycle, so results
        // are not delivered once it ends.
        ButlerDataSource.getInstance().changeMyNick(fuserid, UserLocalDataSource.getInstance().getUid(), nickName.get())
                .compose(this.<Abs>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        ToastUtil.INSTANCE.toast("修改成功！");
                        RxBus.getDefault().post(new DataUpdateEvent("changenick"));
                        // The remark is set on the copy only after the server accepts it, so
                        // ImUserManager never sees a remark that failed to save.
                        items.get(0).setRemark(nickName.get());
                        ImUserManager.getInstance().addUserInfos(items);
                        // RongIM ids carry a "YZ_" prefix. With an empty remark the display name
                        // falls back to the original nickname; for example, remark "" and nickname
                        // "Li" caches "Li". With any other remark, the remark itself is cached.
                        if (TextUtils.isEmpty(nickName.get())){
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo("YZ_" + fuserid, user.getNickname(), Uri.parse(user.getFace())));
                        }else
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo("YZ_" + fuserid, nickName.get(), Uri.parse(user.getFace())));
                        removeFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the message is
                        // shown to the user.
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }
}
