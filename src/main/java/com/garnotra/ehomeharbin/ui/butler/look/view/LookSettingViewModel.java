/*
 * Backs the care-setting screen for one card. The constructor copies the Pupillus fields into
 * bindable fields and marks its stored weekdays, the commands let the user change the avatar, time
 * range and weekdays, and commit sends everything through LookRemoteDataSource.setLook. isStart,
 * taken from card status "1", gates the weekday taps, avatar picking and time picker: while it is
 * true they do nothing, and commit sends the current values at once. When it is false, commit
 * checks that a time range and at least one weekday are chosen, then uploads the avatar before
 * sending. On success it posts SETTING_LOOK_SUC on RxBus and removes the fragment.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.remote.UserRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLookSettingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.butler.look.http.datasource.LookRemoteDataSource;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;
import com.garnotra.ehomeharbin.ui.butler.look.model.Week;
import com.garnotra.ehomeharbin.ui.common.ImageMulGlanceFragment;
import com.garnotra.ehomeharbin.ui.common.SelectImageActivity;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LookSettingViewModel {
    private static final String TAG = "LookSettingViewModel";
    public ObservableList<Week> items = new ObservableArrayList<>();
    /**
     * True when the card status is "1"; it locks the editable controls and makes commit skip
     * validation and the avatar upload.
     */
    public final ObservableField<Boolean> isStart = new ObservableField<>(false);
    public final ObservableField<String> avatarPath = new ObservableField<>(""); //头像地址
    public final ObservableField<String> nickName = new ObservableField<>(""); //昵称
    public final ObservableField<Integer> sex = new ObservableField<>(1); //性别
    public final ObservableField<Date> startTime = new ObservableField<>(new Date()); //开始时间
    public final ObservableField<Date> endTime = new ObservableField<>(new Date()); //结束时间
    /**
     * commit treats an empty value as no time range chosen and refuses to send.
     */
    public final ObservableField<String> timeStr = new ObservableField<>(""); //时间段字符串
    public final ObservableField<Boolean> isShowProgress = new ObservableField<>(false);
    /**
     * One-based indexes of checked items, Monday = 1 (星期日 = 7); rebuilt on every tap, so it never
     * holds duplicates or stale entries.
     */
    public List<Integer> week = new ArrayList<>();
    public ItemView itemView = ItemView.of(BR.model, R.layout.item_look_week);
    /**
     * Receives the item position and row view and installs a click listener on the row's root_form
     * child; the toggle happens when that child is clicked.
     */
    public ReplyItemCommand<Integer, View> onItemClickCommand = new ReplyItemCommand<>(new Action2<Integer, View>() {
        @Override
        public void call(Integer integer, View v) {
            v.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while the card is started, so neither the row nor week
                    // changes.
                    if (!isStart.get()) {
                        Week clickWeek = items.get(integer);
                        clickWeek.isChecked.set(!clickWeek.isChecked.get());
                        // week is rebuilt from all seven rows, so it always mirrors the checked
                        // state; for example, checked Monday and Wednesday give [1, 3].
                        week.clear();
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isChecked.get()) {
                                week.add(i + 1);
                            }
                        }
                    }
                }
            });
        }
    });

    public final ReplyCommand avatarChangeCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            if (!isStart.get()) {
                // Opens the picker for one uncropped image with system images allowed; the result
                // goes back to the fragment under request code 100 and is not handled here.
                Intent intent = new Intent(mFragment.getActivity(), SelectImageActivity.class);
                intent.putExtra("enable_system_img", true);
                intent.putExtra("max_selected_img", 1);
                intent.putExtra("img_is_crop", false);
                mFragment.startActivityForResult(intent, 100);
            }
        }
    });
    public final ReplyCommand avatarReviewCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // The viewer takes a list, so the single avatar path is wrapped in a one-element list
            // and shown from index 0.
            ArrayList<String> path = new ArrayList<String>() {{
                add(avatarPath.get());
            }};
            mFragment.addFragment(ImageMulGlanceFragment.newInstance(false, path, 0));
        }
    });
    public final ReplyCommand timeChangeCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            if (!isStart.get()) {
                // This only raises the flag bound to the layout.
                viewStyle.isShowTimePicker.set(true);
            }
        }
    });

    /**
     * Holds view-only state kept apart from the card data; isShowTimePicker starts false.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isShowTimePicker = new ObservableField<>(false);
    }

    public ViewStyle viewStyle = new ViewStyle();
    private BaseFragment mFragment;
    private FragmentLookSettingBinding mBinding;
    /**
     * The card being edited: its id goes with every setLook call, and its stored weekdays seed the
     * list.
     */
    public final Pupillus mPupllis;

    public LookSettingViewModel(BaseFragment fragment, FragmentLookSettingBinding mBinding, Pupillus pupilluses) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        this.mPupllis = pupilluses;
        isStart.set(pupilluses.getCard_status().equals("1"));
        avatarPath.set(pupilluses.getCard_face());
        nickName.set(pupilluses.getCard_name());
        // Sex and the stored times are parsed as numbers, so a non-numeric value throws
        // NumberFormatException while the screen is built.
        sex.set(Integer.parseInt(pupilluses.getCard_sex()));
        // The shown range is built from the stored times, and startTime and endTime (sent on
        // commit) start from them too until the picker changes them; a card with none shows no
        // range, so a commit asks for one.
        if (!TextUtils.isEmpty(pupilluses.getCare_stime()) && !TextUtils.isEmpty(pupilluses.getCare_etime())) {
            timeStr.set(TimeUtil.parseDate(pupilluses.getCare_stime(), "HH:mm") + "--" + TimeUtil.parseDate(pupilluses.getCare_etime(), "HH:mm"));
            // Stored times are in seconds and Date takes milliseconds, so a stored 3600 becomes
            // 3600000 ms; commit divides by 1000 to send seconds back.
            startTime.set(new Date(Long.parseLong(pupilluses.getCare_stime()) * 1000));
            endTime.set(new Date(Long.parseLong(pupilluses.getCare_etime()) * 1000));
        }
        initWeekData();
    }

    /**
     * Rebuilds the seven weekday rows, Monday first and all unchecked. Stored weekdays are
     * one-based, so a stored "3" checks index 2, 星期三.
     */
    private void initWeekData() {
        List<Week> weeks = new ArrayList<Week>() {{
            add(new Week("星期一", false));
            add(new Week("星期二", false));
            add(new Week("星期三", false));
            add(new Week("星期四", false));
            add(new Week("星期五", false));
            add(new Week("星期六", false));
            add(new Week("星期日", false));
        }};
        items.clear();
        items.addAll(weeks);
        // Stored weekdays are applied only to a started card; otherwise every row stays unchecked.
        // A value outside 1 to 7 matches no row and is ignored.
        if (isStart.get() && mPupllis.getCare_circle_week().size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < mPupllis.getCare_circle_week().size(); j++) {
                    if (i == Integer.parseInt(mPupllis.getCare_circle_week().get(j)) - 1) {
                        items.get(i).setIsChecked(true);
                    }
                }
            }
        }
    }

    public final ReplyCommand commitCommand = new ReplyCommand(() -> {
        commit();
    });

    /**
     * Progress is raised first, and every exit path lowers it again: a validation toast, an error
     * or success.
     */
    final void commit() {
        isShowProgress.set(true);
        if (isStart.get()) {
            // Started card: there is no validation or upload, and the avatar path is sent as it
            // stands, with both times converted from milliseconds to seconds.
            LookRemoteDataSource.INSTANCE.setLook(isStart.get(), mPupllis.getCard_id(), nickName.get(), avatarPath.get(), sex.get(), startTime.get().getTime() / 1000, endTime.get().getTime() / 1000, week)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<Abs>() {
                        @Override
                        public void onError(Throwable e) {
                            isShowProgress.set(false);
                            ToastUtil.INSTANCE.toast("设置失败，请重试");
                        }

                        @Override
                        public void onNext(Abs abs) {
                            isShowProgress.set(false);
                            RxBus.getDefault().post(new RxEvent("SETTING_LOOK_SUC"));
                            mFragment.removeFragment();

                        }
                    });
        } else {
            // The checks run in order, time range first and then weekdays, so only the first
            // missing choice is reported.
            if (timeStr.get().isEmpty()) {
                ToastUtil.INSTANCE.toast("请选择看护时段");
                isShowProgress.set(false);
            } else if (week.size() == 0) {
                ToastUtil.INSTANCE.toast("请选择循环星期");
                isShowProgress.set(false);
            } else {
                // The avatar is uploaded first and the returned string is sent as the face (no
                // picture picked: "" as it is); if the upload fails, setLook is never called.
                UserRemoteDataSource.getInstance().uploadFile(avatarPath.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Func1<String, Observable<Abs>>() {
                            @Override
                            public Observable<Abs> call(String s) {
                                return LookRemoteDataSource.INSTANCE
                                        .setLook(isStart.get(), mPupllis.getCard_id(), nickName.get(), s, sex.get(), startTime.get().getTime() / 1000, endTime.get().getTime() / 1000, week);
                            }
                        })
                        .subscribe(new NextErrorSubscriber<Abs>() {
                            @Override
                            public void onNext(Abs s) {
                                isShowProgress.set(false);
                                RxBus.getDefault().post(new RxEvent("SETTING_LOOK_SUC"));
                                mFragment.removeFragment();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike the started branch, this one first passes the error to
                                // NextErrorSubscriber's own handling before hiding progress and
                                // showing the toast.
                                super.onError(e);
                                isShowProgress.set(false);
                                ToastUtil.INSTANCE.toast("设置失败，请重试");
                            }
                        });
            }
        }
    }

}
