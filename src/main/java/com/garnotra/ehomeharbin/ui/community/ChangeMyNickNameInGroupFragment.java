/*
 * A screen for changing the logged-in user's nickname inside one group. The group id comes from
 * the arguments, and the layout binds to this fragment's nickName and onSaveClickCommand. The
 * toolbar save item runs the command, which calls saveNickName with the group id, the local uid
 * and the entered text. On success it records a GroupUserInfo with ImUserManager, posts a
 * "changeGroup" DataUpdateEvent and closes the screen. No onError override is shown, so failures
 * get only NextErrorSubscriber's default handling.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentChangeMyNickNameInGroupBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.im.ImUserManager;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import io.rong.imkit.model.GroupUserInfo;
import rx.functions.Action0;

import java.util.ArrayList;
import java.util.List;

public class ChangeMyNickNameInGroupFragment extends BaseFragment {
    private static final String TAG = ChangeMyNickNameInGroupFragment.class.getSimpleName();

    private String groupId;
    public ObservableField<String> nickName = new ObservableField<>("");
    public ReplyCommand onSaveClickCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            saveNickName();
        }
    });

    /**
     * In this class the list only grows: each successful save appends one entry, and the whole
     * list is then passed to ImUserManager.
     */
    List<GroupUserInfo> list = new ArrayList<>();

    /**
     * The id is stored under "GROUP_ID", which onViewCreated reads back.
     */
    public static ChangeMyNickNameInGroupFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString("GROUP_ID", groupId);
        ChangeMyNickNameInGroupFragment fragment = new ChangeMyNickNameInGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChangeMyNickNameInGroupBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_my_nick_name_in_group,
                container, false);
        mBinding.setViewModel(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        groupId = (String) getArguments().get("GROUP_ID");
        initToolbar();
    }

    private void initToolbar() {
        // The title and save menu match the user-remark screen; only the request and the cache
        // update differ.
        initToolbar(getToolbar(), "群昵称");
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
        ButlerDataSource.getInstance().changeMyNickInGroup(groupId, UserLocalDataSource.getInstance().getUid(), nickName.get())
                .compose(this.<Abs>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        ToastUtil.INSTANCE.toast("修改成功！");
                        // The IM user id is "YZ_" plus the local uid, the same prefix the remark
                        // screen uses for RongIM ids.
                        list.add(new GroupUserInfo(groupId, "YZ_" + UserLocalDataSource.getInstance().getUid(), nickName.get()));
                        ImUserManager.getInstance().addGroupUserInfos(list);
                        // Listeners that watch for the "changeGroup" tag reload after the IM cache
                        // has already been updated.
                        RxBus.getDefault().post(new DataUpdateEvent("changeGroup"));
                        removeFragment();
                    }
                });
    }
}
