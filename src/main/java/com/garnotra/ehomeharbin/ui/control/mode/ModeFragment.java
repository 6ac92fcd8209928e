/*
 * Shows the list of scene modes held by ModeVM and the toolbar menu that leads to adding or
 * editing them. The add menu item checks the user's is_create flag first, and a value of "0" only
 * shows a no-permission toast. When ModeVM is already in edit mode, the same menu item calls
 * setEdit again. Otherwise a popup offers edit (setEdit plus clearing the menu icon) or add
 * (opening ModeAddFragment with type 1). While the popup is open, the activity window is dimmed.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.databinding.FragmentModeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

public class ModeFragment extends BaseFragment {

    /**
     * Created in initBinding, so it is null until the view has been inflated; showMenuDialog
     * checks for that.
     */
    ModeVM modeVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentModeBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_mode, container, false);
        modeVM = new ModeVM(this, mBinding);
        mBinding.setViewModel(modeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "情景模式");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_mode_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        showMenuDialog();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * The flow is: permission check, then either setEdit directly while ModeVM.isEdit is set, or
     * the popup otherwise.
     */
    private void showMenuDialog() {
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")){
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
        }else {
            // With no modes in the list, edit mode cannot be toggled and only a toast appears.
            if (modeVM != null && modeVM.isEdit) {
                if (modeVM.itemViewModel.size() > 0) {
                    modeVM.setEdit();
                } else {
                    ToastUtil.INSTANCE.toast("没有情景可编辑");
                }
            } else {

                showPopup();
            }
        }
    }

    /**
     * Restores the add icon that the popup's edit option clears with setIcon(0).
     */
    public void setMenuIcon() {
        getToolbar().getMenu().getItem(0).setIcon(R.mipmap.ic_menu_add);
    }

    public void showPopup() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.ppw_mode_menu, null);
        // Passing true as the last argument makes the popup focusable, so it takes key and touch
        // input while shown.
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        TextView tvEdit = (TextView) layout.findViewById(R.id.tv_edit);
        TextView tvAdd = (TextView) layout.findViewById(R.id.tv_add);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modeVM.itemViewModel.size() > 0) {
                    // Icon resource 0 removes the add icon while the list is in edit mode.
                    getToolbar().getMenu().getItem(0).setIcon(0);
                    popupWindow.dismiss();
                    modeVM.setEdit();
                } else {
                    ToastUtil.INSTANCE.toast("没有情景可编辑");
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Type 1 with mode id 0 opens ModeAddFragment as an add screen.
                entryaddMode(1, 0);
            }
        });

        // An x offset of the toolbar's full width pushes the popup toward the toolbar's right end,
        // below it.
        popupWindow.showAsDropDown(getToolbar(), getToolbar().getWidth(), 0);

        // Alpha 0.6 dims the whole activity window; the dismiss listener sets it back to 1.0 for
        // every dismissal, whether from an item click or an outside touch.
        setWindowAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * Repeats the permission check, so any caller, not just the popup, gets the same guard before
     * ModeAddFragment is added.
     */
    public void entryaddMode(int type, int modeId) {
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")){
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
        }else {
            addFragment(ModeAddFragment.newIntance(type, modeId));
        }

    }

    /**
     * Changes the alpha of the hosting activity's window attributes, so it needs the fragment to
     * be attached to an activity.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

}
