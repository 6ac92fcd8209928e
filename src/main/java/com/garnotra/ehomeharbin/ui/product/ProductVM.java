/*
 * Loads the product list from the device repository and exposes it to the layout through
 * observable fields and commands. The constructor starts a first load with refresh false, and the
 * refresh, empty-retry and error-retry commands reload with refresh true. Each load sets
 * pageStatus when it subscribes. It then either replaces the list contents or sets a failure
 * status, and clears isRefreshing in both cases. Scroll events decide whether the swipe-refresh
 * gesture is enabled.
 */
package com.garnotra.ehomeharbin.ui.product;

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
import com.garnotra.ehomeharbin.data.bean.ProductInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentProductBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Product ViewModel
 */
public class ProductVM implements ViewModel {

    /**
     * Items shown by the list; each successful load clears this list before adding the new batch.
     */
    public final ObservableList<ProductInfo> itemViewModel = new ObservableArrayList<>();
    // BR.product is the generated binding variable id used by item_product
    public final ItemView itemView = ItemView.of(BR.product, R.layout.item_product);
    /**
     * Set only in initData. It becomes 1 or 2 at subscribe time, 3 for an empty result and 4 for
     * other failures.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData(true));
    private ProductFragment productFragment;
    private DeviceRepo deviceRepo;
    final public ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData(true));
    /**
     * isRefreshing is set before reloading, and both result callbacks set it back to false.
     */
    final public ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(true);
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(false);
    });
    private FragmentProductBinding mBinding;
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Uses the top of the first laid-out row; below zero means the list is scrolled away from
        // its start. For example, a top of -40 disables pull-to-refresh and 0 enables it. A
        // missing or empty list counts as 0.
        int offset = mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0 ? 0 :
                mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(offset >= 0);
    });

    public ProductVM(ProductFragment productFragment, FragmentProductBinding mBinding) {
        this.productFragment = productFragment;
        this.deviceRepo = Injection.provideDeviceRepo();
        this.mBinding = mBinding;
        initData(false);
    }

    private void initData(boolean refresh) {
        deviceRepo.getProductList(refresh)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // Runs on subscription: an empty list gives status 1, otherwise 2, the same
                    // value a non-empty result sets.
                    if (itemViewModel.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                })
                .compose(productFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ProductInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        // An error whose message contains the marker text is handled like an empty
                        // result: the list is cleared and status 3 is set. Any other error,
                        // including one with a null message, keeps the current items and sets 4.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<ProductInfo> productInfos) {
                        isRefreshing.set(false);
                        // The clear comes before the size check, so an empty response leaves the
                        // list empty with status 3.
                        itemViewModel.clear();
                        if (productInfos.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (ProductInfo productInfo : productInfos) {
                                // Each item is given the hosting fragment before it is added to
                                // the list.
                                productInfo.fragment = productFragment;
                            }
                            itemViewModel.addAll(productInfos);
                        }
                    }
                });
    }

}
