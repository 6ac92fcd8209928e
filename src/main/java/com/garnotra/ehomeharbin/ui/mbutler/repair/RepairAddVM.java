/*
 * Holds the form state for a repair or complaint request. The constructor fills the display fields
 * from the stored user. It starts the repair-type download, whose result RepairTypeSubscriber
 * writes back into phone, nickName and itemViewModel. It also maps the screen type to
 * topic_typeid. Submission validates name, phone and category in order. It then gathers image URLs
 * from the fragment's picker and posts the request. On a response it shows the server message and
 * closes the activity.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo;
import com.garnotra.ehomeharbin.data.repo.EasteRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentRepairAddBinding;
import com.garnotra.ehomeharbin.support.util.RegularUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class RepairAddVM implements ViewModel {
    private RepairAddFragment mFragment;
    /**
     * Package-private so RepairTypeSubscriber can set the name field directly.
     */
    FragmentRepairAddBinding mBinding;

    /**
     * Category items shown with item_repair_type. setTypeClick keeps at most one of them checked.
     */
    public final ObservableList<RepairTypeItemInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.repairType, R.layout.item_repair_type);

    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> houseName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    private UserInfo userInfo = new UserInfo();

    private EasteRepo easteRepo = Injection.provideEasteRepo();
    private String renovation_type;
    private String topic_typeid;

    public RepairAddVM(RepairAddFragment mFragment, FragmentRepairAddBinding mBinding, String renovation_type) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.renovation_type = renovation_type;
        userInfo = Injection.provideUserRepo().getUserInfo();
        avatar.set(userInfo.getFaces());
        id.set("ID：" + userInfo.getUsername());
        houseName.set(userInfo.getHousename());
        getRepairTypeList();
        // Type "3" maps to topic "6" and "4" to "7"; any other type leaves topic_typeid null when
        // it is sent.
        switch (renovation_type) {
            case "3":
                topic_typeid = "6";
                break;
            case "4":
                topic_typeid = "7";
                break;
        }
    }

    private void getRepairTypeList() {
        // Requests with 0 and the screen type. The subscriber fills the list and contact fields
        // asynchronously.
        easteRepo.getRepairTypeList(0, renovation_type).subscribe(new RepairTypeSubscriber(this));
    }


    public ReplyCommand onSubmitClick = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(nickName.get())) {
            ToastUtil.INSTANCE.toast("联系人姓名不能为空");
        } else if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("联系电话不能为空");
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("联系电话格式错误");
        } else {
            String typeId = "";
            //便利条目，寻找被选中的条目获取typeID
            for (RepairTypeItemInfo repairTypeItemInfo : itemViewModel) {
                if (repairTypeItemInfo.isChecked.get()) {
                    typeId = repairTypeItemInfo.getRenovation_id();
                }
            }
            // An empty typeId also results when the list has not loaded, so submission is blocked
            // until a category exists and is chosen.
            if (TextUtils.isEmpty(typeId)) {
                ToastUtil.INSTANCE.toast("请选择类别");
            } else {
                List<String> imgList = new ArrayList<>();
                for (ImageInfo imgInfo : mFragment.getImgList()) {
                    // Picker slots with empty URLs are dropped, so only real images are sent.
                    if (!TextUtils.isEmpty(imgInfo.getImgUrl())) {
                        imgList.add(imgInfo.getImgUrl());
                    }
                }
                easteRepo.addRepairInfo(phone.get(), content.get(), imgList, typeId, nickName.get(),topic_typeid)
                        .compose(mFragment.<Abs>bindToLifecycle())
                        .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                            @Override
                            public void onNext(Abs abs, LoadingProgressDialog pd) {
                                pd.dismiss();
                                ToastUtil.INSTANCE.toast(abs.getMessage());
                                // Finishing the host activity closes the form once the server
                                // replies.
                                mFragment.mActivity.finish();
                            }
                        }, mFragment.mActivity, "正在提交..."));
            }
        }
    });

    /**
     * A tap on an unchecked item checks every item sharing its renovation_id and unchecks the
     * rest. Tapping the checked item does nothing, so a chosen category cannot be cleared.
     */
    final void setTypeClick(RepairTypeItemInfo o) {
        RepairTypeItemInfo info = o;
        if (!info.isChecked.get()) {
            //如果选中条目和点击条目一样则设置为选中状态，否则设置为未选中状态，这样可以保证只有一个条目被选中
            for (RepairTypeItemInfo repairTypeItemInfo : itemViewModel) {
                if (info.getRenovation_id().equals(repairTypeItemInfo.getRenovation_id())) {
                    repairTypeItemInfo.isChecked.set(true);
                } else {
                    repairTypeItemInfo.isChecked.set(false);
                }
            }
        }

    }

}
