/*
 * Loads the family members from UserRepo into the bound list and sets pageStatus (1 loading, 2
 * content, 3 empty, 4 error). Each member gets a click listener that calls share. share posts a
 * share-device request naming that member, carrying the current user's token and this device id,
 * then toasts the outcome. The first load passes forceRemote false, while the empty-state retry
 * passes true.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import cn.alrevan.smarthome.smartlib.bean.net.response.MsgResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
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
 * The family members a music device can be shared with; a tap shares it with that member's phone.
 */
public class MusicShareVM implements ViewModel {
    private final MusicShareFragment mFragment;
    private FragmentMusicShareBinding mBinding;
    /**
     * The device every tap shares; it is fixed for the life of this view model.
     */
    private final String deviceId;
    private final UserRepo userRepo;

    public final ObservableList<FamilyMember> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.familyMember, R.layout.item_music_share);
    public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> loadMembers(true));
    // The family list comes in one answer, so there is no further page.
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> isLoadingmore.set(false));
    /**
     * Same rule as the device list: refresh is enabled only while the first laid-out child's top
     * is not above the list's edge.
     */
    public final ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        int firstItemTop = 0;
        if (mBinding.recyclerView.getChildCount() != 0) {
            firstItemTop = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(firstItemTop >= 0);
    });

    public MusicShareVM(MusicShareFragment fragment, FragmentMusicShareBinding binding, String deviceId) {
        mFragment = fragment;
        mBinding = binding;
        this.deviceId = deviceId;
        userRepo = Injection.provideUserRepo();
        // Passes forceRemote false, which leaves it to UserRepo whether the server is asked.
        loadMembers(false);
    }

    private void loadMembers(boolean forceRemote) {
        // bindToLifecycle ties this subscription to the fragment, so answers arriving after the
        // lifecycle ends are not delivered.
        userRepo.getFamilyMemberList(forceRemote)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<FamilyMember>>() {
                    @Override
                    public void onNext(List<FamilyMember> members) {
                        // The list is cleared on every answer, so if the repo emits more than
                        // once, only the latest list remains.
                        itemViewModel.clear();
                        for (FamilyMember member : members) {
                            // The listener is set on the member before it is added, so a tap on
                            // the row shares with that member. The cast assumes the listener is
                            // handed back the FamilyMember it was set on.
                            member.setOnItemClickListener(object -> share((FamilyMember) object));
                            itemViewModel.add(member);
                        }
                        pageStatus.set(itemViewModel.isEmpty() ? 3 : 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the device list, any error here switches to status 4, even while
                        // members are shown. super.onError runs first, so NextErrorSubscriber's
                        // own handling still happens.
                        pageStatus.set(4);
                    }
                });
    }

    private void share(FamilyMember member) {
        // A new service is built on each tap; nothing is cached between shares.
        APIService service = RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);
        // The receiver is named by the member's username, and the token is read from UserRepo at
        // tap time, not when the view model was built.
        service.shareDevice(RequestModel.getInstance().generateShareDevice(member.getUsername(), "",
                userRepo.getHopeUserInfo().getToken(), deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<MsgResponse>() {
                    @Override
                    public void onNext(MsgResponse response) {
                        // A "Success" result shows 分享成功; any other result text is shown as it
                        // came. A failed request goes to NextErrorSubscriber and toasts nothing
                        // here.
                        ToastUtil.INSTANCE.toast("Success".equals(response.getResult()) ? "分享成功" : response.getResult());
                    }
                });
    }
}
