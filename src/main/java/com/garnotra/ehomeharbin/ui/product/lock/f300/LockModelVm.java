/*
 * Supplies the lock-model picker list: four fixed LockModel entries are added in the constructor
 * and shown through item_lock_model, and a child-click command routes the chosen position to an
 * add flow. Positions 0 to 2 open a fragment on the hosting BaseFragment, and position 3 only
 * shows a not-supported toast. The order in getDatas therefore has to match the switch cases.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.LockModel;
import com.garnotra.ehomeharbin.databinding.FragmentLockModelBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.device.add.QrCodeFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockFoundFragment;

public class LockModelVm {

    private static final String TAG = "LockModelVm";

    public ObservableList<LockModel> items = new ObservableArrayList<>();
    /**
     * BR.model is the binding variable id that the item layout uses for its LockModel.
     */
    public ItemView itemView = ItemView.of(BR.model, R.layout.item_lock_model);

    /**
     * The command does not navigate directly; it installs a click listener on the item's root_form
     * view, and navigation happens only when that view is clicked.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position,
                                                                                                   childView) -> {
        Log.d(TAG, "onItemChildClickCommand() called");
        childView.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position indexes the list built in getDatas; any other value falls through the
                // switch and does nothing.
                switch (position) {
                    case 0:
                        mFragment.addFragment(LockFoundFragment.newInstance());
                        break;
                    case 1:
                        mFragment.addFragment(LockAddFragment.newInstance());
                        break;
                    case 2:
                        mFragment.addFragment(QrCodeFragment.newInstance(19));
                        break;
                    case 3:
                        ToastUtil.INSTANCE.toast("暂不支持");
                        break;
                }
            }
        });
    });

    private BaseFragment mFragment;

    private FragmentLockModelBinding mBinding;

    public LockModelVm(BaseFragment mFragment, final FragmentLockModelBinding binding) {
        this.mFragment = mFragment;
        this.mBinding = binding;

        getDatas();
    }

    /**
     * The insertion order fixes the positions: DD-SLK-DJ101 is 0 (LockFoundFragment), DD-SLK-DF300
     * is 1 (LockAddFragment), YMG40 is 2 (QR code) and SHS-P718 is 3 (toast).
     */
    private void getDatas() {
        items.add(new LockModel("DD-SLK-DJ101", R.drawable.dd_slk_dj101));
        items.add(new LockModel("DD-SLK-DF300", R.drawable.dd_slk_df300));
        items.add(new LockModel("YMG40", R.drawable.ymg40_img));
        items.add(new LockModel("SHS-P718", R.drawable.shs_p718));
    }

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * Page state flags bound by the layout; isRefreshing starts true and pageStatus starts at 1,
     * and nothing in this class changes them.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
}
