/*
 * Loads, marks up and searches the brand list that DeviceAddIrBrandFragment binds to. The
 * constructor copies the device type's id, name and etype and starts a load from the repository,
 * while pageStatus tracks the load state. Each loaded or found brand is given the fragment, type
 * id, box serial and device name before it reaches itemViewModels or itemSearchModels. Keyword
 * changes inherited from SearchVM run a repository search, and changeListPosition turns a side bar
 * letter into a scroll position in itemViewModels.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设备添加品牌viewModel
 */
public class DeviceAddIrBrandVM extends SearchVM implements ViewModel {

    private final String mIntypeName;
    private final int mEtype;
    private String boxsn;
    private String deviceName;
    // 品牌列表数据集合
    public final ObservableList<NewBrand> itemViewModels = new ObservableArrayList<>();
    // 品牌列表布局
    public final ItemView itemView = ItemView.of(BR.brand, R.layout.item_ir_brand);
    // 品牌搜索列表数据集合
    public final ObservableList<NewBrand> itemSearchModels = new ObservableArrayList<>();
    // 品牌搜索列表布局
    public final ItemView itemSearchView = ItemView.of(BR.brand, R.layout.item_ir_brand_search);

    // 页面重新请求数据命令
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData(true));
    /**
     * Both retry commands force a remote load by passing true to initData.
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData(true));

    private BaseFragment mFragment;
    private DeviceRepo mDeviceRepo = Injection.provideDeviceRepo();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    private int mIntypeId;

    public DeviceAddIrBrandVM(DeviceAddIrBrandFragment deviceAddIrBrandFragment, DeviceType deviceType,
                              String boxsn, String deviceName) {
        this.mFragment = deviceAddIrBrandFragment;
        this.mIntypeId = deviceType.getIntypeid();
        this.mIntypeName = deviceType.getIntypename();
        this.mEtype = deviceType.getEtype();
        // searchEtHint is inherited and shows the search prefix followed by the device type name.
        this.searchEtHint.set("搜索" + mIntypeName);
        this.boxsn = boxsn;
        this.deviceName = deviceName;
        initData(false);
    }

    @Bindable
    public int getSearchKeywordLength() {
        // Returns 0 for a null or empty keyword, so bindings never read the length of a null
        // string.
        return !TextUtils.isEmpty(searchKeyword.get()) ? searchKeyword.get().length() : 0;
    }

    @Bindable
    public boolean isEmptySearchResultVisiable() {
        // True only when a keyword is present and the search list is empty, so a blank keyword
        // never shows the empty-result state.
        return !TextUtils.isEmpty(searchKeyword.get()) && itemSearchModels.size() == 0;
    }

    // 获取品牌数据
    private void initData(boolean isRemote) {
        // pageStatus is set to 1 on subscribe, 3 for an empty list or a no-data error message, 2
        // for data and 4 for any other error. The repository call runs on the io scheduler and
        // results arrive on the main thread, tied to mFragment's lifecycle.
        mDeviceRepo.getBrandList(mIntypeId, isRemote)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(this.mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NextErrorSubscriber<List<NewBrand>>() {

                    @Override
                    public void onNext(List<NewBrand> data) {
                        if (data.size() == 0) {
                            pageStatus.set(3);
                            return;
                        }
                        pageStatus.set(2);
                        Logger.d("请求数据成功：%s", data.size());
                        for (int i = 0; i < data.size(); i++) {
                            // isFirst marks the start of each letter group by comparing with the
                            // previous item. For first letters A, A, B it gives true, false, true.
                            data.get(i).isFirst = i == 0 || !data.get(i).getFirstLetter().equals(data.get(i - 1).getFirstLetter());
                            data.get(i).baseFragment = mFragment;
                            data.get(i).setIntypeId(mIntypeId);
                            data.get(i).setBoxsn(boxsn);
                            data.get(i).setDeviceName(deviceName);
                        }
                        itemViewModels.addAll(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error message is checked for null before the no-data text is
                        // searched for in it.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                            return;
                        }
                        pageStatus.set(4);
                    }

                });
    }

    @Override
    protected void onClearSearchKeywordClick() {
        Logger.d("点击清除搜索");
        // Both bindable values depend on the keyword, so they are recalculated when it is cleared.
        notifyPropertyChanged(BR.searchKeywordLength);
        notifyPropertyChanged(BR.emptySearchResultVisiable);
    }

    @Override
    protected void afterSearchKeywordTextChanged(String s) {
        // The bindings are refreshed before the query runs. An empty keyword skips the search and
        // leaves the earlier results in place.
        notifyPropertyChanged(BR.searchKeywordLength);
        notifyPropertyChanged(BR.emptySearchResultVisiable);
        if (!TextUtils.isEmpty(s)) {
            Logger.d("搜索关键字为空");
            mDeviceRepo.getSearchBrandList(mIntypeId, s)
                    .compose(this.mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<RealmResults<NewBrand>>() {
                        @Override
                        public void onNext(RealmResults<NewBrand> newBrands) {
                            Logger.d("搜索结果显示,%s", newBrands);
                            // copyFromRealm gives unmanaged copies, so the setters below can
                            // change them outside a Realm transaction.
                            List<NewBrand> data = Realm.getDefaultInstance().copyFromRealm(newBrands);
                            for (NewBrand newBrand : data) {
                                newBrand.baseFragment = mFragment;
                                newBrand.setIntypeId(mIntypeId);
                                newBrand.setBoxsn(boxsn);
                                newBrand.setDeviceName(deviceName);
                            }
                            itemSearchModels.clear();
                            itemSearchModels.addAll(data);
                            // The visibility is notified again because it depends on
                            // itemSearchModels, which has just been replaced.
                            notifyPropertyChanged(BR.emptySearchResultVisiable);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }

    }

    /**
     * Scans for the first brand whose first letter equals the letter, stopping at the first brand
     * whose letter is greater. The scan is correct only when brands are in first-letter order.
     */
    public void changeListPosition(RecyclerView rlBrandList, String letter) {
        int position = 0;
        Logger.d("调整字母");
        // "#" becomes lowercase "z", and brands starting with "Z" are compared as "z", so "#"
        // lands on the Z group.
        String indexChar = letter.equals("#") ? "z" : letter;
        for (int i = 0; i < itemViewModels.size(); i++) {
            if ((itemViewModels.get(i).getFirstLetter().equals("Z") ? "z" :
                    itemViewModels.get(i).getFirstLetter().toUpperCase()).charAt(0) == indexChar.charAt(0)) {
                // 找到当前letter
                position = i;
                Logger.d("找到当前letter:%s,%s", letter, i);
                break;
            } else if ((itemViewModels.get(i).getFirstLetter().equals("Z") ? "z" :
                    itemViewModels.get(i).getFirstLetter().toUpperCase()).charAt(0) > indexChar.charAt(0)) {
                // If even the first brand sorts after the letter, the list scrolls to the top.
                if (i == 0) {
                    // 位置排在首位,直接跳转至position 0
                    Logger.d("0位置:%s,%s,%s", indexChar, position, itemViewModels.get(i).getFirstLetter().charAt(0));
                    position = 0;
                    break;
                }
                // 没找到当前letter，跳转至前一个字母的首项
                String lastFirstLetter = itemViewModels.get(i - 1).getFirstLetter();
                // The scan restarts from 0 to find the first brand of the previous group. With
                // letters A, A, B, D and letter "C", it stops at D and lands on index 2.
                for (int j = 0; j < itemViewModels.size(); j++) {
                    if (itemViewModels.get(j).getFirstLetter().equals(lastFirstLetter)) {
                        position = j;
                        Logger.d("未找到当前letter:%s,%s", letter, j);
                        break;
                    }
                }
                break;
            }
        }

        // If no brand matches or sorts after the letter, position stays 0 and the list scrolls to
        // the top.
        rlBrandList.scrollToPosition(position);
    }

}
