package com.garnotra.ehomeharbin.support.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the app's fragments: the view comes from initBinding; the toolbar, the fragment stack of
 * the hosting BaseFragmentActivity, the keyboard, messages, permissions, a progress dialog and
 * bindToLifecycle, which ends a request when the fragment is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    private static final int REQUEST_CODE_PERMISSION = 0x71;

    public AppCompatActivity mActivity;

    protected LoadingProgressDialog mProgressDialog;

    private final PublishSubject<Object> mDestroyed = PublishSubject.create();

    protected abstract View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    /**
     * The dialog shows itself while it builds its view, so it is dismissed at once and waits for
     * the subclass to show it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = new LoadingProgressDialog(mActivity);
        mProgressDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = initBinding(inflater, container, savedInstanceState);
        // Fragments are stacked with add, so a click must not fall through to the one below.
        root.setClickable(true);
        return root;
    }

    @Override
    public void onDestroy() {
        mDestroyed.onNext(null);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(mDestroyed);
    }

    public Toolbar getToolbar() {
        return (Toolbar) getView().findViewById(R.id.toolbar);
    }

    /**
     * The title view inside the toolbar, for screens that change the title later.
     */
    public TextView getTitle() {
        return (TextView) getView().findViewById(R.id.toolbar_title);
    }

    protected void initToolbar(Toolbar toolbar, @StringRes int title) {
        initToolbar(toolbar, getString(title));
    }

    /**
     * Shows the title in the toolbar's own title view and a back arrow that calls
     * initToolbarNavIconClick, then lets the subclass add its menu.
     */
    protected void initToolbar(Toolbar toolbar, String title) {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(v -> initToolbarNavIconClick());
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        } else {
            toolbar.setTitle(title);
        }
        initMenuToolbar(toolbar);
    }

    /**
     * As initToolbar(toolbar, title); a main-screen tab (isTab) shows no back arrow.
     */
    protected void initToolbar(Toolbar toolbar, String title, boolean isTab) {
        initToolbar(toolbar, title);
        if (isTab) {
            toolbar.setNavigationIcon(null);
        }
    }

    protected void initMenuToolbar(Toolbar toolbar) {
    }

    protected void initToolbarNavIconClick() {
        mActivity.onBackPressed();
    }

    public void addFragment(BaseFragment fragment) {
        ((BaseFragmentActivity) mActivity).addFragment(fragment);
    }

    public void addAndRemoveFragment(int count, BaseFragment fragment) {
        ((BaseFragmentActivity) mActivity).addAndRemoveFragment(count, fragment);
    }

    public void removeFragment() {
        ((BaseFragmentActivity) mActivity).removeFragment();
    }

    public void hideKeyboard() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void showMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the permission is held; otherwise asks for it and answers false.
     */
    public boolean requestPermission(String permission) {
        if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{permission}, REQUEST_CODE_PERMISSION);
        return false;
    }
}
