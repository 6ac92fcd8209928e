/*
 * Shows one level of an address hierarchy as a letter-indexed list and lets the user drill down to
 * a village. onViewCreated reads the id and level from the arguments and builds the views in
 * initView. It then asks userRepo.getCity for the entries, turns them into SortModel rows with a
 * pinyin sort letter in filledData, sorts them and hands them to the SortAdapter. The side bar
 * jumps to a letter, and the filter box narrows the rows through filterData. Tapping a row pushes
 * another instance for region + 1 while region is not 4. At region 4 it calls setVillage instead,
 * and on success it posts the chosen row on RxBus and finishes the activity.
 */
package com.garnotra.ehomeharbin.ui.control.city;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.CityInfo;
import com.garnotra.ehomeharbin.data.bean.SortModel;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentSelecteCityBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.CharacterParserUtil;
import com.garnotra.ehomeharbin.support.util.PinyinComparator;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.ClearEditText;
import com.garnotra.ehomeharbin.ui.common.SideBar;
import com.garnotra.ehomeharbin.ui.common.adapter.SortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

public class SelectAddressFragment extends BaseFragment {

    /**
     * Assigned in onViewCreated and used again in the region 4 item click, so it must be set
     * before any row can be tapped.
     */
    private UserRepo userRepo;
    private static final String EXTRA_PROVINCE_ID = "provinceid";
    private static final String EXTRA_REGION = "region";
    private int provinceid;
    /**
     * Hierarchy level of this list; 4 switches both the fields read in filledData and the item
     * click action.
     */
    private int region;

    private ListView sortListView;
    private ClearEditText mClearEditText;
    private TextView mTvDialog;
    private SideBar sideBar;
    private FragmentSelecteCityBinding mBinding;

    /**
     * 根据拼音来排列名称列表
     */
    private PinyinComparator pinyinComparator;
    /**
     * Holds the full, unfiltered rows; filterData always filters from this list, never from the
     * one currently shown.
     */
    private List<SortModel> sourceDateList = new ArrayList<>();

    private SortAdapter adapter;
    // 汉字转换成拼音的类
    private CharacterParserUtil characterParserUtil;

    /**
     * Each drill-down step calls this with the tapped row's id and region + 1, so the back stack
     * holds one fragment per level.
     */
    public static BaseFragment newIntance(int provinceid, int region) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PROVINCE_ID, provinceid);
        bundle.putInt(EXTRA_REGION, region);
        SelectAddressFragment fragment = new SelectAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_selecte_city, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(),"选择省份");
        userRepo = Injection.provideUserRepo();
        // These literals must stay equal to EXTRA_PROVINCE_ID and EXTRA_REGION, or the values put
        // by newIntance are not found and 0 is read.
        provinceid = getArguments().getInt("provinceid");
        region = getArguments().getInt("region");

        // initView has to run before the request, because onNext uses pinyinComparator and
        // adapter, which are created there.
        initView();

    userRepo.getCity(provinceid, region,2)
                .compose(bindToLifecycle())
                
                .subscribe(new NextErrorSubscriber<List<CityInfo>>() {
                    @Override
                    public void onNext(List<CityInfo> cityInfos) {
                        // The list is cleared and refilled in place, so sourceDateList stays the
                        // same object the adapter was built with and filterData reads.
                        sourceDateList.clear();
                        sourceDateList.addAll(filledData(cityInfos));
                        Collections.sort(sourceDateList, pinyinComparator);
                        adapter.updateListView(sourceDateList);
                    }
                });
    }

    private void initView() {
        characterParserUtil = CharacterParserUtil.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar = mBinding.sidrbar;
        mTvDialog = mBinding.dialog;
        sideBar.setTextView(mTvDialog);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        // The side bar listener above reads sortListView only when it fires on a later touch, so
        // assigning it here is early enough.
        sortListView = mBinding.countryLvcountry;
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                final SortModel sortModel = (SortModel) parent.getItemAtPosition(position);
                // At level 4 the rows carry village ids (see filledData), so a tap there saves the
                // choice instead of opening another level.
                if (region!=4){
                    // Positions index the list the adapter shows, filtered or not.
                    addFragment(SelectAddressFragment.newIntance(sortModel.getBrandid(),region + 1));
                }else{
                    // On error only a network toast is shown and the screen stays open. On success
                    // the list closes only after the toast and the RxBus post.
                    userRepo.setVillage(sortModel.getBrandid())
                            .compose(bindToLifecycle())
                            .subscribe(new Subscriber<UserInfo>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.INSTANCE.netError();
                        }
                        @Override
                        public void onNext(UserInfo userInfoAbs) {
                            ToastUtil.INSTANCE.toast("切换成功");
                            //把得到的数据发送出去
                            RxBus.getDefault().post(sortModel);
                            removeFragment();//删除栈中的fragment
                            getActivity().finish();
                        }
                    });
                }
            }
        });

        // The adapter starts with the still-empty source list; rows appear once getCity's onNext
        // calls updateListView.
        adapter = new SortAdapter(getActivity(), sourceDateList);
        sortListView.setAdapter(adapter);

        mClearEditText = mBinding.filterEdit;
        mClearEditText.setVisibility(View.VISIBLE);
        mClearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // The check uses the window's configured soft input mode, not hasFocus, to decide
                // whether the side bar is hidden.
                final int stateVisible = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
                if (getActivity().getWindow().getAttributes().softInputMode == stateVisible)
                {
                    sideBar.setVisibility(View.GONE);
                } else
                {
                    sideBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // 根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<CityInfo> cityInfos){
        // Example: a row named 重庆 gets the letter C directly. A row whose pinyin starts with "h"
        // gets "H". A row whose first pinyin character is not an ASCII letter after upper-casing
        // gets "#".
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < cityInfos.size(); i++) {
            SortModel sortModel = new SortModel();
            CityInfo cityInfo = cityInfos.get(i);
            // Level 4 reads village name and id; every other level reads city name and id, so one
            // layout serves all levels.
            if (region==4){
                sortModel.setName(cityInfo.getVillage());
                sortModel.setBrandid(cityInfo.getVillageid());
            }else{
                sortModel.setName(cityInfo.getCity());
                sortModel.setBrandid(cityInfo.getCityid());
            }

            // Entries with a null name are dropped here. This lets filterData call methods on
            // every name without a null check.
            if (sortModel.getName()!=null){
                String pinyin = characterParserUtil.getSelling(sortModel.getName());
                String sortString;
                // Any name containing 重庆 is forced under C, whatever getSelling returns for it.
                if (sortModel.getName().contains("重庆"))
                    sortString = "C";
                else
                  sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }

                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }


    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // Example: with filter "ha", a row is kept if its name contains "ha" or its getSelling
        // result starts with "ha". Both tests are case-sensitive.
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            // With an empty filter the shown list is sourceDateList itself, so the sort below
            // reorders the source in place.
            filterDateList = sourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : sourceDateList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParserUtil.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter receives a fresh list for a non-empty filter, so item positions in the click
        // listener refer to that filtered list.
        adapter.updateListView(filterDateList);
    }


}
