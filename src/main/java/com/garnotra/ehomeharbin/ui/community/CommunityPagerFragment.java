/*
 * Hosts a two-page community ViewPager with a radio-button tab bar and a toolbar add button whose
 * action depends on the current page. Page swipes check the matching radio button, and radio
 * changes move the pager without animation and swap the add button's icon, so tabs and pages
 * follow each other both ways. On page 0 the add button opens the post screen, or a bottom
 * bind-house dialog when the stored room id is "0". On page 1 it shows a top-right menu for adding
 * a friend or creating a group. The same bind-house dialog also appears on any page selection
 * while the room id is "0".
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityPagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.DensityUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.CommunityPagerAdapter;
import com.garnotra.ehomeharbin.ui.mbutler.bindhouse.BindHousetActivity;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.ListDialog;

/**
 * 社区-社区聊天fragment页面
 */
public class CommunityPagerFragment extends BaseFragment{
    /**
     * Holds the inflated layout; initView reads the add button, pager, tab group and toolbar from
     * it.
     */
    private FragmentCommunityPagerBinding mBinding;//DataBinding

    /**
     * Recreated on every digBindHouset call; its two buttons dismiss it through this field.
     */
    private Dialog dialogBH = null;
    private UserRepo userRepo;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_pager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView(){
        // Fetched before any listener that reads the room id can fire.
        userRepo = Injection.provideUserRepo();
        mBinding.ibAdd.setOnClickListener(view -> {   //点击到事件的事件处理
            // The action follows the pager's current page, not the checked radio button.
            switch (mBinding.vpCommunity.getCurrentItem()){
                case 0:
                    // When the stored room id is "0", the bind-house dialog is shown instead of
                    // opening CommunitySocialAddActivity.
                    if("0".equals(userRepo.getRoomId())){
                        digBindHouset();
                    }else{
                        Intent intent = new Intent(mActivity, CommunitySocialAddActivity.class);
                        startActivity(intent);
                    }
                    break;
                case 1:
                    showPop();
                    break;
                default:
                    break;
            }
        });
        CommunityPagerAdapter mAdapter = new CommunityPagerAdapter(getChildFragmentManager());
        mBinding.vpCommunity.setAdapter(mAdapter);   //为viewpager添加适配器
        ((RadioButton)mBinding.rgTab.getChildAt(0)).setChecked(true);  //默认选中第一项
        mBinding.vpCommunity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {   //viewpager 滑动到某一页
                // Runs on every page change, including a move to page 1, so the prompt can
                // reappear on each swipe while the room id is "0".
                if("0".equals(userRepo.getRoomId())){
                    digBindHouset();
                }
                ((RadioButton)mBinding.rgTab.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {  //监听tab切换事件
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                Log.d("communtiypage","onCheckedChanged() called with: radioGroup = [" + radioGroup + "], checkedId = [" + checkedId + "]");
                switch (checkedId){   //标题栏右侧的icon切换
                    case R.id.community_radiobutton:   //社交
                        mBinding.ibAdd.setImageResource(R.drawable.sns_home_btn_cammer);
                        break;
                    case R.id.contact_radiobutton:   //朋友
                        mBinding.ibAdd.setImageResource(R.drawable.ic_add_white_24dp);
                        break;
                    default:
                        break;
                }
                // The checked button is found by index rather than id because setCurrentItem needs
                // a position; smoothScroll false switches pages at once.
                int childCount = radioGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {   //查找选中的radio
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    if (radioButton.isChecked()) {  //viewpager显示对应项
                       mBinding.vpCommunity.setCurrentItem(i,false);
                        break;
                    }
                }
            }
        });
    }

    private void showPop(){
        // Icons and labels are parallel arrays. Index 0 pairs the first icon with adding a friend,
        // and index 1 the second with creating a group; the click position picks the activity.
        int[] imageRes = new int[]{
                R.drawable.tab_community_normal,
                R.drawable.tab_mine_normal
        };
        String[] strings = new String[]{"添加好友","创建群组"};
        ListDialog dialog = new ListDialog(getActivity(), R.style.DialogStyle);
        dialog.setItemData(imageRes,strings);
        dialog.setOnitemClickListener((view, position) -> {
            switch (position){
                case 0:
                    startActivity(new Intent(mActivity, AddFriendActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mActivity, CreateGroupChooseMemberActivity.class));
                    break;
                default:
                    break;
            }

            // The dialog closes after any click, including positions that start nothing.
            dialog.dismiss();
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // With END gravity, lp.x is an offset in from the right edge. The menu sits 10dp from the
        // right and 10dp below the toolbar: a 56 px toolbar at 3x density gives y = 56 + 30 = 86
        // px.
        window.setGravity(Gravity.TOP | Gravity.END);
        lp.x = DensityUtil.dp2px(10);
        lp.y = mBinding.layToolbar.getHeight()+ DensityUtil.dp2px(10);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Builds a full-width bottom dialog from dialog_down, with one action to bind a house and one
     * to dismiss.
     */
    private void digBindHouset(){
        dialogBH = new Dialog(getActivity(),R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowparams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        //获得dialog的view:
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Screen width makes the dialog span the bottom edge, and the transparent background lets
        // the inflated layout draw its own shape.
        windowparams.width = ScreenUtil.getScreenWidth(getActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);
        //获取dialog的View
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_down, null);
        TextView tvChangeBg = (TextView) view.findViewById(R.id.tv_bind_houset);
        TextView tvDismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        tvChangeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BindHousetActivity from the host activity, then closes the dialog.
                getActivity().startActivity(new Intent(getActivity(), BindHousetActivity.class));
                dialogBH.dismiss();
            }
        });
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBH.dismiss();
            }
        });

        dialogBH.setContentView(view);
        dialogBH.show();
    }

}
