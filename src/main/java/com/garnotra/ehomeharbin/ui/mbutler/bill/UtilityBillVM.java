/*
 * Backs a utility-bill list screen: it fetches the bill summary and first page of cost orders,
 * pages further orders on demand, and opens a bottom payment dialog. The constructor wires the
 * RecyclerView and starts the first load, and the bound commands drive refresh, retry, load-more,
 * back, recharge and pay. State shared between calls lives in observable fields read by the
 * layout, plus costorder_id, the cursor that links each load to the next. All network
 * subscriptions are tied to the fragment's lifecycle and deliver on the main thread.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bill;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillCostorderInfo;
import com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentBillListBinding;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.UtilityBillAdapter;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeFragment;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class UtilityBillVM implements ViewModel {

    /**
     * Set only by initDate: 2 after a successful load, 3 when the error message contains the
     * no-data text, 4 for any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);

    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    public final ObservableField<String> room_title = new ObservableField<>();
    public final ObservableField<String> unpaid = new ObservableField<>();
    public final ObservableField<String> advance = new ObservableField<>();
    /**
     * Written on each successful first-page load and read by onPayCommand, so before any response
     * the pay action is allowed.
     */
    public final ObservableField<Integer> status = new ObservableField<>(0);//0是可用  1是不可用


    private UtilityBillFragment mFragment;

    private FragmentBillListBinding mBinding;

    private UtilityBillAdapter utilityBillAdapter;

    /**
     * Paging cursor: the costorder_id of the last item loaded so far, or "0" when the first page
     * came back empty; load-more sends it as the start point for the next page.
     */
    private String costorder_id;
    private String orderid;
    /**
     * Kept in a field so the dismiss listener can reach the dialog; each digBillPay call replaces
     * it with a new one.
     */
    private Dialog dialogBH = null;

    public UtilityBillVM(UtilityBillFragment fragment, FragmentBillListBinding mBinding) {
        this.mBinding = mBinding;
        this.mFragment = fragment;
        utilityBillAdapter = new UtilityBillAdapter(mFragment.mActivity);

        mBinding.utilityRecyclerview.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.utilityRecyclerview.setAdapter(utilityBillAdapter);
        // Passing false keeps the refresh spinner hidden on the first load; the user-driven
        // commands pass true.
        initDate(false);
    }

    public final ReplyCommand onImgBackClick = new ReplyCommand(() -> mFragment.removeFragment());
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initDate(true));

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initDate(true));

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> initDate(true));

    public final ReplyCommand onAdvanceCommand = new ReplyCommand(() -> mFragment.addFragment(new RechargeFragment()));

    /**
     * Uses the cursor left by the latest load, so calling this before the first page arrives sends
     * null.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(true);
        initDateLoad(costorder_id);
    });

    /**
     * Re-checks status rather than relying on the button's enabled state, and disables the button
     * again if there is nothing unpaid.
     */
    public final ReplyCommand onPayCommand = new ReplyCommand(() -> {
        if (status.get() == 1) {
            mBinding.tvBilllistPay.setEnabled(false);
        } else {
            mBinding.tvBilllistPay.setEnabled(true);
            digBillPay();
        }
    });


    /**
     * Always asks for the first page with cursor "0", so any call resets the list to page one and
     * rebuilds the cursor from scratch.
     */
    private void initDate(boolean forceRemote) {
        ButlerDataSource.getInstance().getUtilityBill("0")
                .compose(mFragment.<UtilityBillInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> isRefreshing.set(forceRemote))
                .subscribe(new Subscriber<UtilityBillInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // The null check is needed because some throwables carry no message, and
                        // contains would then throw.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(UtilityBillInfo utilityBillInfo) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(2);
                        unpaid.set("" + utilityBillInfo.getUnpaid());
                        advance.set("预缴款余额：" + utilityBillInfo.getAdvance());
                        room_title.set("房间：" + utilityBillInfo.getRoom_title());
                        // Example: items with ids 101, 102, 105 leave the cursor at "105", so the
                        // next load-more requests orders after 105.
                        UtilityBillVM.this.costorder_id = utilityBillInfo.getList().isEmpty() ? "0" : utilityBillInfo.getList().get(utilityBillInfo.getList().size() - 1).getCostorder_id();
                        for (UtilityBillCostorderInfo utilityBillCostorderInfo : utilityBillInfo.getList()) {
                            // Each listener captures its own item, so tapping a row opens the
                            // detail for that row's costorder_id.
                            utilityBillCostorderInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                                @Override
                                public void onItemClick(Object o) {
                                    mFragment.addFragment(UtilityBillDetailFragment.newInstance(utilityBillCostorderInfo.getCostorder_id()));
                                }
                            });
                        }
                        // An exact string match: only "0.00" turns paying off, so a value such as
                        // "0" or "0.0" still leaves the button active.
                        if (utilityBillInfo.getUnpaid().equals("0.00")) {
                            status.set(1);
                            mBinding.tvBilllistPay.setBackgroundResource(R.color.text_999);
                            mBinding.tvBilllistPay.setEnabled(false);
                        } else {
                            status.set(0);
                            mBinding.tvBilllistPay.setBackgroundResource(R.color.color_ye);
                            mBinding.tvBilllistPay.setEnabled(true);
                        }
                        // Replacing rather than appending is what discards pages loaded by earlier
                        // load-more calls.
                        utilityBillAdapter.replaceAll(utilityBillInfo.getList());
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Appends the page after the given cursor; it leaves pageStatus alone, so a failure here keeps
     * the shown list and only shows a toast.
     */
    private void initDateLoad(String orderid) {
        ButlerDataSource.getInstance().getUtilityBill(orderid)
                .compose(mFragment.<UtilityBillInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UtilityBillInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(UtilityBillInfo utilityBillInfo) {
                        isLoadingmore.set(false);
                        // An empty page leaves both the cursor and the list unchanged, so repeated
                        // load-more calls keep asking for the same position.
                        if (utilityBillInfo.getList().size() > 0) {
                            UtilityBillVM.this.costorder_id = utilityBillInfo.getList().get(utilityBillInfo.getList().size() - 1).getCostorder_id();
                            for (UtilityBillCostorderInfo utilityBillCostorderInfo : utilityBillInfo.getList()) {
                                utilityBillCostorderInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o) {
                                        mFragment.addFragment(UtilityBillDetailFragment.newInstance(utilityBillCostorderInfo.getCostorder_id()));
                                    }
                                });
                            }
                            utilityBillAdapter.addAll(utilityBillInfo.getList());
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Builds a bottom-anchored dialog as wide as the screen with a transparent window background,
     * so only the inflated layout is visible.
     */
    private void digBillPay() {
        dialogBH = new Dialog(mFragment.getActivity(), R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowparams = window.getAttributes();

        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Width must be set on the attributes before setAttributes applies them; the dialog style
        // decides the rest.
        windowparams.width = ScreenUtil.getScreenWidth(mFragment.getActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);
        view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_bill_pay, null);


        LinearLayout tvPayzfb = (LinearLayout) view.findViewById(R.id.tv_pay_zfb);
        LinearLayout tvPaywx = (LinearLayout) view.findViewById(R.id.tv_pay_wx);
        TextView tvDismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        tvPayzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvPaywx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBH.dismiss();
            }
        });
        // The content view is set only after all listeners are attached, then the dialog is shown
        // at once.
        dialogBH.setContentView(view);
        dialogBH.show();
    }

    /**
     * Lets swipe-to-refresh start only when the list is at its top: with the first child at top
     * -30 after scrolling, refresh is disabled; with no children the position counts as 0 and
     * refresh stays enabled.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        int topRowVerticalPosition = (mBinding.utilityRecyclerview == null || mBinding.utilityRecyclerview.getChildCount() == 0) ?
                0 : mBinding.utilityRecyclerview.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    /**
     * Called after each replaceAll or addAll so the RecyclerView redraws with the new items and
     * click listeners.
     */
    private void notifyDataSetChanged() {
        utilityBillAdapter.notifyDataSetChanged();
    }
}
