/*
 * Edits one lock through a single text field, in one of two modes chosen by type: renaming the
 * device or changing its admin password. newInstance stores type and lockId in the arguments.
 * onViewCreated reads them back into fields and sets the title and input type, and initMenuToolbar
 * wires the save item to confirm. confirm sends the text through KjxRepo and shows the server's
 * result as a toast.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.Subscriber;

public class LockEditFragment extends BaseFragment {

    private static final String EXTRA_TYPE = "type";
    /**
     * 1 selects rename; any other value selects password change. It is set in onViewCreated, so
     * confirm depends on that having run first.
     */
    private int type;
    private int lockId;
    /**
     * Fetched again from Injection on each confirm call.
     */
    private KjxRepo kjxRepo;
    private FragmentLockEditBinding mBinding;

    /**
     * lockId is boxed to Integer and stored as a Serializable. Bundle.getInt in onViewCreated
     * still reads it back, because the stored value is an Integer.
     */
    public static BaseFragment newInstance(int type,int lockId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE,type);
        bundle.putSerializable("lockId", lockId);
        LockEditFragment mFragment = new LockEditFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_edit, container, false);
        return mBinding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lockId = getArguments().getInt("lockId");
        type = getArguments().getInt(EXTRA_TYPE);
        String title = "";
        // Type 1 gets a plain text keyboard. Any other type gets a numeric-only keyboard, so a new
        // password can hold digits only.
        if (type==1){
            title = " 修改设备名称";
            mBinding.etText.setInputType(InputType.TYPE_CLASS_TEXT);
        }else{
            title = " 修改密码";
            mBinding.etText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        initToolbar(getToolbar(), title);
    }

    /**
     * Adds the save menu. The listener returns true for every item, whether or not it matched
     * menu_save.
     */
    @Override protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_fragment_save);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.menu_save:
                        confirm();
                        break;
                }
                return true;
            }
        });
    }

    private void confirm() {
        String contentStr = mBinding.etText.getText().toString();
        // An empty field stops here with a toast, so no request is sent.
        if (TextUtils.isEmpty(contentStr)){
            ToastUtil.INSTANCE.toast("请输入内容！");
            return;
        }
        kjxRepo = Injection.provideKjxRepo();
        if (type==1){
            // bindToLifecycle ends the subscription when the fragment's lifecycle ends, so
            // callbacks do not reach a destroyed view.
            kjxRepo.reName(contentStr, lockId)
                    .compose(this.bindToLifecycle())
                    .subscribe(new Subscriber<Abt>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override public void onNext(Abt abs) {
                            // Errcode 0 is success; any other code shows the server's description
                            // text. Transport failures go to onError instead and show the
                            // exception message.
                            if (abs.getErrcode()==0){
                                ToastUtil.INSTANCE.toast("操作成功");
                            }else {
                                ToastUtil.INSTANCE.toast(abs.getDescription());
                            }
                        }
                    });
        }else{
            // The argument order differs from reName: the lock id comes first, then the new
            // password.
            kjxRepo.changeAdmKey(lockId, contentStr)
                    .compose(this.bindToLifecycle())
                    .subscribe(new Subscriber<Abt>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override public void onNext(Abt abs) {
                            if (abs.getErrcode()==0){
                                ToastUtil.INSTANCE.toast("操作成功");
                            }else {
                                ToastUtil.INSTANCE.toast(abs.getDescription());
                            }
                        }
                    });
        }
    }
}
