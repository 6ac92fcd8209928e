package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.MsgResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentMusicShareBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the family members; a tap shares the music device with that member's phone number.
 */
public class MusicShareVM implements ViewModel {
    // 72 is the binding variable id of the item family member
    public final ItemView itemView = ItemView.of(72, R.layout.item_music_share);
    public final ObservableList<FamilyMember> itemViewModel = new ObservableArrayList<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    private final MusicShareFragment mFragment;
    private final FragmentMusicShareBinding mBinding;
    private final String deviceId;
    private final UserRepo mUserRepo;
    private final APIService service;
    private final RequestModel requestModel;

    public MusicShareVM(MusicShareFragment fragment, FragmentMusicShareBinding binding, String deviceId) {
        mFragment = fragment;
        mBinding = binding;
        this.deviceId = deviceId;
        mUserRepo = Injection.provideUserRepo();
        requestModel = RequestModel.getInstance();
        service = RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);
        initData(false);
    }

    private void initData(boolean fresh) {
        mUserRepo.getFamilyMemberList(fresh).doOnSubscribe(() -> {
            pageStatus.set(itemViewModel.size() == 0 ? 1 : 2);
            isRefreshing.set(true);
        }).compose(mFragment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<FamilyMember>>() {
                    @Override
                    public void onNext(List<FamilyMember> familyMembers) {
                        isRefreshing.set(false);
                        itemViewModel.clear();
                        pageStatus.set(familyMembers.size() == 0 ? 3 : 2);
                        for (FamilyMember familyMember : familyMembers) {
                            familyMember.setOnItemClickListener(o -> share((FamilyMember) o));
                        }
                        itemViewModel.addAll(familyMembers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        pageStatus.set(4);
                    }
                });
    }

    private void share(FamilyMember member) {
        service.shareDevice(requestModel.generateShareDevice(member.getUsername(), "",
                mUserRepo.getHopeUserInfo().getToken(), deviceId))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    checkResponseResult(response);
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<MsgResponse>() {
                    @Override
                    public void onNext(MsgResponse response) {
                        ToastUtil.INSTANCE.toast("分享成功");
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    protected boolean checkResponseResult(BaseBeanResponse response) {
        if (!"Success".equals(response.getResult())) {
            throw new IllegalStateException(response.getData().getMessage());
        }
        return true;
    }

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData(true));
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> isLoadingmore.set(false));

    public final ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });
}
