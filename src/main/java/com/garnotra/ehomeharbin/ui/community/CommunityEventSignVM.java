/*
 * Drives the sign-up form for one community event, filling the name, phone, remark and room fields
 * from an ActivitySignInfo and showing the event photos in a paged viewer with one indicator dot
 * per photo. The two ReplyCommands are its entry points from the layout: one opens a dialog with
 * the exceptions text, and the other runs commit. Commit checks the form and then either posts the
 * sign-up or deletes it, depending on type and the isEdit flag toggled by setEdit. After either
 * request succeeds, it posts a DataUpdateEvent tagged "eventsign" on RxBus and removes the
 * fragment.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ActivitySignInfo;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySingUpBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.ImageAdapter;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CommunityEventSignVM implements ViewModel {
    private FragmentCommunitySingUpBinding mBinding;
    private CommunityEnvenSignFragment mFragment;
    private CommunityRepo mCommunityRepo;
    private int eventId;
    private String exceptions;
    private int type;
    private ActivitySignInfo activitySignInfo;
    private boolean isEdit = false;

    /**
     * 房号
     */
    private String roomnumber;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 电话
     */
    private String phone;

    /**
     * 备注
     */
    private String remark;

    private List<ImageView> tips;
    private List<String> imageList = new ArrayList<>();

    /**
     * Opens the dialog on the fragment's current activity, so it should only fire while the
     * fragment is attached.
     */
    public final ReplyCommand onExceptionsCommand = new ReplyCommand<>(() -> {
        createRentalDialog(mFragment.getActivity());
    });

    public final ReplyCommand onCommitClick = new ReplyCommand<>(() -> {
        commit();
    });

    /**
     * Both photos and activitySignInfo must be non-null: photos is passed straight to addAll, and
     * getSignUpInfo reads the info's getters without a check.
     */
    public CommunityEventSignVM(CommunityEnvenSignFragment fragment, FragmentCommunitySingUpBinding binding, int event_id, String exceptions, int type, ArrayList<String> photos, ActivitySignInfo activitySignInfo) {
        this.mBinding = binding;
        this.mFragment = fragment;
        this.eventId = event_id;
        this.exceptions = exceptions;
        this.type = type;
        this.activitySignInfo = activitySignInfo;
        mCommunityRepo = Injection.provideCommunityRepo();
        imageList.addAll(photos);

        // A type of 2 starts the button in its cancel state. Type 1 keeps the layout's own text,
        // and commit treats it as a new sign-up.
        if (type == 2) {//已报名
            binding.btnSubmit.setText("取消报名");
        }
        getSignUpInfo(activitySignInfo);
        initViewPager();
    }

    /**
     * Fetches the sign-up record for an event and refills the form from the result; any error is
     * shown as a toast of its message.
     */
    private void getSnsSignup(int event_id) {
        mCommunityRepo.getSnsSignup(event_id).compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<ActivitySignInfo>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.INSTANCE.toast(e.getMessage());
            }

            @Override
            public void onNext(ActivitySignInfo activitySignInfo) {
                getSignUpInfo(activitySignInfo);
            }
        });
    }

    /**
     * Toggles edit mode. Entering it shows the three clear icons and the submit label. Leaving it
     * hides them and restores the cancel label, which makes commit delete the sign-up instead of
     * posting it (for any type other than 1).
     */
    public void setEdit() {
        if (isEdit) {
            isEdit = false;
            mBinding.btnSubmit.setText("取消报名");
            mBinding.ivNickCancel.setVisibility(View.GONE);
            mBinding.ivPhoneCancel.setVisibility(View.GONE);
            mBinding.ivRemarkCancel.setVisibility(View.GONE);
        } else {
            isEdit = true;
            mBinding.btnSubmit.setText("提交");
            mBinding.ivNickCancel.setVisibility(View.VISIBLE);
            mBinding.ivPhoneCancel.setVisibility(View.VISIBLE);
            mBinding.ivRemarkCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the four values into the form with no null checks on the info object itself.
     */
    private void getSignUpInfo(ActivitySignInfo activitySignInfo) {
        mBinding.etNickname.setText(activitySignInfo.getNickname());
        mBinding.etPhone.setText(activitySignInfo.getPhone());
        mBinding.etRemark.setText(activitySignInfo.getRemark());
        mBinding.tvRoomNumber.setText(activitySignInfo.getRoomnumber());
    }

    private void initViewPager() {
        tips = new ArrayList<>();
        mBinding.viewpageImage.setPageMargin(18);
        // Keeps every photo page alive off screen, one per image, so none are rebuilt while
        // swiping.
        mBinding.viewpageImage.setOffscreenPageLimit(imageList.size());
        mBinding.viewpageImage.setPageTransformer(true, new ScaleInTransformer());
        // Builds exactly one dot per image. selector relies on the size of tips matching the
        // number of images when it takes the modulo.
        for (int i = 0; i < imageList.size(); i++) {
            ImageView imageView = new ImageView(mFragment.getActivity());
            imageView.setImageResource(R.drawable.dot_off_guide_page);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tips.add(imageView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            mBinding.viewGroup.addView(imageView, layoutParams);
        }
        ImageAdapter myAdapter = new ImageAdapter(mFragment.getActivity(), imageList);
        mBinding.viewpageImage.setAdapter(myAdapter);
        mBinding.viewpageImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selector(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts at position imageList.size() * 10000, for example 30000 for 3 images. selector
        // folds pager positions back with a modulo, so 30000 % 3 = 0 lights the first dot. With no
        // images this becomes position 0.
        mBinding.viewpageImage.setCurrentItem(imageList.size() * 10000);
    }

    /**
     * Maps a pager position onto a dot index and lights only that dot. For example, with 4 dots,
     * position 40006 gives 40006 % 4 = 2, so the third dot turns on.
     */
    private void selector(int index) {
        // Returns early when there are no images, which avoids a modulo by zero.
        if (tips.size() == 0) {
            return;
        }
        int newindex = index % tips.size();
        int lenth = tips.size();
        for (int i = 0; i < lenth; i++) {
            if (newindex == i) {
                tips.get(i).setImageResource(R.drawable.dot_on_guide_page);
            } else {
                tips.get(i).setImageResource(R.drawable.dot_off_guide_page);
            }
        }
    }

    /**
     * Shows the exceptions text in a dialog. The shared helper in CommunityEventDetailVM sets the
     * window size before show is called.
     */
    public void createRentalDialog(Context context) {

        final Dialog dialog = new Dialog(context, R.style.selectorDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_relief, null);
        TextView dialog_text_mz = (TextView) view.findViewById(R.id.dialog_text_mz);
        dialog_text_mz.setText(exceptions);

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        CommunityEventDetailVM.setwh(context, dialogWindow);
        dialog.show();

    }

    /**
     * Checks the fields in order: room, name, phone, remark, then the disclaimer box. The first
     * failure shows a toast and stops. The values are stored in fields because postSnsSignup reads
     * them, so commit must run before it. Cancelling a sign-up also requires every field to be
     * filled and the box ticked.
     */
    private void commit() {
        roomnumber = mBinding.tvRoomNumber.getText().toString();
        if (TextUtils.isEmpty(roomnumber)) {
            ToastUtil.INSTANCE.toast("房号获取失败");
            return;
        }
        nickname = mBinding.etNickname.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.INSTANCE.toast("请输入真实姓名");
            return;
        }
        phone = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast("请输入电话");
            return;
        }
        remark = mBinding.etRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.INSTANCE.toast("请输入备注");
            return;
        }
        if (!mBinding.cbStatement.isChecked()) {
            ToastUtil.INSTANCE.toast("请勾选免责声明");
            return;
        }

        // Type 1 always posts. Any other type posts only in edit mode and otherwise deletes the
        // sign-up for eventId.
        if (type == 1) {//未报名点击提交报名
            postSnsSignup();
        } else if (isEdit) {//修改报名信息
            postSnsSignup();
        } else {//已报名点击取消报名
            deleteActivity();
        }
    }

    /**
     * The subscription is bound to the fragment's lifecycle. On success it toasts the server
     * message, broadcasts the update and closes the fragment; on error it only toasts the message.
     */
    private void deleteActivity() {
        mCommunityRepo.deleteActivity(eventId).compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<Abs>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.INSTANCE.toast(e.getMessage());
            }

            @Override
            public void onNext(Abs abs) {
                ToastUtil.INSTANCE.toast(abs.getMessage());
                RxBus.getDefault().post(new DataUpdateEvent("eventsign"));
                mFragment.removeFragment();
            }
        });
    }


    /**
     * Sends the values stored by commit. It handles success and errors the same way as
     * deleteActivity, so listeners of "eventsign" refresh after both a sign-up and a cancellation.
     */
    private void postSnsSignup() {
        mCommunityRepo.postSnsSignup(eventId, roomnumber, nickname, remark, phone).compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<Abs>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.INSTANCE.toast(e.getMessage());
            }

            @Override
            public void onNext(Abs abs) {
                ToastUtil.INSTANCE.toast(abs.getMessage());
                RxBus.getDefault().post(new DataUpdateEvent("eventsign"));
                mFragment.removeFragment();
            }
        });
    }

}
