/*
 * Builds the family-environment pager screen. It inflates the pager layout, hands the binding to a
 * FamilyEvoPagerVM that loads the boxes and pages through them, and sets up a toolbar with a
 * set-as-home item and a help item. The view model calls back into setMenuVisible, setMenuBg and
 * setTitleColor as pages change or data arrives. Those callbacks rely on the toolbar and title
 * view stored in onViewCreated. The set item opens a confirmation dialog whose confirm button asks
 * the view model to make the current box the home box.
 */
package com.garnotra.ehomeharbin.ui.control.evo;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyEvoPagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class FamilyEvoPagerFragment extends BaseFragment {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private FamilyEvoPagerVM familyEvoPagerVM;
    private FragmentFamilyEvoPagerBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo_pager, container, false);
        // The view model is created here, before onViewCreated, and starts its data request in its
        // constructor.
        familyEvoPagerVM = new FamilyEvoPagerVM(this, mBinding);
        mBinding.setViewModel(familyEvoPagerVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = getToolbar();
        initToolbar(toolbar, "家庭环境");
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_evo_set);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_set:
                        showSetDialog();
                        break;
                    case R.id.menu_help:
                        addFragment(FamilyEvoHelpFragment.newInstance());
                }
                return true;
            }
        });
        // Both menu items start hidden until the view model knows whether the current box is
        // already the home box.
        setMenuVisible(false);
    }

    public void setMenuVisible(boolean isVisible) {
        // Shows or hides the first two items of the inflated menu together, so help disappears
        // whenever set does.
        getToolbar().getMenu().getItem(0).setVisible(isVisible);
        getToolbar().getMenu().getItem(1).setVisible(isVisible);
    }

    private void showSetDialog() {
        //自定义布局代码
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_family_delete, null);
        // Only the title text of the inflated dialog layout is changed here.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("确定将该盒子环境数据设置为家庭首页展示？");
        final Button btnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right away; the view model shows its own progress dialog for
                // the request.
                familyEvoPagerVM.setHomeBox();
                alertDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void setMenuBg(int id) {
        toolbar.setBackgroundResource(id);
        mBinding.llDevice.setBackgroundResource(id);
    }

    public void setTitleColor(int colorId) {
        toolbarTitle.setTextColor(getResources().getColor(colorId));
    }
}
