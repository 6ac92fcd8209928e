/*
 * Shows the care detail screen. It loads a LookDetail, then builds two ViewPagers over the same
 * list of other cards: an avatar strip, and a record pager with one LookRecordFragment per card.
 * The pagers mirror each other, because selecting a page in either one scrolls the other to that
 * index and reloads the blurred background from that card's face. mLookDetail is set before either
 * pager is built, and both listeners index into it. Data loads in onViewCreated and again on every
 * SETTING_LOOK_SUC bus event; the toolbar menu opens the care list.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLookDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.DensityUtils;
import com.garnotra.ehomeharbin.support.util.Glides;
import com.garnotra.ehomeharbin.ui.butler.look.constant.EventTag;
import com.garnotra.ehomeharbin.ui.butler.look.http.datasource.LookRemoteDataSource;
import com.garnotra.ehomeharbin.ui.butler.look.model.LookDetail;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;
import com.garnotra.ehomeharbin.ui.butler.look.view.adapter.AvatarPagerAdapter;
import com.garnotra.ehomeharbin.ui.butler.look.view.adapter.RecordPagerAdapter;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import java.util.ArrayList;

public class LookDetailFragment extends BaseFragment {
    private static final String TAG="LookDetailFragment";
    private FragmentLookDetailBinding mBinding;
    private LookDetailViewModel mViewModel;
    private LookDetail mLookDetail;
    private RecordPagerAdapter recordPagerAdapter;
    private AvatarPagerAdapter avatarPagerAdapter;

    /**
     * Returns a fragment with an empty argument bundle; LauncherActivity constructs one directly.
     */
    public static LookDetailFragment newInstance() {
        Bundle args = new Bundle();
        LookDetailFragment fragment = new LookDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout through data binding and gives the binding to the view model before
     * returning the root view.
     */
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_look_detail, container, false);
        mViewModel = new LookDetailViewModel(this, mBinding);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "重点看护");
        // The first load starts here; the bus registration below triggers later reloads after a
        // setting is saved.
        getDatas();
        initRegisterRxBus();
    }

    /**
     * Adds the settings menu. Any item click opens PupillusListFragment, and returning false
     * reports the click as not consumed.
     */
    @Override protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_look_setting);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                addFragment(PupillusListFragment.newInstance());
                return false;
            }
        });
    }

    /**
     * Builds one LookRecordFragment per other card, keyed by its card id, so page i here matches
     * page i of the avatar pager.
     */
    private void initRecordViewPager() {
        ArrayList<Fragment> fragments =new ArrayList<>();
        for(int i=0;i<mLookDetail.getOther_card_arr().size();i++){
            fragments.add(LookRecordFragment.newInstance(mLookDetail.getOther_card_arr().get(i).getCard_id())) ;
        }
        /** 设置适配器 */
        recordPagerAdapter =new RecordPagerAdapter(getChildFragmentManager(),getActivity(),fragments);
        // Keeps up to three pages on each side of the current one alive, so nearby record
        // fragments survive swipes.
        mBinding.recordViewpager.setOffscreenPageLimit(3);
        mBinding.recordViewpager.setAdapter(recordPagerAdapter);
        // Opens on the second page, the same start as the avatar pager and the background picked
        // in getDatas. If the adapter has fewer pages, ViewPager clamps the index to the last one.
        mBinding.recordViewpager.setCurrentItem(1);
        mBinding.recordViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager does not fire onPageSelected again for a page that is already current.
                // So this call and the avatar pager's matching one settle after one round instead
                // of looping.
                Glides.INSTANCE.loadVague(mBinding.backgroundImageview, mLookDetail.getOther_card_arr().get(position).getCard_face());
                mBinding.viewPager.setCurrentItem(position,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged() called with: state = [" + state + "]");

            }
        });
    }

    /**
     * Sets up the avatar strip over the other cards. Margins of a third of the screen width on
     * each side leave the pager only the middle third; on a 1080 px screen that gives 360 px
     * margins and a 360 px pager.
     */
    private void initAvatarViewPager() {
        /** 设置适配器 */
        avatarPagerAdapter =new AvatarPagerAdapter(this,mLookDetail.getOther_card_arr());
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(avatarPagerAdapter);
        mBinding.viewPager.setCurrentItem(1);
        // The cast requires the pager's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
        layoutParams.leftMargin= (int) (DensityUtils.getScreenWidth(getActivity()) /3f);
        layoutParams.rightMargin=(int) (DensityUtils.getScreenWidth(getActivity())/3f);

        mBinding.viewPager.setLayoutParams(layoutParams);
//        设置滑动时的变换
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG,"onPageScrolled() called with: position = [" + position + "], positionOffset = [" + positionOffset + "], positionOffsetPixels = [" + positionOffsetPixels + "]");
                // Looks up the page view by position in the adapter's view list. The leaving
                // avatar shrinks from 120 dp toward 60 dp as positionOffset goes from 0 to 1; at
                // offset 0.5 its size is 120 × 0.75 = 90 dp.
                ImageView avatar= (ImageView) avatarPagerAdapter.getmViewList().get(position).findViewById(R.id.avatar_imageview);
                if(avatar!=null){
                    RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) avatar.getLayoutParams();
                    params.width=(int)(DensityUtils.dip2px(120)*(1-positionOffset/2));
                    params.height=(int)(DensityUtils.dip2px(120)*(1-positionOffset/2));
                    avatar.setLayoutParams(params);
                }

                // Only the last page has no right neighbour, so it is skipped. The incoming avatar
                // grows from 60 dp toward 120 dp; at offset 0.5 its size is 60 × 1.5 = 90 dp, the
                // same as the leaving one.
                if(position!=avatarPagerAdapter.getmViewList().size()-1) {
                    ImageView right = (ImageView) avatarPagerAdapter.getmViewList().get(position + 1).findViewById(R.id.avatar_imageview);
                    if (right != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) right.getLayoutParams();
                        params.width = (int) (DensityUtils.dip2px(60) * (1 + positionOffset));
                        params.height = (int) (DensityUtils.dip2px(60) * (1 + positionOffset));
                        right.setLayoutParams(params);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG,"onPageSelected() called with: position = [" + position + "]");
                // Mirrors the record pager's listener: updates the background and moves the record
                // pager to the same card.
                Glides.INSTANCE.loadVague(mBinding.backgroundImageview, mLookDetail.getOther_card_arr().get(position).getCard_face());
                mBinding.recordViewpager.setCurrentItem(position,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG,"onPageScrollStateChanged() called with: state = [" + state + "]");
            }
        });
        // Forwards touches on the wider root to the pager, so swipes in the side margins still
        // move the avatar strip.
        mBinding.viewpagerRootForm.setOnTouchListener((v, event) -> mBinding.viewPager.dispatchTouchEvent(event));

    }
    /**
     * Requests records with card id "0", tied to the fragment lifecycle through bindToLifecycle.
     * Each result replaces mLookDetail and builds fresh adapters for both pagers.
     */
    protected void getDatas() {
        LookRemoteDataSource.INSTANCE.getLookRecords("0")
                .compose(bindToLifecycle()).subscribe(new NextErrorSubscriber<LookDetail>() {
            @Override public void onNext(LookDetail models) {
                mLookDetail = models;
                initAvatarViewPager();
                initRecordViewPager();
                // Picks the first background to match the pagers' start page: none for zero cards,
                // the only card for one, otherwise the card at index 1.
                switch (mLookDetail.getOther_card_arr().size()){
                    case 0:
                        break;
                    case 1:
                        Glides.INSTANCE.loadVague(mBinding.backgroundImageview, mLookDetail.getOther_card_arr().get(0).getCard_face());
                        break;
                    default:
                        Glides.INSTANCE.loadVague(mBinding.backgroundImageview, mLookDetail.getOther_card_arr().get(1).getCard_face());
                }
            }
        });
    }
    /**
     * Listens for RxEvent on the bus for the fragment's lifetime and reloads only on
     * SETTING_LOOK_SUC; every other tag is ignored here.
     */
    private void initRegisterRxBus() {
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override public void onNext(RxEvent rxEvent) {
                        // equals is called on the event's tag, so an event with a null tag throws
                        // here.
                        if (rxEvent.getTag().equals(EventTag.SETTING_LOOK_SUC)) {
                            getDatas();
                        }
                    }
                });
    }

}
