/*
 * Shows one electronic key and a popup menu of actions on it. newInstance packs the
 * UserKey.ListBean into the arguments, and initBinding unpacks it into Usekey, inflates the layout
 * and binds a LockEditKeyVM. onViewCreated builds the popup and then the toolbar, whose more item
 * shows that popup. Freeze, delete and the authorization entry each send a KjxRepo request behind
 * a progress dialog and, on success, post KeyState(0) on RxBus. The date entry opens
 * LockChangeKeyDateFragment with the same key.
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
import com.garnotra.ehomeharbin.databinding.FragmentLockEditKeyBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.DensityUtils;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.KeyState;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.ListPopupwindow;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockEditKeyVM;

public class LockEditKeyFragment extends BaseFragment {

    private static final String TAG = "LockEditKeyFragment";
    /**
     * Argument key shared by newInstance and initBinding.
     */
    public static final String EXTRA_USER_KEY = "EXTRA_USER_KEY";
    private FragmentLockEditKeyBinding mBinding;
    private ListPopupwindow listPopupwindow;
    /**
     * Set in initBinding and read by the toolbar title and by every action. Its key id is what
     * each request sends.
     */
    private UserKey.ListBean Usekey;

    public static BaseFragment newInstance(UserKey.ListBean mUserKeys) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_USER_KEY, mUserKeys);
        LockEditKeyFragment fragment = new LockEditKeyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Usekey = getArguments().getParcelable(EXTRA_USER_KEY);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_edit_key, container,
                false);
        LockEditKeyVM viewModel = new LockEditKeyVM(this, mBinding,Usekey);
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The popup is built before the toolbar, so listPopupwindow is already set by the time the
        // more item can be tapped.
        initPopupwindow();
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), Usekey.getUsername());
        getToolbar().inflateMenu(R.menu.menu_more);
        getToolbar().setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.menu_more:
                    // Anchored to the top-right of the root view, offset 5 dp from the end edge
                    // and 85 dp down, both converted to pixels.
                    listPopupwindow.showAtLocation(mBinding.getRoot(), Gravity.END | Gravity.TOP, DensityUtils.dip2px(5.0F), DensityUtils.dip2px(85.0F));
                    break;
            }
            return true;
        });
    }

    private void initPopupwindow() {
        // Icons and labels go to ListPopupwindow as parallel arrays. The position switch below
        // must follow the label order.
        int[] ints = {R.drawable.ic_img_freeze, R.drawable.ic_img_delete,
                R.drawable.ic_img_authorization, R.drawable.ic_img_rename,
                R.drawable.ic_img_modification_date};
        String[] strings = {"冻结电子钥匙", "删除电子钥匙", "授权权限", "修改有效期"};
        listPopupwindow = new ListPopupwindow(getActivity());
        listPopupwindow.setItemData(ints, strings);
        listPopupwindow.setOnitemClickListener((view, position)->{

            // Position 2, the authorization entry, runs unFreezeKey. Position 3 pushes the
            // validity screen for the same key.
            switch (position) {
                case 0:
                    freezeKey();
                    break;
                case 1:
                    deleteKey();
                    break;
                case 2:
                    unFreezeKey();
                    break;
                case 3:
                    addFragment(LockChangeKeyDateFragment.newInstance(Usekey));
                    break;
                default:
                    break;
            }
            // Dismissed after every click, including positions the switch does not match.
            listPopupwindow.dismiss();
        });
    }

    /**
     * ProgressSubscriber shows a loading dialog with the given message. Each callback here
     * dismisses it on success, failure and error alike.
     */
    private void unFreezeKey() {
        Injection.provideKjxRepo().unfreezeKey(Usekey.getKeyId())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abt>() {
                    @Override public void onNext(Abt brands, LoadingProgressDialog pd) {
                        if (brands.getErrcode()==0){
                            ToastUtil.INSTANCE.toast("授权成功!");
                            // Posting KeyState(0) on the default RxBus announces the change to
                            // subscribers elsewhere.
                            RxBus.getDefault().post(new KeyState(0));
                        }else{
                            ToastUtil.INSTANCE.toast("授权失败!");
                        }
                        pd.dismiss();
                    }

                    @Override public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                    }
                }, getActivity(),"正在授权..."));
    }

    private void deleteKey() {
        Injection.provideKjxRepo().deleteKey(Usekey.getKeyId())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abt>() {
                    @Override public void onNext(Abt brands, LoadingProgressDialog pd) {
                        if (brands.getErrcode()==0){
                            ToastUtil.INSTANCE.toast("删除成功!");
                            RxBus.getDefault().post(new KeyState(0));
                            // On success the screen also closes, because the key it shows has been
                            // deleted.
                            removeFragment();
                        }else{
                            ToastUtil.INSTANCE.toast("删除失败!");
                        }
                        pd.dismiss();
                    }

                    @Override public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                    }
                }, getActivity(),"正在删除..."));
    }

    private void freezeKey() {
        Injection.provideKjxRepo().freezeKey(Usekey.getKeyId())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abt>() {
                    @Override public void onNext(Abt brands, LoadingProgressDialog pd) {
                        if (brands.getErrcode()==0){
                            ToastUtil.INSTANCE.toast("冻结成功!");
                            RxBus.getDefault().post(new KeyState(0));
                        }else{
                            ToastUtil.INSTANCE.toast("冻结失败!");
                        }
                        pd.dismiss();
                    }

                    @Override public void onError(Throwable e, LoadingProgressDialog pd) {
                        // Unlike the other two actions, a request error here also shows the
                        // failure toast.
                        ToastUtil.INSTANCE.toast("冻结失败!");
                        pd.dismiss();
                    }
                }, getActivity(),"正在冻结..."));
    }
}
