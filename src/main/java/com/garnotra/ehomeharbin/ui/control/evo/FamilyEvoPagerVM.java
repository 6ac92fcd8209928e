/*
 * Drives the family-environment pager. On construction it marks the page as loading, builds a
 * FamilyEvoPagerAdapter over the shared envList and cityWeather, and starts a polling chain that
 * fetches the user's city weather and then the environment list. Each result goes through
 * setAdapterData, which replaces the contents of envList, redraws the indicator dots, adjusts the
 * toolbar through the fragment and pushes data into the visible FamilyEvoFragment.
 * currentPosition, updated on page selection, decides which dot is highlighted and whether the
 * set-home menu is offered. pageStatus is an observable that the layout binds to for its loading,
 * content, empty and error states.
 */
package com.garnotra.ehomeharbin.ui.control.evo;

import android.databinding.ObservableField;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.Env;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyEvoPagerBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.adapter.FamilyEvoPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FamilyEvoPagerVM implements ViewModel {
    private static final int PAGE_STATUS_LOADING = 1;
    private static final int PAGE_STATUS_SHOW = 2;
    private static final int PAGE_STATUS_EMPTY = 3;
    private static final int PAGE_STATUS_ERROR = 4;

    private FragmentFamilyEvoPagerBinding mBinding;
    private FamilyEvoPagerFragment mFragment;
    private FamilyEvoPagerAdapter adapter;
    private int currentPosition = 0;
    /**
     * Starts as an empty object so the adapter is built with a non-null value. Later fetches
     * replace the field, and the new object reaches the adapter through adapter.setData.
     */
    private CityWeather cityWeather = new CityWeather();
    /**
     * This is the same list instance handed to the adapter; it is only cleared and refilled, never
     * replaced.
     */
    private List<Env> envList = new ArrayList();

    private DeviceRepo deviceRepo;
    private UserRepo userRepo;

    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getData());

    public FamilyEvoPagerVM(FamilyEvoPagerFragment fragment, FragmentFamilyEvoPagerBinding binding) {
        this.mBinding = binding;
        this.mFragment = fragment;
        pageStatus.set(PAGE_STATUS_LOADING);
        deviceRepo = Injection.provideDeviceRepo();
        userRepo = Injection.provideUserRepo();
        initView();
        initAdapter();
        getData();
    }

    private void initView() {
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new FamilyEvoPagerAdapter(mFragment.getChildFragmentManager(), envList, cityWeather);
        }
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tracking the position here lets setAdapterData and setCirlePoint work on the
                // page the user last selected.
                currentPosition = position;
                mFragment.setMenuBg(envList.get(position).getBg());
                setCirlePoint();

                // An is_set value of "1" marks the box already chosen for the home page, so the
                // set option is hidden; any other value shows it.
                if (envList.get(position).getIs_set().equals("1")) {
                    mFragment.setMenuVisible(false);
                } else {
                    mFragment.setMenuVisible(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(currentPosition);
    }

    private void getData() {
        // A tick comes every second, but sample lets through at most one per ten-second window.
        // The weather and the list are therefore refetched about every ten seconds, with the first
        // fetch about ten seconds after subscribing. The lifecycle binding stops polling along
        // with the fragment.
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(mFragment.<Long>bindToLifecycle())
                .sample(10, TimeUnit.SECONDS)
                .doOnSubscribe(() -> pageStatus.set(PAGE_STATUS_LOADING))
                .flatMap(new Func1<Long, Observable<?>>() {
                    @Override
                    public Observable<?> call(Long aLong) {
                        // Falls back to the city 重庆 when the user's profile has no city.
                        String city = TextUtils.isEmpty(userRepo.getUserInfo().getCity()) ? "重庆" : userRepo.getUserInfo().getCity();
                        return deviceRepo.getWeather(city);
                    }
                })
                .flatMap(weather -> {
                    // The weather is stored before the list request so that setAdapterData can
                    // pass it on with the list.
                    cityWeather = (CityWeather) weather;
                    return deviceRepo.getEnvList();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<Env>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A server message containing "暂无数据" shows the empty state; any other
                        // failure shows the error state, as does a failure without a message.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(PAGE_STATUS_EMPTY);
                        } else {
                            pageStatus.set(PAGE_STATUS_ERROR);
                        }
                    }

                    @Override
                    public void onNext(List<Env> envs) {
                        setAdapterData(envs);
                    }
                });
    }

    private void setCirlePoint() {
        // The dot at currentPosition gets the highlighted drawable and every other dot gets the
        // plain one. setAdapterData creates one dot per box.
        for (int i = 0; i < mBinding.llPoint.getChildCount(); i++) {
            if (currentPosition == i) {
                ((ImageView) mBinding.llPoint.getChildAt(i)).setImageResource(R.drawable.environ_icon_lunbo2);
            } else {
                ((ImageView) mBinding.llPoint.getChildAt(i)).setImageResource(R.drawable.environ_icon_lunbo1);
            }
        }
    }

    public void setHomeBox() {
        if (envList != null && envList.size() > 0) {
            // Uses the pager's current item rather than currentPosition to pick the box. Nothing
            // happens when the list is empty.
            deviceRepo.setHomeBox(envList.get(mBinding.viewPager.getCurrentItem()).getEqmsn())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("设置成功");
                            pd.setTitle("设置成功");
                            // After a success the list is fetched once more, so the new is_set
                            // values are reflected and the menu is hidden for the new home box.
                            getEvoData();
                        }
                    }, mFragment.mActivity, "正在设置...", 1000));
        }
    }

    private void getEvoData() {
        deviceRepo.getEnvList()
                .compose(mFragment.<List<Env>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<List<Env>>() {

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // On failure the title goes back to white, undoing the transparent colour
                        // set when data is shown.
                        mFragment.setTitleColor(R.color.white);
                        pageStatus.set(PAGE_STATUS_ERROR);
                    }

                    @Override
                    public void onNext(List<Env> envs, LoadingProgressDialog pd) {
                        setAdapterData(envs);
                    }
                }, mFragment.mActivity, "正在加载..."));
    }

    private void setAdapterData(List<Env> envs) {
        // Cleared and refilled in place because the adapter was built on this same list.
        envList.clear();
        envList.addAll(envs);
        if (envs.size() == 0) {
            pageStatus.set(PAGE_STATUS_EMPTY);
        } else {
            mFragment.setTitleColor(android.R.color.transparent);
            pageStatus.set(PAGE_STATUS_SHOW);
            // Dots are removed and re-added on every update so their count matches the new list
            // size. Each dot is a padded ImageView whose drawable is set by setCirlePoint.
            mBinding.llPoint.removeAllViews();
            for (int i = 0; i < envList.size(); i++) {
                ImageView view = new ImageView(mFragment.mActivity);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);
                view.setPadding(10, 0, 10, 0);
                mBinding.llPoint.addView(view);
            }
            setCirlePoint();
            // Both this check and the menu check below guard against a selected index past the end
            // of a shorter list. In that case the background stays as it was and the menu is
            // shown.
            if (envList.size() > mBinding.viewPager.getCurrentItem()) {
                mFragment.setMenuBg(envList.get(mBinding.viewPager.getCurrentItem()).getBg());
            }
            if (envList.size() > currentPosition && envList.get(currentPosition).getIs_set().equals("1")) {
                mFragment.setMenuVisible(false);
            } else {
                mFragment.setMenuVisible(true);
            }
            // With a single box there is no other box to make the home box, so the menu is hidden
            // whatever is_set says.
            if (envs.size() == 1) {
                mFragment.setMenuVisible(false);
            }
            adapter.setData(envList, cityWeather);
            // Pushes fresh data into the visible page directly, as the page's own view may already
            // exist and would not otherwise refresh. Skipped when currentPosition is no longer
            // within the list.
            if (envList.size() > currentPosition) {
                // The cast expects the adapter's pages to be FamilyEvoFragment instances.
                FamilyEvoFragment evoFragment = (FamilyEvoFragment) adapter.getItem(currentPosition);
                evoFragment.updateData(envList.get(currentPosition), cityWeather);
            }
        }
    }
}
