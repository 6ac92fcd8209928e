/*
 * Keeps the state of the recharge screen: a payment-method flag and a list of amount items where
 * at most one is checked. The constructor builds six items: five fixed amounts and a last "其他金额"
 * entry. Taps on the fixed items record the amount in rechargeNum and move the check mark through
 * setChecked. Tapping the last entry opens a dialog instead. A confirmed custom amount replaces
 * that last entry through setData. Item ids equal list positions, and setChecked matches items by
 * id, so every replacement must keep the id of the slot it fills.
 */
package com.garnotra.ehomeharbin.ui.mbutler.recharge;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.RechargeInfo;
import com.garnotra.ehomeharbin.databinding.FragmentRechargeBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :充值
 */

public class RechargeVM implements ViewModel {
    private RechargeFragment mFragment;
    private FragmentRechargeBinding mBinding;


    /**
     * False means the onZFBClick option is selected and true means WeChat; the constructor starts
     * it at false.
     */
    public ObservableField<Boolean> isCheckWechat = new ObservableField<Boolean>(false);

    /**
     * Bound list shown with item_recharge_money. Each element is exposed to the item layout
     * through the BR.recharge variable.
     */
    public ObservableList<RechargeInfo> itemViewModel = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.recharge, R.layout.item_recharge_money);
    private List<String> moneyList = new ArrayList<>();
    /**
     * Holds the amount currently chosen. It starts as "100", the first item, and is overwritten on
     * each selection or confirmed custom amount.
     */
    private String rechargeNum;

    public RechargeVM(RechargeFragment mFragment, FragmentRechargeBinding mBinding) {
        this.mBinding = mBinding;
        this.mFragment = mFragment;
        isCheckWechat.set(false);
        initData();
    }

    public ReplyCommand onZFBClick = new ReplyCommand(() -> {
        isCheckWechat.set(false);
    });

    public ReplyCommand onWechatClick = new ReplyCommand(() -> {
        isCheckWechat.set(true);
    });


    public ReplyCommand onSubmitClick = new ReplyCommand(() -> {
    });

    /**
     * Builds the items in moneyList order, for example id 0 with "100" up to id 5 with "其他金额".
     * Only index 0 starts checked, so rechargeNum and the check mark agree from the start.
     */
    private void initData() {
        moneyList.add("100");
        moneyList.add("200");
        moneyList.add("300");
        moneyList.add("400");
        moneyList.add("500");
        moneyList.add("其他金额");
        for (int i = 0; i < moneyList.size(); i++) {
            RechargeInfo rechargeInfo = new RechargeInfo();
            if (i == 0) {
                rechargeNum = moneyList.get(i);
                rechargeInfo.isChecked.set(true);
            } else {
                rechargeInfo.isChecked.set(false);
            }
            rechargeInfo.setId(i);
            rechargeInfo.setMoneyNum(moneyList.get(i));
            rechargeInfo.setOnItemClickListener(o -> {
                RechargeInfo clickedInfo = (RechargeInfo) o;
                // Taps on an already checked item are ignored, so re-tapping the current amount
                // changes nothing.
                if (!clickedInfo.isChecked.get()) {
                    // The last entry is recognised by its label rather than its id. Once setData
                    // replaces it with a number, this branch no longer matches.
                    if (clickedInfo.getMoneyNum().equals("其他金额")) {
                        showNumDialog();
                    } else {
                        rechargeNum = clickedInfo.getMoneyNum();
                        setChecked(clickedInfo);
                    }
                }
            });
            itemViewModel.add(rechargeInfo);
        }

    }

    //选到哪个，设置isCheck为true,其余为false
    private void setChecked(RechargeInfo rechargeInfo) {
        for (RechargeInfo recharge : itemViewModel) {
            if (recharge.getId() == rechargeInfo.getId()) {
                recharge.isChecked.set(true);
            } else {
                recharge.isChecked.set(false);
            }
        }
    }

    //显示自定义金额dialog
    private void showNumDialog() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("请输入充值金额");
        EditText etContent = (EditText) view.findViewById(R.id.et_content);
        etContent.setHint("请输入充值金额");
        EditFilterUtil.setFilter(mFragment.getContext(), etContent, 4);
        // Numeric input limits entry to digits, which is what lets the confirm handler parse the
        // text with Integer.parseInt.
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String moneyNum = etContent.getText().toString();
                if (TextUtils.isEmpty(moneyNum)) {
                    ToastUtil.INSTANCE.toast("请输入充值金额");
                } else if (Integer.parseInt(moneyNum) <= 0) {
                    ToastUtil.INSTANCE.toast("请输入大于0的充值金额");
                } else {
                    setData(moneyNum);
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    //设置自定义金额条目所显示的数据并设置为选中状态
    private void setData(String moneyNum) {
        for (RechargeInfo rechargeInfo : itemViewModel) {
            rechargeInfo.isChecked.set(false);
        }
        RechargeInfo rechargeInfo = new RechargeInfo();
        rechargeInfo.isChecked.set(true);
        // With six items this gives id 5, the index being replaced, which keeps ids equal to
        // positions for later setChecked calls.
        rechargeInfo.setId(itemViewModel.size() - 1);
        rechargeInfo.setMoneyNum(moneyNum);
        // This listener has no isChecked guard and no dialog branch. Tapping the custom amount
        // simply reselects it.
        rechargeInfo.setOnItemClickListener(o -> {
            RechargeInfo clickedInfo = (RechargeInfo) o;
            rechargeNum = clickedInfo.getMoneyNum();
            setChecked(clickedInfo);
        });

        // rechargeNum is set here to the confirmed custom amount.
        rechargeNum = moneyNum;
        // set() replaces the last element in place rather than appending, so the list length stays
        // at six however many custom amounts are entered.
        itemViewModel.set(itemViewModel.size() - 1, rechargeInfo);

    }

}
