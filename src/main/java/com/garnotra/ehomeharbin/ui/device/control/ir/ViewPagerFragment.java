/*
 * Shows one pager page that searches remotes of one appliance type by keyword, in the user library
 * when position is 1 and the official library otherwise, and lists results with paged loading.
 * searchTextWithKeyword starts a search from outside. searchText records whether the request is a
 * refresh (page 0) and stores the keyword; createPage then builds a Page and search sends it to
 * the client. The client answers through onSearchDone, which updates pageStatus, the refresh flag,
 * the footer and the adapter. Reaching the end of the list requests the next page, while
 * pull-to-refresh and the empty-state retry request page 0.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.ixtetro.client.IRemoteClient;
import com.ixtetro.client.impl.RemoteClient;
import com.ixtetro.remote.entity.Page;
import com.ixtetro.remote.entity.Remote;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMatchSeachPagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.recycler.EndlessRecyclerOnScrollListener;
import com.garnotra.ehomeharbin.support.widget.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomeharbin.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomeharbin.ui.common.adapter.KeyAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ViewPagerFragment extends BaseFragment implements IRemoteClient.CallbackOnSearchDone {

    FragmentDeviceMatchSeachPagerBinding mBinding;
    protected String etSearchKeyword;
    IRemoteClient client;
    
	/**
	 * Pager index from the arguments; 1 selects the user library.
	 */
	protected int position;
    private int appliance_type = 0;// 遥控器种类
    /**
     * Last request sent; the scroll listener derives the next page number from it.
     */
    private Page page;
    private KeyAdapter keyAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    protected boolean isRefresh = false;
    /**
     * Initial value is replaced in onViewCreated from the position argument.
     */
    protected boolean isSearchDiy = true;

    /**
     * Status codes set in this class: starts at 2, becomes 1 when a keyword search starts, 2 after
     * a successful reply, and 3 on error or when a refresh finds nothing.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(
            2);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(
            false);

    public static ViewPagerFragment newInstance(int position, int appliance_type, String key) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("appliance_type", appliance_type);
        args.putString("key", key);
        ViewPagerFragment fragment = new ViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        position = getArguments().getInt("position", 0);
        if (position == 1) {
        	Logger.e("用户库");
        	isSearchDiy = true;
        } else {
        	Logger.e("官方库");
        	isSearchDiy = false;
        }
        appliance_type = getArguments().getInt("appliance_type", 0);
        etSearchKeyword = getArguments().getString("key");
        
        keyAdapter = new KeyAdapter(mActivity,R.layout.item_search_key);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(keyAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
        mBinding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(ContextCompat.getColor(mActivity, R.color.gray_border)).size(2).build());
        // The adapter, scroll listener and client are all created here, so searches need
        // onViewCreated to have run first.
        client = new RemoteClient(mActivity);
    }

    public void searchTextWithKeyword(int page, String key) {
        pageStatus.set(1);
        searchText(page, key);
    }

    private void searchText(int page, String key) {
        // Page 0 marks a refresh, so onSearchDone clears the old results before adding the new
        // ones.
        if (page == 0) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        this.etSearchKeyword = key;
        createPage(page, etSearchKeyword);
    }

    private void createPage(int page, String key) {
        Logger.e("关键字："+key);
        // A new Page is built for every request and kept in this.page, so the next-page request
        // counts from the last one sent.
        this.page = new Page();
        this.page.setAppliance_type(appliance_type);
        Logger.e("appliance_type:" + this.appliance_type);
        this.page.setPage(page);
        this.page.setKeyword(key);
        search(this.page);
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_match_seach_pager, container, false);
        mBinding.setViewPager(this);
        return mBinding.getRoot();
    }

    /**
     * Results arrive later through onSearchDone, because this fragment is the callback.
     */
    private void search(Page page) {
        if (!isSearchDiy) {
        	client.searchOfficial(page, this);
        } else {
        	client.searchDiy(page, this);
        }
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

		@Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils
                    .getFooterViewState(mBinding.recyclerView);
            // Skips the request while the footer already shows Loading, so repeated end-of-list
            // events do not send duplicate pages; onSearchDone resets the footer to Normal. For
            // example, after page 0 loads, reaching the end requests page 1.
            if (state != LoadingFooter.State.Loading) {
                RecyclerViewStateUtils.setFooterViewState(mActivity,
                        mBinding.recyclerView, 0, LoadingFooter.State.Loading, null);
                searchText(page.getPage() + 1, etSearchKeyword);
            }
        }
    };

    public ReplyCommand replyCommand = new ReplyCommand<>(() -> {
    });

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((scrollDataWrapper) -> {
        // Uses the top of the first visible child; pull-to-refresh is enabled only when it is at
        // or below 0, that is, scrolled to the top. An empty list counts as at the top.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    public ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        searchText(0, etSearchKeyword);
    });

    @Override
    public void onSearchDone(int errcode, List<Remote> remotes) {
        // Runs on every reply, so the refresh spinner and the Loading footer are cleared whatever
        // the outcome.
        isRefreshing.set(false);
        RecyclerViewStateUtils.setFooterViewState(mBinding.recyclerView, LoadingFooter.State.Normal);
        // An error code of 1 sets status 3; any other code is handled as a successful reply.
        if (errcode == 1) {
            pageStatus.set(3);
        } else {
            pageStatus.set(2);
            if (remotes != null && remotes.size() > 0) {
                if (isSearchDiy) {
                	Logger.e(remotes.size() + "搜索个数diy");
                } else {
                	Logger.e(remotes.size() + "搜索个数官方");
                }
                // A refresh replaces the list with page 0, while later pages append to it.
                if (isRefresh) {
                	keyAdapter.clear();
                }
                keyAdapter.addAll(remotes);
            } else if (isRefresh) {
                pageStatus.set(3);
            } else {
                ToastUtil.INSTANCE.toast("无更多遥控器");
            }
        }
    }

    /**
     * Sets the refreshing flag and reloads page 0 with the current keyword; onSearchDone clears
     * the flag.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        searchText(0, etSearchKeyword);
    });
}
