/*
 * Shows one keyboard password of a lock and lets the user delete it. newInstance stores the
 * Pwd.ListBean in the arguments, and initBinding reads it back into usePwd and builds a
 * LockEditPwdVM around it. usePwd is therefore set before onViewCreated builds the popup and then
 * the toolbar, which uses the password as its title. The toolbar's more item opens the popup, and
 * its first entry calls deletePwd. deletePwd asks the repository to delete the password and, on
 * success, posts a bus event and closes the fragment.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditPwdBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.DensityUtils;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.ListPopupwindow;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockEditPwdVM;

public class LockEditPwdFragment extends BaseFragment {
    private static final String TAG = LockEditPwdFragment.class.getSimpleName();

    public static final String EXTRA_USER_PWD = "EXTRA_USER_PWD";

    private FragmentLockEditPwdBinding mBinding;

    /**
     * Created in initPopupwindow, which onViewCreated runs before initToolbar, so it is already
     * set when the menu listener can show it.
     */
    private ListPopupwindow listPopupwindow;
    /**
     * The password passed in through newInstance. deletePwd uses its lock id and password id to
     * choose what to delete, and initToolbar uses its value as the title.
     */
    private Pwd.ListBean usePwd;

    public static BaseFragment newInstance(Pwd.ListBean userPwd) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_USER_PWD, userPwd);
        LockEditPwdFragment fragment = new LockEditPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Read here, not in onViewCreated, because the view model needs it when it is built.
        usePwd = getArguments().getParcelable(EXTRA_USER_PWD);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_edit_pwd, container, false);
        LockEditPwdVM viewModel=new LockEditPwdVM(this,mBinding,usePwd);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPopupwindow();
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), usePwd.getKeyboardPwd());
        getToolbar().inflateMenu(R.menu.menu_more);
        getToolbar().setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_more:
                    // The popup is anchored to the root view at the top end corner, offset 5 dp
                    // across and 85 dp down. DensityUtils converts both offsets to pixels.
                    listPopupwindow.showAtLocation(mBinding.getRoot(),
                            Gravity.END | Gravity.TOP,
                            DensityUtils.dip2px(5),
                            DensityUtils.dip2px(85));
                    break;
            }
            return true;
        });
    }

    private void initPopupwindow() {
        int[] icons = new int[] { R.drawable.ic_img_rename, R.drawable.ic_img_delete };
        String[] titles = new String[] { "删除密码" };
        listPopupwindow = new ListPopupwindow(getActivity());
        listPopupwindow.setItemData(icons, titles);
        // Position 0 is the delete entry. Whatever position was clicked, the popup is dismissed
        // afterwards.
        listPopupwindow.setOnitemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    deletePwd();
                    break;
            }
            listPopupwindow.dismiss();
        });
    }

    private void deletePwd() {
        // The request runs through a ProgressSubscriber that shows a loading dialog, and each
        // callback dismisses that dialog itself before reporting the outcome.
        Injection.provideKjxRepo()
                .deleteKeyboardPwd(usePwd.getLockId(), usePwd.getKeyboardPwdId())
                .subscribe(
                        new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abt>() {
                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                pd.dismiss();
                                ToastUtil.INSTANCE.toast("删除失败!");
                            }

                            @Override
                            public void onNext(Abt result, LoadingProgressDialog pd) {
                                pd.dismiss();
                                // An errcode of 0 counts as success. Any other code, like a thrown
                                // error, only shows the failure toast and leaves the fragment
                                // open.
                                if (result.getErrcode() == 0) {
                                    ToastUtil.INSTANCE.toast("删除成功!");
                                    // The bus event tells other screens that a password was
                                    // removed (its flag: it was), before this fragment closes itself.
                                    RxBus.getDefault().post(new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", true));
                                    removeFragment();
                                } else {
                                    ToastUtil.INSTANCE.toast("删除失败!");
                                }
                            }
                        }, getActivity(), "正在加载..."));
    }

    private void rename() {

    }
}
