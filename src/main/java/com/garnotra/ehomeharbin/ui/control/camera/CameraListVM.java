/*
 * Loads and shows the user's cameras. loadCameras fetches the list from the device repository,
 * rebuilds itemViewModel with one ItemCameraVM per camera, and sets pageStatus and isRefreshing.
 * The constructor runs a first load and subscribes to RxBus update events so later changes reload
 * the list. CameraListFragment passes permission results to each row in itemViewModel.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentCameraBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;

import java.util.List;

/**
 * The user's cameras from the camera cloud; page status 1 loading, 2 content, 3 empty, 4 error.
 * The list loads again when a camera is added ("camera_add") or renamed ("camera_update_name").
 */
public class CameraListVM implements ViewModel {
    private final CameraListFragment mFragment;
    private FragmentCameraBinding mBinding;

    /**
     * The rows are rebuilt from scratch on every successful load, and the fragment loops over this
     * list for permission results.
     */
    public final ObservableList<ItemCameraVM> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.itemCameraVM, R.layout.item_camera);
    /**
     * Starts at 1 (loading), because the constructor begins a load at once.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);

    /**
     * The spinner flag is set before the load; both onNext and onError clear it again.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        loadCameras();
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::loadCameras);
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::loadCameras);
    // Pull-to-refresh only while the list is scrolled to the top.
    public final ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // With no children the top counts as 0, so an empty list can still be pulled. Once the
        // first visible row has scrolled up, its top goes negative (for example -40) and the
        // refresh layout is disabled.
        int firstItemTop = 0;
        if (mBinding.recyclerView.getChildCount() != 0) {
            firstItemTop = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(firstItemTop >= 0);
    });

    public CameraListVM(CameraListFragment fragment, FragmentCameraBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        // The subscription is bound to the fragment's lifecycle, so events stop reaching this view
        // model when the fragment goes away.
        RxBus.getDefault().toObserverable(CameraUpdateEvent.class)
                .compose(mFragment.<CameraUpdateEvent>bindToLifecycle())
                .filter(event -> "camera_add".equals(event.getKey()) || "camera_update_name".equals(event.getKey()))
                .subscribe(event -> loadCameras());
        loadCameras();
    }

    /**
     * Package-private so other classes in this package can trigger a reload.
     */
    void loadCameras() {
        Injection.provideDeviceRepo().getCameraList()
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<Camera>>() {
                    @Override
                    public void onNext(List<Camera> cameras) {
                        isRefreshing.set(false);
                        // Clearing before adding replaces the rows, so repeated reloads do not
                        // pile up duplicates.
                        itemViewModel.clear();
                        for (Camera camera : cameras) {
                            itemViewModel.add(new ItemCameraVM(mFragment, camera));
                        }
                        // An empty result, such as 0 cameras, gives 3 (empty); any camera gives 2
                        // (content).
                        pageStatus.set(itemViewModel.isEmpty() ? 3 : 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // The rows already shown stay in itemViewModel; only the page status
                        // changes to error.
                        pageStatus.set(4);
                    }
                });
    }
}
