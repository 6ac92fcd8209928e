/*
 * View model for one home menu grid page: it copies the given items into an observable list that
 * the grid renders with item_home_grid, and attaches a click listener to the binding's grid view.
 * A click looks up the tapped item by grid position and opens the activity matching its id through
 * the owning fragment.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;
import android.widget.AdapterView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.GridItemInfo;
import com.garnotra.ehomeharbin.databinding.FragmentHomeMenuBinding;
import com.garnotra.ehomeharbin.ui.control.camera.CameraActivity;
import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellActivity;
import com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoActivity;
import com.garnotra.ehomeharbin.ui.control.mode.ModeActivity;
import com.garnotra.ehomeharbin.ui.control.music.MusicDeviceActivity;
import com.garnotra.ehomeharbin.ui.device.control.DeviceControlActivity;
import com.garnotra.ehomeharbin.ui.family.FamilyActivity;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockDeviceListActivity;
import com.garnotra.ehomeharbin.ui.setting.SettingActivity;

import java.util.ArrayList;

public class HomeMenuVM implements ViewModel {

    /**
     * Grid contents; filled once in the constructor and used to resolve clicks by position.
     */
    public final ObservableList<GridItemInfo> itemViewModel = new ObservableArrayList<>();
    // BR.itemInfo: generated binding variable id for the grid item
    public final ItemView itemView = ItemView.of(BR.itemInfo, R.layout.item_home_grid);

    private HomeMenuFragment mFragment;
    private int position;

    public HomeMenuVM(FragmentHomeMenuBinding mBinding, HomeMenuFragment homeMenuFragment, int position, ArrayList<GridItemInfo> itemInfos) {
        this.mFragment = homeMenuFragment;
        this.position = position;
        // Clearing first keeps the list equal to exactly the given items; a null list would make
        // addAll throw.
        itemViewModel.clear();
        itemViewModel.addAll(itemInfos);
        // The click listener is attached here, so it exists as soon as the view model is built.
        setClick(mBinding);
    }

    private void setClick(final FragmentHomeMenuBinding mBinding) {
        mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int poi, long id) {
                // The grid position indexes this list, which relies on the grid showing items in
                // the same order.
                GridItemInfo gridItemInfo = itemViewModel.get(poi);
                // Ids with no case here, such as 1 or 7, are ignored and nothing opens.
                switch (gridItemInfo.getId()) {
                    case 0://远程控制
                        entryActivity(DeviceControlActivity.class);
                        break;
                    case 2://场景
                        entryActivity(ModeActivity.class);
                        break;
                    case 3://环境
                        entryActivity(FamilyEvoActivity.class);
                        break;
                    case 4://家庭
                        entryActivity(FamilyActivity.class);
                        break;
                    case 5://设置
                        entryActivity(SettingActivity.class);
                        break;
                    case 6://门铃
                        entryActivity(DoorBellActivity.class);
                        break;
                    case 8://摄像头
                        entryActivity(CameraActivity.class);
                        break;
                    case 9://门锁
                        entryActivity(LockDeviceListActivity.class);
                        break;
                    case 10://音乐
                        entryActivity(MusicDeviceActivity.class);
                        break;
                }
            }
        });
    }

    private void entryActivity(Class<?> className) {
        // Needs the fragment to be attached; getActivity is the context for the intent and the
        // fragment starts it.
        Intent intent = new Intent(mFragment.getActivity(), className);
        mFragment.startActivity(intent);
    }
}
