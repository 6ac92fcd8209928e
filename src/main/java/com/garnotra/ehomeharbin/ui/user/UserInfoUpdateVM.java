/*
 * Backs the profile editing screen by filling observable fields that the layout binds to, first
 * from the user record the repo caches and then from the personal info it fetches for the current
 * uid. To edit a value, it either adds a child fragment seeded through a Bundle with the current
 * value, or starts an activity for result through the host fragment. Child fragments send the new
 * value back as RxBus String events, and each subscription is bound to that child's lifecycle.
 * setBirthday and editAvatar apply a picked date or avatar URL, and the click commands at the end
 * are the entry points the layout triggers.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.PersonalInfo;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ComputeUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.SelectImageActivity;
import com.garnotra.ehomeharbin.ui.common.SelectYMDActivity;

import java.text.ParseException;

/**
 * 用户信息VM
 */
public class UserInfoUpdateVM implements ViewModel {

    /**
     * Observable so data binding refreshes the view on every set call; all of these start null
     * until the constructor's subscription fills them.
     */
    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<String> phoneNum = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    /**
     * sex and age are boxed Integers; addSexFragment unboxes sex, so sex must hold a value before
     * the sex screen is opened.
     */
    public final ObservableField<Integer> sex = new ObservableField<>();
    public final ObservableField<Integer> age = new ObservableField<>();
    public final ObservableField<String> autograph = new ObservableField<>();
    /**
     * Not observable because it is never bound directly; it is only handed to the date picker and
     * used to compute age.
     */
    private String birthday;

    private UserInfoUpdateFragment mFragment;
    /**
     * Resolved once per view model; every load and edit here goes through this repo.
     */
    private UserRepo userRepo = Injection.provideUserRepo();


    /**
     * doOnSubscribe runs when subscribe is called, so cached values appear at once and onNext
     * later replaces them; bindToLifecycle drops the result if the fragment ends first.
     */
    public UserInfoUpdateVM(final UserInfoUpdateFragment fragment) {
        mFragment = fragment;
        //本地加载用户信息
        userRepo.getPersonalInfo(userRepo.getUid())
                .doOnSubscribe(()->{
                    // phoneNum is set only here, from the username, because onNext never touches
                    // it.
                    UserInfo userInfo = userRepo.getUserInfo();
                    faces.set(userInfo.getFaces());
                    phoneNum.set(userInfo.getUsername());
                    nickname.set(userInfo.getNickname());
                    sex.set(userInfo.getSex());
                    age.set(userInfo.getAge());
                    birthday = userInfo.getBirthday();
                    autograph.set(userInfo.getAutograph());
                })
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo personalInfo, LoadingProgressDialog pd) {
                        // Overwrites every field except phoneNum with the fetched copy.
                        faces.set(personalInfo.getInfo().getFaces());
                        nickname.set(personalInfo.getInfo().getNickname());
                        sex.set(personalInfo.getInfo().getSex());
                        age.set(personalInfo.getInfo().getAge());
                        autograph.set(personalInfo.getInfo().getAutograph());
                        birthday = personalInfo.getInfo().getBirthday();
                    }
                }, mFragment.mActivity,"正在加载..."));
    }

    /**
     * The chosen image comes back to the host fragment's result handling, not to this method.
     */
    private void entryPicSelected() {
        Intent intent = new Intent(mFragment.getActivity(), SelectImageActivity.class);
        intent.putExtra("enable_system_img", true);
        intent.putExtra("max_selected_img", 1);
        // Request code REQUEST_SELECT_IMAGE is the one UserInfoUpdateFragment's result handling
        // matches on.
        mFragment.startActivityForResult(intent, UserInfoUpdateFragment.REQUEST_SELECT_IMAGE);
    }

    /**
     * entry UserSexCheckFragment
     */
    final void addSexFragment() {
        // The current sex goes in under the key "sex", and the answer comes back as a String on
        // the bus.
        UserSexCheckFragment fragment = new UserSexCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sex",sex.get());
        fragment.setArguments(bundle);
        mFragment.addFragment(fragment);
        // Listens on the shared bus only while the sex screen is open, so it takes that screen's
        // answer alone.
        RxBus.getDefault().toObserverable(String.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String sex) {
                        Logger.d("修改性别成功，%s", sex);
                        // The posted string must be a decimal integer, for example "1" becomes 1;
                        // parseInt throws NumberFormatException for anything else.
                        UserInfoUpdateVM.this.sex.set(Integer.parseInt(sex));
                    }
                });
    }

    /**
     * entry UserNickEditFragment
     */
    final void addNickFragment() {
        // Follows the sex flow, but passes the current nickname under "nickName" and stores
        // whatever String the bus delivers.
        UserNickEditFragment fragment = new UserNickEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nickName",nickname.get());
        fragment.setArguments(bundle);
        mFragment.addFragment(fragment);
        // Ends with the nickname screen, so only the name it posts is taken.
        RxBus.getDefault().toObserverable(String.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String name) {
                        Logger.d("修改昵称成功，%s", name);
                        nickname.set(name);
                    }
                });
    }

    /**
     * entry UserAutographEditFragment
     */
    final void addAutographFragment() {
        // Follows the nickname flow with the key "autograph".
        UserAutographEditFragment fragment = new UserAutographEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("autograph",autograph.get());
        fragment.setArguments(bundle);
        mFragment.addFragment(fragment);
        // Ends with the signature screen, so only the text it posts is taken.
        RxBus.getDefault().toObserverable(String.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String name) {
                        Logger.d("修改个性签名成功，%s", name);
                        autograph.set(name);
                    }
                });
    }

    /**
     * entry UserQrCodeFragment
     */
    final void addQrCodeFragment() {
        // Display only: it passes name, avatar and uid, subscribes to nothing and changes no field
        // here.
        UserQrCodeFragment fragment = new UserQrCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", nickname.get());
        bundle.putString("faces", faces.get());
        bundle.putString("uid", userRepo.getUid());
        fragment.setArguments(bundle);
        mFragment.addFragment(fragment);
    }


    /**
     * entry SelectYMDActivity
     */
    final void enrtySelectYmd() {
        // The current birthday seeds the picker, which may be null before any load has set it.
        Intent intent = new Intent(mFragment.getActivity(), SelectYMDActivity.class);
        intent.putExtra("select_ymd", birthday);
        intent.putExtra("select_ymd_flag", 2);
        // Request code REQUEST_SELECT_BIRTHDAY identifies the date-picker result; the handler is
        // expected to pass the picked date to setBirthday.
        mFragment.startActivityForResult(intent, UserInfoUpdateFragment.REQUEST_SELECT_BIRTHDAY);
    }

    /**
     * set birthdayYMD
     */
    public void setBirthday(String birthdayYMD) {
        // The new birthday is stored even if parsing fails; in that case age keeps its old value
        // and the exception is only printed.
        birthday = birthdayYMD;
        Logger.d("修改生日成功，%s", birthday);
        try {
            age.set(ComputeUtil.getAgeByBirthday(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fields change only in onNext, so a failed upload leaves faces as it was.
     */
    public void editAvatar(String url){
        userRepo.editAvatar(url)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s, LoadingProgressDialog pd) {
                        // Only after the server accepts the new avatar are the field updated and
                        // the returned value posted on the bus as a String.
                        faces.set(s);
                        Logger.d("修改头像成功");
                        RxBus.getDefault().post(faces.get());
                    }
                }, mFragment.mActivity,"正在修改...",1000));
    }

    /**
     * Each command only delegates to the matching method, which keeps the screen logic callable
     * outside the binding.
     */
    public ReplyCommand onNameClick = new ReplyCommand<>(() -> addNickFragment());
    public ReplyCommand onAutographClick = new ReplyCommand<>(() -> addAutographFragment());
    public ReplyCommand onSexClick = new ReplyCommand<>(() -> addSexFragment());
    public ReplyCommand onAvatarClick = new ReplyCommand<>(() -> {
        Logger.d("头像点击");
        entryPicSelected();
    });
    public ReplyCommand oneQrCodeClick = new ReplyCommand<>(() -> addQrCodeFragment());
    /**
     * Age is edited through the birthday: the picked date goes to setBirthday, which recomputes
     * age from it.
     */
    public ReplyCommand onAgeClick = new ReplyCommand<>(() -> enrtySelectYmd());

}
