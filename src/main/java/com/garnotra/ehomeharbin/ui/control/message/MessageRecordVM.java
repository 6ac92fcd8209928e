/*
 * Loads the message record list for one time value from the device repository and shows it as a
 * data-bound list. The constructor and the retry and refresh commands all call initData. Each
 * result replaces the list, finds the largest count, styles each item and attaches a click handler
 * that opens a per-type fragment. The public observable fields carry page status and the refresh
 * and load-more flags for binding, and the scroll command toggles swipe refresh.
 */
package com.garnotra.ehomeharbin.ui.control.message;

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
import com.garnotra.ehomeharbin.data.bean.MessageRecordInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.DeviceMessage;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentMessageRecordBinding;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageRecordVM implements ViewModel {

  private MessageRecordFragment mFragment;
  private DeviceRepo deviceRepo;
  private FragmentMessageRecordBinding mBinding;

  /**
   * Each list item is bound to the BR.message variable of the item_message_record layout.
   */
  public ItemView itemView = ItemView.of(BR.message, R.layout.item_message_record);
  public ObservableList<MessageRecordInfo> itemViewModel = new ObservableArrayList<>();
  /**
   * Holds the latest response, which is used to compute the largest count before items are styled.
   */
  private List<MessageRecordInfo> recordInfos = new ArrayList<>();
  public final ObservableField<Integer> pageStatus = new ObservableField<>();
  public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
  public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
  private String times;
  /**
   * Set to 1 when isAlarm is true and 0 otherwise, then passed on to the per-type fragment.
   */
  private int alarmType;
  public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand
          = new ReplyCommand<>(scrollDataWrapper -> {
    int top = 0;
    // With no children, top stays 0, so swipe refresh stays enabled on an empty list; once the
    // first child scrolls to top -40, refresh is disabled.
    if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
      top = mBinding.recyclerView.getChildAt(0).getTop();
    }
    mBinding.swipeRefreshLayout.setEnabled(top >= 0);
  });

  public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
    initData();
  });
  public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
    initData();
  });
  public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
    // The flag is cleared again in both onNext and onError.
    isRefreshing.set(true);
    initData();
  });
  public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
    // Only resets the flag; no further page is requested.
    isLoadingmore.set(false);

  });

  public MessageRecordVM(MessageRecordFragment fragment, String time, boolean isAlarm, FragmentMessageRecordBinding binding) {
    deviceRepo = Injection.provideDeviceRepo();
    times = time;
    mBinding = binding;
    mFragment = fragment;
    alarmType = isAlarm ? 1 : 0;
    initData();

  }

  private void initData() {
    // Always requests the times value fixed at construction, so a refresh reloads the same period.
    deviceRepo.getMessageRecordList(times)
            .doOnSubscribe(() -> {
              // Runs when the subscription starts: status 1 if nothing is shown yet, otherwise 2
              // so current items stay visible.
              if (itemViewModel.size() == 0){
                pageStatus.set(1);
              }else {
                pageStatus.set(2);
              }
            })
            .compose(mFragment.<List<MessageRecordInfo>>bindToLifecycle())
            .subscribe(new NextErrorSubscriber<List<MessageRecordInfo>>() {
              @Override
              public void onNext(List<MessageRecordInfo> values) {
                // Both lists are cleared first, so each response replaces the shown items rather
                // than appending to them.
                recordInfos.clear();
                itemViewModel.clear();
                recordInfos.addAll(values);
                isRefreshing.set(false);
            if (values.size() == 0){
              pageStatus.set(3);
            }else {
              pageStatus.set(2);
              int maxCount = 0;
              for (int i = 0; i < recordInfos.size(); i++){
                MessageRecordInfo recordInfo = recordInfos.get(i);
                // Counts arrive as strings; a non-numeric one makes parseInt throw
                // NumberFormatException.
                int count = Integer.parseInt(recordInfo.getCount());
                // For counts "3", "7" and "5", maxCount ends at 7 and is set on every item, so
                // each progress value is relative to the largest.
                if (count > maxCount){
                  maxCount =count;
                }
              }
              for (int i = 0; i < values.size(); i++ ){
                MessageRecordInfo recordInfo = values.get(i);
                recordInfo.setIcon(DeviceMessage.getTjIcon(recordInfo.getTypeid()));
                recordInfo.setMaxCount(maxCount);
                // Styles cycle by index: 0 uses the red pair, 1 the lvse pair, 2 the lanse pair,
                // and 3 starts again with red.
                if ( i%3 == 1){
                  recordInfo.setProgressColor(R.drawable.progressbar_color_lvse);
                  recordInfo.setColor(mFragment.getResources().getColor(R.color.green_text));
                }else if ( i%3 == 2){
                  recordInfo.setProgressColor(R.drawable.progressbar_color_lanse);
                  recordInfo.setColor(mFragment.getResources().getColor(R.color.text_blue));
                }else {
                  recordInfo.setProgressColor(R.drawable.progressbar_color_red);
                  recordInfo.setColor(mFragment.getResources().getColor(R.color.text_red));
                }
                recordInfo.setItemClickListener(new CustomOnItemClickListener() {
                  @Override
                  public void onItemClick(Object values) {
                    // The listener captures this item's typeid, so each row opens the fragment for
                    // its own type.
                    mFragment.addFragment(MessageRecordByTypeFragment.newInstance(times,recordInfo.getTypeid(),alarmType));
                  }
                });
                itemViewModel.add(recordInfo);
              }
            }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                isRefreshing.set(false);
                // An error whose message contains this marker text gives the same status 3 as an
                // empty result; any other error gives status 4.
                if(e.getMessage() != null && e.getMessage().contains("暂无数据")){
                  pageStatus.set(3);
                }else {
                  pageStatus.set(4);
                }
              }

            });

  }

}
