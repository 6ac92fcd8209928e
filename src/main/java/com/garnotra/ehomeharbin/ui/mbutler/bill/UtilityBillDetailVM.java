/*
 * Loads the detail of one utility bill order and exposes it to the bill detail layout through
 * observable fields and an item list. The constructor stores the fragment and binding, then starts
 * the remote request, whose result fills the time, status, the two fee captions and the line
 * items. The pay command reads the loaded status to either disable the pay button or open a bottom
 * sheet of payment choices. The advance command pushes a recharge screen onto the hosting
 * fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bill;

import android.app.Dialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailInfo;
import com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentBillDetailBinding;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeFragment;

import rx.Subscriber;

public class UtilityBillDetailVM implements ViewModel {
    /**
     * Line items of the bill; the adapter renders each with the layout in itemView and follows
     * changes to this list.
     */
    public ObservableList<UtilityBillDetailOrderInfo> itemViewModel = new ObservableArrayList<>();
    // BR.billdetailInfo is the generated binding variable id used by the item layout
    public ItemView itemView = ItemView.of(BR.billdetailInfo, R.layout.item_utility_bill_detaill);

    public final ObservableField<String> time = new ObservableField<>();
    /**
     * Stays null until the detail arrives, and onPayCommand relies on that to ignore taps made
     * before loading.
     */
    public final ObservableField<Integer> status = new ObservableField<>();
    public final ObservableField<String> unpaid = new ObservableField<>();
    public final ObservableField<String> advance = new ObservableField<>();
    /**
     * Kept in a field so the dismiss listener can close the dialog built by digBillPay; each call
     * replaces it.
     */
    private Dialog dialogBH = null;

    private FragmentBillDetailBinding mBinding;
    private UtilityBillDetailFragment mFragment;

    /**
     * Fields are assigned before initDate because the request immediately calls
     * mFragment.bindToLifecycle().
     */
    public UtilityBillDetailVM(UtilityBillDetailFragment fragment, FragmentBillDetailBinding mBinding, String orderid) {
        this.mBinding = mBinding;
        this.mFragment = fragment;
        this.orderid = orderid;

        initDate(orderid);
    }

    private void initDate(String orderid) {

        // Fetches the detail for orderid; composing with the fragment's bindToLifecycle ties the
        // subscription to that fragment's lifecycle.
        ButlerDataSource
                .getInstance()
                .getUtilityBillDetail(orderid)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<UtilityBillDetailInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UtilityBillDetailInfo utilityBillDetailInfo) {
                        time.set(utilityBillDetailInfo.getCostlog_times() + "");
                        status.set(utilityBillDetailInfo.getCostorder_status());
                        // This is an exact string compare, so only "0.00" counts as fully paid and
                        // "0" would take the else branch. Example: unpaid "0.00" and total
                        // "120.00" give an empty unpaid caption and advance "本期费用合计120.00".
                        if (utilityBillDetailInfo.getUnpaid().equals("0.00")) {
                            unpaid.set("");
                            advance.set("本期费用合计" + utilityBillDetailInfo.getTotal());
                        } else {
                            unpaid.set("其中未缴纳费用合计" + utilityBillDetailInfo.getUnpaid());
                            // The trailing comma is added only in this branch, where a non-empty
                            // unpaid caption also exists, e.g. unpaid 35.50 yields
                            // "其中未缴纳费用合计35.50".
                            advance.set("本期费用合计" + utilityBillDetailInfo.getTotal() + ",");
                        }
                        // Clearing before addAll replaces the items rather than appending, so a
                        // repeated emission does not duplicate rows.
                        itemViewModel.clear();
                        itemViewModel.addAll(utilityBillDetailInfo.getList());
                    }
                });
    }

    /**
     * Opens the recharge screen through the hosting fragment's addFragment, whatever the loaded
     * status is.
     */
    public final ReplyCommand onAdvanceCommand = new ReplyCommand(() -> {
        //提前缴费
        RechargeFragment newFragment = new RechargeFragment();
        mFragment.addFragment(newFragment);
    });

    private String orderid;
    public final ReplyCommand onPayCommand = new ReplyCommand(() -> {
        //缴费
        if (status.get() == null) {
            return;
        }
        // Status 1 disables the pay button and shows no dialog; any other value re-enables it and
        // opens the payment sheet.
        if (status.get() == 1) {
            mBinding.tvBillDetailPay.setEnabled(false);
        } else {
            mBinding.tvBillDetailPay.setEnabled(true);
            digBillPay();
        }
    });

    private void digBillPay() {
        dialogBH = new Dialog(mFragment.getActivity(), R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowparams = window.getAttributes();

        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Full screen width plus a transparent window background lets the inflated layout span the
        // bottom edge; setAttributes applies the changed width.
        windowparams.width = ScreenUtil.getScreenWidth(mFragment.getActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);

        View dialogView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_bill_pay, null);

        LinearLayout tvPayzfb = (LinearLayout) dialogView.findViewById(R.id.tv_pay_zfb);
        LinearLayout tvPaywx = (LinearLayout) dialogView.findViewById(R.id.tv_pay_wx);
        TextView tvDismiss = (TextView) dialogView.findViewById(R.id.tv_dismiss);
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

        // Cancel closes the dialog held in dialogBH.
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBH.dismiss();
            }
        });

        dialogBH.setContentView(dialogView);
        dialogBH.show();
    }

}
