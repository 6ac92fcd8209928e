/*
 * Shows one lock user's details and keeps a progress dialog in step with its view model.
 * newInstance packs the user type and the selected list entry. initBinding unpacks them into a
 * PasserInfoViewModel, and onViewCreated links the view model's isShowProgress flag to the base
 * fragment's mProgressDialog in both directions, so a change on either side updates the other.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.PwdUser;
import com.garnotra.ehomeharbin.databinding.FragmentPasserInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class PasserInfoFragment extends BaseFragment {

    private static final String TAG = "PasserInfoFragment";

    public static final String USER_TYPE = "USER_TYPE";
    public static final String PWD_USER = "PWD_USER";

    private PasserInfoViewModel mViewModel;

    private FragmentPasserInfoBinding mBinding;

    public static PasserInfoFragment newInstance(String userType,PwdUser.ListBean pwdUser) {
        Bundle args = new Bundle();
        args.putString(USER_TYPE,userType);
        args.putParcelable(PWD_USER,pwdUser);
        PasserInfoFragment fragment = new PasserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_passer_info, container, false);
        // The view model is created here, before onViewCreated, so viewStyle exists when the
        // progress callbacks are attached below.
        mViewModel = new PasserInfoViewModel(this,mBinding,getArguments().getString(USER_TYPE),
                (PwdUser.ListBean) getArguments().getParcelable(PWD_USER));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // ObservableField notifies only when the new value differs. Without this reset, a dialog
        // dismissed by the user would leave the flag true, and the next delete's set(true) would
        // not show the dialog.
        mProgressDialog.setOnDismissListener(dialogInterface -> mViewModel.viewStyle.isShowProgress.set(false));
        mViewModel.viewStyle.isShowProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // true shows the dialog with a fixed message and false dismisses it. That
                // dismissal fires the listener above, but the flag is already false, so no further
                // callback follows.
                if (mViewModel.viewStyle.isShowProgress.get()) {
                    mProgressDialog.show("正在删除...");
                } else {
                    mProgressDialog.dismiss();
                }
            }
        });

    }

    private void initToolbar() {
        // Uses a fixed title instead of the user type passed in the arguments.
        initToolbar(getToolbar(),"用户信息");
    }


}
