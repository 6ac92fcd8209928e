/*
 * A menu of ways to grow contacts. The layout binds four commands: search for a friend, scan a QR
 * code, create a group, and show the user's own QR code. Each command pushes a new fragment with
 * addFragment. userRepo is obtained in onViewCreated and is used only by the own-QR command, to
 * fill that fragment's arguments with the current user's name, faces and uid.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.databinding.FragmentChooseAddWayBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.user.UserQrCodeFragment;

import rx.functions.Action0;

public class ChooseAddWayFragment extends BaseFragment {
    private static final String TAG = ChooseAddWayFragment.class.getSimpleName();

    /**
     * Assigned in onViewCreated. onMyQRCommand dereferences it, so that command works only after
     * the view exists.
     */
    private UserRepo userRepo;
    public final ReplyCommand onSearchCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            addFragment(SearchFriendFragment.newInstance());
        }
    });
    public final ReplyCommand onScanCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            addFragment(QrCodeSacnFragment.newInstance());
        }
    });
    public final ReplyCommand onCreatGroupCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            addFragment(CreateGroupChooseContactsFragment.newInstance());
        }
    });
    public final ReplyCommand onMyQRCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // UserQrCodeFragment has no factory here, so its bundle is built by hand. The keys
            // "name", "faces" and "uid" must match what that fragment reads.
            UserQrCodeFragment fragment = new UserQrCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("name", userRepo.getUserInfo().getNickname());
            bundle.putString("faces", userRepo.getUserInfo().getFaces());
            bundle.putString("uid", userRepo.getUid());
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    });

    /**
     * No arguments are needed; the bundle is empty.
     */
    public static ChooseAddWayFragment newInstance() {
        Bundle args = new Bundle();
        ChooseAddWayFragment fragment = new ChooseAddWayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChooseAddWayBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_add_way,
                container, false);
        mBinding.setViewModel(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userRepo = Injection.provideUserRepo();
        initToolbar();
    }

    private void initToolbar() {
        // Only the title is set; unlike the nickname screens, there is no toolbar menu.
        initToolbar(getToolbar(), "添加好友");
    }
}
