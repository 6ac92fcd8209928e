package com.garnotra.ehomeharbin.support.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.garnotra.ehomeharbin.R;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the app's activities: the toolbar with its title and back arrow, the keyboard, short
 * messages, runtime permissions, and bindToLifecycle, which ends a request when the activity is
 * destroyed so no result reaches a dead screen.
 */
public class BaseActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_PERMISSION = 0x70;

    private final PublishSubject<Object> mDestroyed = PublishSubject.create();

    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(mDestroyed);
    }

    @Override
    protected void onDestroy() {
        mDestroyed.onNext(null);
        super.onDestroy();
    }

    public Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    public Toolbar getToolbar(View root) {
        return (Toolbar) root.findViewById(R.id.toolbar);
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

    protected void initMenuToolbar(Toolbar toolbar) {
    }

    protected void initToolbarNavIconClick() {
        finish();
    }

    /**
     * Under a translucent status bar the toolbar grows by the status bar's height so its content
     * stays below it.
     */
    protected void handerToolbarHeight(Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            if (toolbar.getLayoutParams() != null && toolbar.getLayoutParams().height > 0) {
                toolbar.getLayoutParams().height += statusBarHeight;
            }
        }
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the permission is held; otherwise asks for it and answers false.
     */
    public boolean requestPermission(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_CODE_PERMISSION);
        return false;
    }
}
