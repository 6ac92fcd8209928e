/*
 * Receives the downloaded repair-type data for a RepairAddVM and copies it into that view model:
 * contact fields, the name input and the category list. onCompleted and onError do nothing.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.text.TextUtils;

import com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo;

import rx.Subscriber;

class RepairTypeSubscriber extends Subscriber<RepairTypeInfo> {
    final RepairAddVM repairAddVM;

    RepairTypeSubscriber(RepairAddVM repairAddVM) {
        this.repairAddVM = repairAddVM;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(RepairTypeInfo repairTypeInfo) {
        // The owner's username goes into the phone field, where it is later checked by
        // RegularUtil.isMobile on submit.
        repairAddVM.phone.set(repairTypeInfo.getOwner_info().getUsername());
        repairAddVM.nickName.set(repairTypeInfo.getOwner_info().getNickname());
        if (!TextUtils.isEmpty(repairTypeInfo.getOwner_info().getNickname())) {
            // The text is also written straight into etName, with the cursor moved to the end so
            // typing continues after the prefilled name.
            repairAddVM.mBinding.etName.setText(repairTypeInfo.getOwner_info().getNickname());
            repairAddVM.mBinding.etName.setSelection(repairAddVM.mBinding.etName.getText().length());
        }
        // Every item starts unchecked, and its click routes to setTypeClick, which enforces the
        // single selection.
        for (RepairTypeItemInfo repairTypeItemInfo : repairTypeInfo.getRepair_type_lists()) {
            repairTypeItemInfo.isChecked.set(false);
            repairTypeItemInfo.setOnItemClickListener(o -> repairAddVM.setTypeClick((RepairTypeItemInfo) o));
        }
        // addAll appends, so a second delivery would add the categories to the list again.
        repairAddVM.itemViewModel.addAll(repairTypeInfo.getRepair_type_lists());
    }
}
