/*
 * Drives the detail screen of one community event: it loads the event from CommunityRepo, keeps it
 * in activityList, and rebuilds the RecyclerView adapter and the bottom button state on each
 * successful load. Refresh, retry, a posted comment and an "eventsign" RxBus event all re-run
 * initData with the stored event_id. Load-more pages comments with the minids cursor, which each
 * load sets to the last message id shown. Every request is bound to the fragment lifecycle and
 * delivers results on the main thread.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.ActivityList;
import com.garnotra.ehomeharbin.data.bean.community.ExerciseBean;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventDetailBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.ActivityDetailAdapter;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CommunityEventDetailVM implements ViewModel {
    private FragmentCommunityEventDetailBinding mBinding;
    private ActivityDetailAdapter activityDetailAdapter;
    private CommunityRepo mCommunityRepo;
    private ActivityList activityList = new ActivityList();
    private CommunityEnvenDetailFragment mFragment;
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Kept so that retries, refreshes and bus events can reload the same event after construction.
     */
    private int event_id;

    /**
     * Paging cursor for comments: the message_id of the last loaded message, or 0 after a comment
     * is posted.
     */
    private int minids = 0;

    /**
     * Sign mode passed to the sign fragment; overwritten on each tap of the sign button.
     */
    int type = 2;

    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    /**
     * The empty-retry, error-retry and refresh commands behave the same: show the spinner, then
     * reload the whole event.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() ->
    {
        isRefreshing.set(true);
        initData(event_id);
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() ->
    {
        isRefreshing.set(true);
        initData(event_id);
    });
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() ->
    {
        isRefreshing.set(true);
        initData(event_id);
    });

    //报名
    public final ReplyCommand onCommButClick = new ReplyCommand(() ->
    {

        // photoList starts fresh on each tap, so the thumbnails are passed once per tap.
        // Two taps on an event with 3 thumbs pass 3 entries each time.
        photoList = new ArrayList<>();
        for (String url : activityList.getImage().getThumb()) {
            photoList.add(url);
        }
        // Signed-up users (is_sign "1") open the sign fragment with type 2, all others with type
        // 1.
        if (activityList.getIs_sign().equals("1")) {
            type = 2;

        } else {
            type = 1;
        }
        mFragment.addFragment(CommunityEnvenSignFragment.newInstance(activityList.getEvent_id(), activityList.getEvent_exceptions(), type, photoList, activityList.getOwner()));
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() ->
    {
        isLoadingmore.set(true);
        // Load-more passes refresh = 1, so an empty page ends quietly without the "no more data"
        // toast.
        getCommentsData(1, minids);
    });
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(o ->
    {
        // The top of the first visible child is negative once the list is scrolled down; an empty
        // or missing list counts as 0.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ?
                0 : mBinding.recyclerView.getChildAt(0).getTop();
        // Pull-to-refresh only works at the top of the list, so it cannot take over a drag in
        // mid-list. Example: a first child top of -40 disables it, and a top of 0 enables it.
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });


    public CommunityEventDetailVM(CommunityEnvenDetailFragment fragment, FragmentCommunityEventDetailBinding mBinding, int
            event_id) {
        // mFragment and mCommunityRepo must be set before initData runs, because it uses both.
        this.mBinding = mBinding;
        this.mFragment = fragment;
        this.event_id = event_id;
        mCommunityRepo = Injection.provideCommunityRepo();
        initData(event_id);
        // Another screen can post a DataUpdateEvent keyed "eventsign", and this listener then
        // reloads the event so the button and details reflect it. The lifecycle binding ends the
        // subscription with the fragment.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("eventsign"))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        initData(event_id);
                    }

                });
    }

    /**
     * A fresh adapter is built from the current activityList on every load. Comments appended by
     * load-more do not carry over into it.
     */
    private void initAdapter() {
        activityDetailAdapter = new ActivityDetailAdapter(mFragment.getContext(), mFragment, activityList, new ActivityDetailAdapter.OnclickListener() {
            @Override
            public void onExceptionsClick() {
                createRentalDialog();
            }

            @Override
            public void onUserClick(View v, int Position) {
                toActivityUserActivity();
            }


            @Override
            public void onCommentSendClick(View v, int position, EditText message) {
                // A blank or whitespace-only comment is refused with a toast. Otherwise the
                // untrimmed text is sent.
                if (TextUtils.isEmpty(message.getText().toString().trim())) {
                    ToastUtil.INSTANCE.toast(mFragment.getActivity().getResources().getString(R.string.community_enven_commentnotnull));
                } else {
                    mCommunityRepo.sendMessageForActivity(activityList.getEvent_id(), message.getText().toString(), 0, 0).compose(mFragment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                            Subscriber<Abs>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.INSTANCE.toast("留言失败");
                                }

                                @Override
                                public void onNext(Abs o) {
                                    ToastUtil.INSTANCE.toast("留言成功");
                                    // After a comment is posted, the adapter is cleared through
                                    // setComment, the cursor is reset, and the whole event is
                                    // reloaded so the new comment shows.
                                    activityDetailAdapter.setComment();
                                    minids = 0;
                                    initData(event_id);
                                }
                            });

                }

            }
        });
        // The layout manager and adapter are set again each time, which replaces the previous
        // adapter instance.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(activityDetailAdapter);
        notifyDataSetChanged();
    }


    private void initData(int event_id) {
        mCommunityRepo.getActivityDetail(event_id).compose(mFragment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                Subscriber<ActivityList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Both spinners are cleared on failure as well, so a failed refresh or
                        // load-more does not stay spinning.
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(4);

                    }

                    @Override
                    public void onNext(ActivityList activityLists) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(2);
                        // activityList is replaced before setSureBtn and initAdapter run, because
                        // both read from it.
                        activityList = activityLists;
                        setSureBtn();


                        if (activityList.getMessage().size() > 0) {
                            // The cursor comes from the last message in the list. parseInt throws
                            // NumberFormatException if message_id is not a decimal integer.
                            minids = Integer.parseInt(activityList.getMessage().get(activityList.getMessage().size() - 1).getMessage_id());
                            initAdapter();

                        } else {
                            initAdapter();
                            // setActivityInfo is called only when the event has no messages.
                            activityDetailAdapter.setActivityInfo(activityLists);
                        }

                    }
                });
    }


    /**
     * Pages comments after minid for the current event. A non-empty page is appended to the
     * adapter and moves the cursor to its last message_id.
     */
    public void getCommentsData(int refresh, int minid) {
        mCommunityRepo.getMessageListForActivities(activityList.getEvent_id(), refresh, minid).compose(mFragment.bindToLifecycle()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Subscriber<ExerciseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                isLoadingmore.set(false);
                ToastUtil.INSTANCE.toast(e.getMessage());
            }

            @Override
            public void onNext(ExerciseBean exerciseBean) {

                isLoadingmore.set(false);
                if (exerciseBean.getList() != null && exerciseBean.getList().size() > 0) {
                    activityDetailAdapter.addCommentList(exerciseBean.getList());
                    minids = Integer.parseInt(exerciseBean.getList().get(exerciseBean.getList().size() - 1).getMessage_id());
                } else {
                    // An empty page shows a toast only when refresh is not 1. With refresh equal
                    // to 1 it returns silently.
                    if (refresh != 1)
                        ToastUtil.INSTANCE.toast("暂无更多数据");
                    else
                        return;
                }
            }
        });
    }

    /**
     * Requires initAdapter to have created the adapter first.
     */
    private void notifyDataSetChanged() {
        activityDetailAdapter.notifyDataSetChanged();
    }


    /**
     * Sets the sign button from state, is_sign and the signup window. If the event has ended, the
     * button is disabled and gray. A user who has not signed up gets a disabled gray button when
     * the current time, formatted by TimeUtil.ymdhm, compares outside the begin or end thresholds,
     * and an enabled green button inside them. A user who has signed up always gets an enabled
     * green button.
     */
    private void setSureBtn() {

        if (activityList.getState().equals("已结束")) {
            mBinding.btnCommunitySuer.setText("已经结束");
            mBinding.btnCommunitySuer.setEnabled(false);
            mBinding.btnCommunitySuer.setBackgroundResource(R.drawable.shape_rect_cor_grays_5);
            mBinding.btnCommunitySuer.setTextColor(mFragment.getActivity().getResources().getColor(R.color.black));
        } else {
            //未结束
            if (!activityList.getIs_sign().equals("1")) {
                if (TimeUtil.compare_dates(TimeUtil.ymdhm(System.currentTimeMillis()), activityList.getEvent_signup_btime()) < 1) {
                    // The button text is left unchanged in both disabled-by-time branches.
                    mBinding.btnCommunitySuer.setEnabled(false);
                    mBinding.btnCommunitySuer.setBackgroundResource(R.drawable.shape_rect_cor_grays_5);
                    mBinding.btnCommunitySuer.setTextColor(mFragment.getActivity().getResources().getColor(R.color.black));
                } else if (TimeUtil.compare_dates(TimeUtil.ymdhm(System.currentTimeMillis()), activityList.getEvent_signup_etime()) > 1) {
                    mBinding.btnCommunitySuer.setEnabled(false);
                    mBinding.btnCommunitySuer.setBackgroundResource(R.drawable.shape_rect_cor_grays_5);
                    mBinding.btnCommunitySuer.setTextColor(mFragment.getActivity().getResources().getColor(R.color.black));
                } else {
                    mBinding.btnCommunitySuer.setText("参与活动");
                    mBinding.btnCommunitySuer.setEnabled(true);
                    mBinding.btnCommunitySuer.setBackgroundResource(R.drawable.shape_rect_cor_green);
                    mBinding.btnCommunitySuer.setTextColor(mFragment.getActivity().getResources().getColor(R.color.white));
                }
            } else {
                mBinding.btnCommunitySuer.setText("已参加");
                mBinding.btnCommunitySuer.setEnabled(true);
                mBinding.btnCommunitySuer.setBackgroundResource(R.drawable.shape_rect_cor_green);
                mBinding.btnCommunitySuer.setTextColor(mFragment.getActivity().getResources().getColor(R.color.white));
            }

        }
    }


    //活动参与用户
    private void toActivityUserActivity() {
        // Opens the participant list of this event as a child fragment.
        mFragment.addFragment(CommunityEnvenUserFragment.newInstance(activityList.getEvent_id()));
    }

    /**
     * Shows the event's exceptions text in a centered dialog built from dialog_relief, 90% of the
     * screen wide.
     */
    public void createRentalDialog() {
        Dialog dialog = new Dialog(mFragment.getActivity(), R.style.selectorDialog);
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_relief, null);
        final TextView dialog_text_mz = (TextView) view.findViewById(R.id.dialog_text_mz);
        dialog_text_mz.setText(activityList.getEvent_exceptions());
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        setwh(mFragment.getContext(), dialogWindow);

        dialog.show();
    }

    public static void setwh(Context context, Window dialogWindow) {
        int w = ScreenUtil.getScreenWidth(context);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The multiplication comes before the division, so integer rounding loses at most one
        // pixel. Example: a width of 1080 gives 9720 / 10 = 972, and 1079 gives 9711 / 10 = 971.
        lp.width = (w * 9 / 10);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }
}
