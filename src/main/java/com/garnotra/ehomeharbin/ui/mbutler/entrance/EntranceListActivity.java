/*
 * Lists the entrance devices fetched from the butler data source in a RecyclerView, switching the
 * page between loading, content, empty and error states through observable fields bound to the
 * layout. onCreate binds the layout, builds the adapter, sets up the account callback proxy and
 * makes the first request. The retry and pull-to-refresh commands rerun that same request. The
 * proxy is registered with EntranceUtil in onResume and unregistered in onPause.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.entrance.EntranceInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.ActivityEntranceBinding;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.support.base.adapter.CommonRecyclerAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecycleViewDivider;
import com.garnotra.ehomeharbin.support.base.adapter.ViewHolder;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.List;

public class EntranceListActivity extends BaseActivity {

    ActivityEntranceBinding entranceBinding;
    CommonRecyclerAdapter commonRecyclerAdapter;
    // 1 loading, 2 content, 3 empty, 4 error
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();//是否正在刷新
    AbstractDongCallbackProxy.DongAccountCallbackImp deiveListProxy;

    /**
     * Both retry commands rerun the same request, and doOnSubscribe then decides whether the
     * loading page appears.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        getEntrance();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        getEntrance();
    });


    /**
     * isRefreshing is set before the request so the spinner stays on until onNext, onError or the
     * offline branch clears it.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getEntrance();
    });


    /**
     * Pull-to-refresh is enabled only while the first child's top is at or below the list's top
     * edge. For example, a top of 0 keeps it enabled, while a top of -40 after scrolling disables
     * it.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((scrollDataWrapper) -> {
        int scollYDistance = getScollYDistance();
        entranceBinding.smartrefreshlayout.setEnabled((scollYDistance >= 0) ? true : false);
    });

    /**
     * Returns the top offset of the recycler's first laid-out child. An empty or missing list
     * yields 0, so it never blocks refreshing.
     */
    private int getScollYDistance() {
        int top;
        if (entranceBinding.recyclerView != null && entranceBinding.recyclerView.getChildCount() != 0) {
            View firstVisiableChildView = entranceBinding.recyclerView.getChildAt(0);
            top = firstVisiableChildView.getTop();
        } else {
            top = 0;
        }
        return top;
    }

    private void createAdapter() {
        commonRecyclerAdapter = new CommonRecyclerAdapter<EntranceInfo>(this, R.layout.item_entrance) {
            @Override
            public void convert(ViewHolder holder, EntranceInfo entranceInfo) {
                holder.setText(R.id.name, entranceInfo.getName());
                holder.setText(R.id.seriesNumber, entranceInfo.getSerial_no());

                // Only status 2 counts as online, and every other value is shown as offline.
                if (entranceInfo.getOnline_status() == 2) {
                    holder.setText(R.id.online, "在线");
                } else {
                    holder.setText(R.id.online, "离线");
                }
                //判断条目事件
                LinearLayout linearLayout = holder.get(R.id.itemView);
                linearLayout.setOnClickListener(v -> {
                });
            }
        };
        entranceBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 1, getResources().getColor(R.color.gray)));
        entranceBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        entranceBinding.recyclerView.setAdapter(commonRecyclerAdapter);

    }

    /**
     * Loads the entrance list and maps the outcome onto pageStatus. It is called from onCreate and
     * from each of the three commands.
     */
    public void getEntrance() {
        // With no connection the request is skipped and the error page shows at once; isRefreshing
        // is reset so a pull's spinner stops.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            isRefreshing.set(false);
            return;
        }

        // bindToLifecycle ties the subscription to the activity's lifecycle, so callbacks stop
        // once the bound lifecycle event passes.
        ButlerDataSource.getInstance()
                .getEntrance()
                .doOnSubscribe(() -> {
                    // The full loading page shows only when nothing is listed yet. A refresh over
                    // existing rows keeps the content page visible while the request runs.
                    if (commonRecyclerAdapter.getItemCount() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }

                }).compose(bindToLifecycle())
                .subscribe(
                        new ProgressSubscriber(new SubscriberOnNextErrorListener<List<EntranceInfo>>() {
                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                EntranceListActivity.this.isRefreshing.set(false);
                                // An error whose message contains "暂无数据" is shown as the empty
                                // page rather than the error page. A null message falls through to
                                // the error page.
                                if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                                    pageStatus.set(3);
                                } else {
                                    pageStatus.set(4);
                                }
                            }

                            @Override
                            public void onNext(List<EntranceInfo> entranceInfos, LoadingProgressDialog pd) {
                                EntranceListActivity.this.isRefreshing.set(false);
                                // A null or empty list shows the empty page without calling
                                // replaceAll, so any previously loaded rows stay in the adapter.
                                if (entranceInfos == null || entranceInfos.size() == 0) {
                                    pageStatus.set(3);
                                } else {
                                    commonRecyclerAdapter.replaceAll(entranceInfos);
                                    pageStatus.set(2);
                                }
                            }
                        }, this, false, "正在加载"));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entranceBinding = DataBindingUtil.setContentView(this, R.layout.activity_entrance);
        entranceBinding.setEntranceActivity(this);
        initToolbar(getToolbar(entranceBinding.getRoot()), "门禁列表");
        createAdapter();
        // The proxy is kept in a field so the same instance is initialised here and then
        // registered and unregistered in onResume and onPause.
        deiveListProxy = EntranceUtil.getDeiveListProxy(this, this);
        EntranceUtil.initCompleteDongAccount(deiveListProxy);
        getEntrance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EntranceUtil.registerAccountCallback(deiveListProxy);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EntranceUtil.unRegisterAccountCallback(deiveListProxy);
    }


}
