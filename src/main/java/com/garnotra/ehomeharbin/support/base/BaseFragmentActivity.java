package com.garnotra.ehomeharbin.support.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garnotra.ehomeharbin.R;

/**
 * An activity that is a stack of BaseFragments: getRootFragment is the bottom one, addFragment
 * pushes, removeFragment pops and closes the activity once only the root is left.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    protected abstract BaseFragment getRootFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment);
        handleIntent(getIntent());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, getRootFragment())
                    .commit();
        }
    }

    /**
     * Reads the extras the root fragment needs; runs before getRootFragment.
     */
    protected void handleIntent(Intent intent) {
    }

    public void addFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * Pops count fragments off the stack, then pushes fragment in their place.
     */
    public void addAndRemoveFragment(int count, BaseFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < count && manager.getBackStackEntryCount() > 0; i++) {
            manager.popBackStackImmediate();
        }
        addFragment(fragment);
    }

    /**
     * A permission the activity itself asked for (a view model of the page in front asks through
     * the activity) is answered to the page in front; a page's own requests reach it directly.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment front = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if ((requestCode >> 16) == 0 && front != null) {
            front.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void removeFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
