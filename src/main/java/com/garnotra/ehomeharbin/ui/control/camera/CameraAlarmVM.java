/*
 * Drives a camera's alarm message list screen. It loads the camera detail by the camera's video
 * serial, then the alarm list for the detail's device serial, and pushes the results into a shared
 * message list, the list adapter and the pageStatus field. Users can open one alarm, which marks
 * it read, or enter check mode to mark several alarms read or delete them, after which the alarm
 * list is fetched again. mCameraDetail is set by the first load, and every later reload depends on
 * it.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.BaseAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentCameraAlarmBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.camera.adapter.CameraMessageListAdapter;
import com.garnotra.ehomeharbin.ui.control.camera.client.CameraClient;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CameraAlarmVM {
    private DeviceRepo deviceRepo;
    private CameraAlarmFragment cameraAlarmFragment;
    private Camera camera;
    private List<EZAlarmInfo> mMessageList;
    private CameraDetail mCameraDetail;
    private FragmentCameraAlarmBinding mBinding;
    private CameraMessageListAdapter cameraAlarmAdapter;

    /**
     * Screen state read by the binding. It starts at 5, is set to 3 when a load returns no alarms,
     * and is set to 2 when a load returns some.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);

    /**
     * The empty-page retry, the error retry and refresh all rerun the full detail-then-alarms
     * chain, so mCameraDetail is refreshed as well.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(
            () -> getCameraDetail());

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(
            () -> getCameraDetail());

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(
            () -> getCameraDetail());

    /**
     * Reads the adapter's checked ids when the command fires and passes them through the
     * confirmation dialog to deleteAlarm.
     */
    public final ReplyCommand delete =
            new ReplyCommand<>(() -> deleteMessage(cameraAlarmAdapter.getCheckedIds()));

    /**
     * Restores the fragment's menu toolbar before marking the checked alarms read.
     */
    public final ReplyCommand read =
            new ReplyCommand<>(() -> {
                cameraAlarmFragment.setMenuToolbar();
                setAlarmInfoChecked(cameraAlarmAdapter.getCheckedIds());
            });

    public CameraAlarmVM(CameraAlarmFragment cameraAlarmFragment,
                         Camera camera,
                         FragmentCameraAlarmBinding binding) {
        this.cameraAlarmFragment = cameraAlarmFragment;
        this.camera = camera;
        this.mBinding = binding;
        this.deviceRepo = Injection.provideDeviceRepo();

        // The adapter and mMessageList must exist before the first load, because the load's
        // callback clears and fills them.
        initAdapter();
        getCameraDetail();
    }

    private void initAdapter() {
        mMessageList = new ArrayList<>();
        // The adapter shares the mMessageList instance and is given the camera's video serial and
        // verify code.
        cameraAlarmAdapter =
                new CameraMessageListAdapter(cameraAlarmFragment.mActivity,
                        mMessageList,
                        camera.getVideosn());
        cameraAlarmAdapter.setVerifyCode(camera.getVideocode());
        mBinding.recyclerView.setAdapter(cameraAlarmAdapter);
        cameraAlarmAdapter.setOnClickListener(new CameraMessageListAdapter.OnClickListener() {
            @Override
            public void onItemLongClick(BaseAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                // A tap marks the alarm read locally and remotely, then redraws the list so the
                // read state shows, then opens the alarm's image page.
                EZAlarmInfo alarmInfo = (EZAlarmInfo) adapter.getItem(position);
                setAlarmInfoChecked(alarmInfo);
                cameraAlarmAdapter.notifyDataSetChanged();
                cameraAlarmFragment.addFragment(CameraAlarmImageFragment.newInstance(camera,
                        alarmInfo));
            }

            @Override
            public void onCheckClick(BaseAdapter adapter, View view, int position, boolean isChecked) {
                // Passing false makes setupCheckModeLayout count the adapter's checked ids, so the
                // delete button label follows each tick.
                setupCheckModeLayout(false);
            }
        });
    }

    private void setAlarmInfoChecked(EZAlarmInfo alarmInfo) {
        // Only unread alarms (isRead 0) are sent. The flag is set to 1 locally at once. The result
        // and the error of the one-id request are both ignored, so a failed call still leaves the
        // local flag set.
        if (alarmInfo.getIsRead() == 0) {
            alarmInfo.setIsRead(1);
            List<String> ezAlarmInfos = new ArrayList<>();
            ezAlarmInfos.add(alarmInfo.getAlarmId());
            CameraClient.setAlarmStatus(ezAlarmInfos).subscribe(result -> {
            }, throwable -> {
            });
        }
    }

    private void setAlarmInfoChecked(List<String> checkedIds) {
        // An empty selection only shows a toast. Otherwise check mode is left before the request,
        // and on success the list is reloaded with the stored device serial.
        if (checkedIds.size() == 0) {
            ToastUtil.INSTANCE.toast("请选择要标记已读的数据");
        } else {
            setCheckMode(false);
            CameraClient.setAlarmStatus(checkedIds)
                    .compose(cameraAlarmFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Boolean>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("标记已读的数据失败");
                        }

                        @Override
                        public void onNext(Boolean localMessageCount, LoadingProgressDialog pd) {
                            if (pd != null) {
                                pd.dismiss();
                            }
                            getAlarmList();
                        }
                    }, cameraAlarmFragment.mActivity, "正在标记..."));
        }
    }

    private void getCameraDetail() {
        // mCameraDetail is captured in doOnNext before flatMap. It is therefore set before the
        // alarm list arrives, and later calls to getAlarmList() can use its serial.
        deviceRepo.getCameraDetail(camera.getVideosn())
                .doOnNext(cameraDetail -> mCameraDetail = cameraDetail)
                .flatMap(cameraDetail -> getAlarmList(cameraDetail.getDeviceSerial()))
                .compose(cameraAlarmFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<EZAlarmInfo>>() {
                    @Override
                    public void onNext(List<EZAlarmInfo> cameraAlarmInfos, LoadingProgressDialog pd) {
                        // The progress dialog handed to the callback may be null, so it is checked
                        // before dismissing.
                        if (pd != null) {
                            pd.dismiss();
                        }
                        // The list is cleared before the size check, so an empty result also
                        // empties mMessageList. For example, 0 alarms gives pageStatus 3, while 4
                        // alarms gives pageStatus 2 and the adapter gets those 4.
                        mMessageList.clear();
                        if (cameraAlarmInfos.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            mMessageList.addAll(cameraAlarmInfos);
                            cameraAlarmAdapter.setList(mMessageList);
                        }
                    }
                }, cameraAlarmFragment.getActivity(), "正在加载..."));
    }

    private Observable<List<EZAlarmInfo>> getAlarmList(String mDeviceSerial) {
        return CameraClient.getAlarmList(mDeviceSerial);
    }

    private void getAlarmList() {
        // Needs mCameraDetail from a completed getCameraDetail. It reloads only the alarm list and
        // is used after marking alarms read or deleting them.
        getAlarmList(mCameraDetail.getDeviceSerial())
                .compose(cameraAlarmFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<EZAlarmInfo>>() {
                    @Override
                    public void onNext(List<EZAlarmInfo> cameraAlarmInfos,
                                       LoadingProgressDialog pd) {
                        if (pd != null) {
                            pd.dismiss();
                        }
                        // Unlike the first load, an empty result here leaves mMessageList and the
                        // adapter as they were and only sets pageStatus to 3.
                        if (cameraAlarmInfos.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            mMessageList.clear();
                            pageStatus.set(2);
                            mMessageList.addAll(cameraAlarmInfos);
                            cameraAlarmAdapter.setList(mMessageList);
                            cameraAlarmAdapter.notifyDataSetChanged();
                        }
                    }
                }, cameraAlarmFragment.getActivity(), "正在加载..."));
    }

    /**
     * Shows or hides the bottom action bar and its divider, refreshes the button states, and
     * switches the adapter's check mode.
     */
    public void setCheckMode(boolean mode) {
        mBinding.checkModeBottom.setVisibility(mode ? View.VISIBLE : View.GONE);
        mBinding.checkModeBottomDivider.setVisibility(mode ? View.VISIBLE : View.GONE);
        setupCheckModeLayout(mode);
        cameraAlarmAdapter.setCheckMode(mode);
    }

    private void setupCheckModeLayout(boolean mode) {
        // Entering check mode (true) skips reading the adapter, so the count is 0 and delete
        // starts disabled. With false, the current checked ids are counted; for example, 3 ids
        // give the delete text followed by （3） and an enabled button. The read button is enabled
        // in both branches.
        List<String> checkedIds = new ArrayList<>();
        if (!mode) {
            checkedIds.addAll(cameraAlarmAdapter.getCheckedIds());
        }
        if (checkedIds.size() == 0) {
            mBinding.delButton.setText(R.string.delete);
            mBinding.delButton.setEnabled(false);
            mBinding.readButton.setEnabled(true);
        } else {
            mBinding.delButton.setText(cameraAlarmFragment.getString(R.string.delete) + "（" + checkedIds.size() + "）");
            mBinding.delButton.setEnabled(true);
            mBinding.readButton.setEnabled(true);
        }
    }

    private void deleteMessage(List<String> checkedIds) {
        // The positive button is labelled cancel and only closes the dialog. The negative button,
        // labelled delete, restores the toolbar and runs the deletion.
        new AlertDialog.Builder(cameraAlarmFragment.mActivity)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cameraAlarmFragment.setMenuToolbar();
                        deleteAlarm(checkedIds);
                    }
                })
                .show();
    }

    private void deleteAlarm(List<String> checkedIds) {
        // Follows the same flow as marking alarms read. An empty selection shows a toast;
        // otherwise check mode is left, the ids are deleted remotely, and the list reloads on
        // success. A failure only shows a toast.
        if (checkedIds.size() == 0) {
            ToastUtil.INSTANCE.toast("请选择要删除的数据");
        } else {
            setCheckMode(false);
            CameraClient.deleteAlarm(checkedIds)
                    .compose(cameraAlarmFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Boolean>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("删除失败");
                        }

                        @Override
                        public void onNext(Boolean localMessageCount, LoadingProgressDialog pd) {
                            if (pd != null) {
                                pd.dismiss();
                            }
                            getAlarmList();
                        }
                    }, cameraAlarmFragment.mActivity, "正在删除..."));
        }
    }
}
