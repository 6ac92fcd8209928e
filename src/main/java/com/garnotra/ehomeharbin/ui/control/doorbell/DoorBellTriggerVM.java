/*
 * View model behind the ringing doorbell screen. On creation it marks the screen as present in
 * Hawk, stamps the current time, shows the last cached snapshot, and listens on RxBus for
 * "door_pictrue" events that replace the image. The close command stops the audio, clears the flag
 * and the cached picture, and removes the fragment. The video and speak commands both check the
 * record-audio permission and open DoorBellAnswerNewActivity; they differ only in the isHasVideo
 * extra. A missing permission is requested, and the result travels back through
 * onRequestPermissionsResult and EasyPermissions to onPermissionsGranted, which launches the
 * answer screen.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellPhoneBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.camera.common.AudioPlayUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DoorBellTriggerVM implements ViewModel, EasyPermissions.PermissionCallbacks {

    DoorBellTriggerFragment doorBellTriggerFragment;
    FragmentDoorbellPhoneBinding mBidning;
    private String bid;
    private String userId;
    private AudioPlayUtil mAudioPlayUtil;
    public String urlString = "";
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<String>("");
    /**
     * Set by the video or speak command before the permission check, so a later
     * onPermissionsGranted still knows which mode was chosen. For example, tapping video without
     * permission stores true, and after the user grants it, the answer screen opens with
     * isHasVideo=true.
     */
    private boolean isHasVideo;

    public DoorBellTriggerVM(DoorBellTriggerFragment doorBellTriggerFragment, String bid, String userId,
                             FragmentDoorbellPhoneBinding mBidning) {
        this.mBidning = mBidning;
        this.bid = bid;
        this.userId = userId;
        this.doorBellTriggerFragment = doorBellTriggerFragment;
        Hawk.put("hawk_doorbell_is_exists", true);
        // The time is fixed at construction, formatted like "yyyy-MM-dd HH:mm", and never
        // refreshed afterwards.
        time.set(TimeUtil.parseDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        // Falls back to an empty string when no snapshot has been cached.
        imageUrl.set(Hawk.get("hawk_door_cut_pic", ""));
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so it ends with the
        // fragment instead of outliving it.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellTriggerFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        // Only "door_pictrue" updates the image, and other flags are ignored. A
                        // null flag would throw here, because switching on a null String fails.
                        switch (doorEvent.flag) {
                            case "door_pictrue":
                                Logger.e("门铃事件图片  显示");
                                imageUrl.set(doorEvent.data);
                                break;
                            default:
                                break;
                        }
                    }
                });

        // Obtained with the application context, so the helper does not hold onto the fragment's
        // activity.
        mAudioPlayUtil = AudioPlayUtil.getInstance(MyApplicationLike.getContext());
    }

    /**
     * Deletes the cached snapshot, so the next trigger screen starts with an empty image unless a
     * new one is stored first.
     */
    public ReplyCommand onCloseClick = new ReplyCommand(() -> {
        stopAudioPlay();
        Hawk.put("hawk_doorbell_is_exists", false);
        Hawk.delete("hawk_door_cut_pic");
        doorBellTriggerFragment.removeFragment();
    });

    public ReplyCommand onVedioClick = new ReplyCommand(() -> {
        isHasVideo = true;
        if (hasPermissions_RECORD_AUDIO()) {
            startDoorBellAnswerActivity();
        }
    });

    public ReplyCommand onSpeakClick = new ReplyCommand(() -> {
        isHasVideo = false;
        if (hasPermissions_RECORD_AUDIO()) {
            startDoorBellAnswerActivity();
        }
    });

    private void startDoorBellAnswerActivity() {
        stopAudioPlay();
        // The flag is set true just before the hand-off; the fragment's onStop writes false
        // whenever it runs.
        Hawk.put("hawk_doorbell_is_exists", true);
        // Both ids and the chosen mode travel as extras. The fragment is removed after starting,
        // so the ring screen does not stay behind the answer screen.
        Intent intent = new Intent(doorBellTriggerFragment.getActivity(), DoorBellAnswerNewActivity.class);
        intent.putExtra("extra_doorbell_userid", userId);
        intent.putExtra("extra_doorbell_bid", bid);
        intent.putExtra("isHasVideo", isHasVideo);
        doorBellTriggerFragment.getActivity().startActivity(intent);
        doorBellTriggerFragment.removeFragment();
    }

    public void stopAudioPlay() {
        mAudioPlayUtil.stopAudioPlay();
    }

    private boolean hasPermissions_RECORD_AUDIO() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        // Uses request code 100, and the result comes back through the fragment. Returning false
        // makes the caller wait for onPermissionsGranted instead of launching now.
        if (!EasyPermissions.hasPermissions(doorBellTriggerFragment.getActivity(), perms)) {
            EasyPermissions.requestPermissions(doorBellTriggerFragment.getActivity(), "请打开录音权限", 100, perms);
            return false;
        }
        return true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Ignores requestCode and the granted list: any grant reported here opens the answer
        // screen with the last stored isHasVideo.
        startDoorBellAnswerActivity();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast. The ring screen stays open and the audio is not stopped.
        ToastUtil.INSTANCE.toast("未能获取到录音权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions splits the results into granted and denied and calls the two callbacks
        // above on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
