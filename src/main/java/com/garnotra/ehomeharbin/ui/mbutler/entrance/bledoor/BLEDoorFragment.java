/*
 * Lists entrance keys fetched from ButlerDataSource and lets each row open its door over Bluetooth
 * through EntranceBLeUtil, toasting every outcome. The layout is bound to this fragment so its
 * expressions can read pageStatus, which the fetch result sets. initBinding runs before
 * onViewCreated, which builds the adapter before getDoors starts the fetch, so onNext always finds
 * an adapter to fill.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.entrance.EntranceKey;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.databinding.FragmentBleDoorBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.adapter.CommonRecyclerAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.ViewHolder;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BLEDoorFragment extends BaseFragment {
    public final ObservableField<Integer> pageStatus = new ObservableField<Integer>();

    public static BLEDoorFragment newInstance() {
        Bundle args = new Bundle();
        BLEDoorFragment fragment = new BLEDoorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in initBinding and used in onViewCreated to reach the RecyclerView.
     */
    FragmentBleDoorBinding bleDoorBinding;
    CommonRecyclerAdapter<EntranceKey> commonRecyclerAdapter;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root view is returned to the caller rather than added
        // to container here.
        bleDoorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ble_door, container, false);
        bleDoorBinding.setBledoor(this);
        return bleDoorBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.index_home_ring_key);

        commonRecyclerAdapter = new CommonRecyclerAdapter<EntranceKey>(mActivity, R.layout.item_ble_door) {
            @Override
            public void convert(ViewHolder holder, final EntranceKey entranceKey) {
                holder.setText(R.id.name, entranceKey.getPass_name());
                holder.setText(R.id.location, entranceKey.getPass_position());
                ImageView imageView = holder.get(R.id.open_door);
                // The listener is reset on every bind, so a recycled row always opens the key it
                // currently shows.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The key's serial selects the door; each callback toasts its outcome,
                        // appending the MAC it reports except when no device is found.
                        EntranceBLeUtil.INSTANCE.clickButtonOpen(entranceKey.getPass_sn(), new EntranceBLeUtil.DoorStatusListener() {
                            @Override
                            public void openSuccess(String mac) {
                                ToastUtil.INSTANCE.toast("打开蓝牙成功" + mac);
                            }

                            @Override
                            public void openFail(String mac) {
                                ToastUtil.INSTANCE.toast("打开蓝牙失败" + mac);
                            }

                            @Override
                            public void connectFail(String mac) {
                                ToastUtil.INSTANCE.toast("连接蓝牙失败" + mac);
                            }

                            @Override
                            public void noFind() {
                                ToastUtil.INSTANCE.toast("未搜索到设备");
                            }
                        });
                    }
                });
            }
        };
        bleDoorBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        bleDoorBinding.recyclerview.setAdapter(commonRecyclerAdapter);

        // Runs after the adapter is attached so results can be shown as soon as they arrive.
        getDoors();
    }

    private void getDoors() {
        // Results are moved to the main thread because the subscriber updates pageStatus and the
        // adapter; bindToLifecycle ends the subscription with the fragment's lifecycle.
        ButlerDataSource.getInstance().getEntranceKey()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<List<EntranceKey>>bindToLifecycle())
            .subscribe(new Subscriber<List<EntranceKey>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // 3: no data, 4: error
                    if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                        pageStatus.set(3);
                    } else
                        pageStatus.set(4);
                }

                // An empty list still yields status 2, because only errors map to 3 or 4.
                @Override
                public void onNext(List<EntranceKey> entranceKeys) {
                    // 2: content shown
                    pageStatus.set(2);
                    commonRecyclerAdapter.replaceAll(entranceKeys);
                }
            });

    }
}
