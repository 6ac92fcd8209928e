/*
 * Backs the member detail screen with observable fields for the layout, filled from a passed
 * member or, when none is passed, from a fetch by uid. The fetch path sets isFromQr, and it copies
 * isFromNet from the response. Together those flags decide whether saving adds the member or edits
 * its real name. Both the add and the edit post a DataUpdateEvent and then leave through backDeal.
 * While the fragment lives, any FamilyMemberRelation posted on RxBus overwrites realname. Deletion
 * goes through a confirm dialog and always pops the fragment.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation;
import com.garnotra.ehomeharbin.data.repo.DataStaleConstant;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

public class FamilyMemberDetailVM implements ViewModel {

    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();
    public final ObservableField<String> realname = new ObservableField<>();

    private UserRepo mUserRepo;
    private BaseFragment mFragment;
    /**
     * This is a snapshot of the starting name. onSaveClick compares realname against it to skip
     * the edit request when nothing changed.
     */
    private String initialRealName;
    /**
     * Only the fetch path sets this to true. It makes backDeal finish the whole activity instead
     * of popping the fragment.
     */
    private boolean isFromQr = false;
    /**
     * Copied from the fetched member; on the passed-member path it stays false, so that path can
     * never take the add branch.
     */
    private boolean isFromNet = false;
    /**
     * sid is used only by the edit request, while ssoid is used by both add and edit. On the fetch
     * path both stay null until the response arrives.
     */
    private String sid, ssoid;

    public FamilyMemberDetailVM(FamilyMemberDetailFragment familyMemberDetailFragment, FamilyMember familyMember, String uid) {
        mFragment = familyMemberDetailFragment;
        mUserRepo = Injection.provideUserRepo();

        if (familyMember == null) {

            // The result comes asynchronously. Until onNext runs, both flags are false and both
            // names are null, so a save click first compares null with null and only calls
            // backDeal, which pops the fragment.
            mUserRepo.getFamilyMemberInfo(uid).compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<FamilyMember>() {
                        @Override
                        public void onNext(FamilyMember fetchedMember, LoadingProgressDialog pd) {
                            faces.set(fetchedMember.getFaces());
                            nickname.set(fetchedMember.getNickname());
                            birthday.set(fetchedMember.getBirthday());
                            realname.set(fetchedMember.getRealname());
                            ssoid = fetchedMember.getSsoid();
                            initialRealName = fetchedMember.getRealname();
                            // This is set for every fetched member, so saving on this path always
                            // ends by finishing the activity.
                            isFromQr = true;
                            isFromNet = fetchedMember.isFromNet;
                            sid = fetchedMember.getSid();

                        }
                    }, mFragment.mActivity, "正在加载..."));
        } else {
            faces.set(familyMember.getFaces());
            nickname.set(familyMember.getNickname());
            birthday.set(familyMember.getBirthday());
            realname.set(familyMember.getRealname());
            initialRealName = familyMember.getRealname();
            isFromQr = false;
            this.sid = familyMember.getSid();
            this.ssoid = familyMember.getSsoid();
        }

        // The subscription is made in both branches and bound to the fragment's lifecycle. A
        // relation posted on the default bus while the screen is alive reaches updateRelation.
        RxBus.getDefault().toObserverable(FamilyMemberRelation.class)
                .compose(familyMemberDetailFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<FamilyMemberRelation>() {
                    @Override
                    public void onNext(FamilyMemberRelation familyMemberRelation) {
                        updateRelation(familyMemberRelation);
                    }
                });

    }

    public void updateRelation(FamilyMemberRelation familyMemberRelation) {
        // initialRealName is left untouched, so after a relation is picked the name differs and a
        // save on the edit path sends editFamilyMember.
        realname.set(familyMemberRelation.getTitle());

        Logger.d("接收到成员关系的更改事件：%s,%s", familyMemberRelation.getTitle(),hashCode());
    }

    public ReplyCommand onSaveClick = new ReplyCommand<>(() -> {
        Logger.d("点击保存");

        // Add only happens when the member was fetched and marked isFromNet. Every other case
        // edits the member or just leaves.
        if (isFromQr && isFromNet) {
            // Every add on this path sends the fixed type id 2.
            int typeid = 2;

            mUserRepo.addFamilyMember(ssoid, typeid, realname.get()).compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("添加成员信息成功");
                            pd.setTitle("添加成功");
                            // Only the add path marks getFamilyMemberList stale; the edit and
                            // delete paths just post the update event.
                            DataStaleConstant.forceStale("getFamilyMemberList");
                            // The add, edit and delete paths post this same tag string, so it has
                            // to stay identical in all three.
                            RxBus.getDefault().post(new DataUpdateEvent("familyMemner"));
                            backDeal();
                        }
                    }, mFragment.mActivity, "正在添加..."));

        } else {

            //网络请求
            if (!TextUtils.equals(realname.get(), initialRealName)) {
                // TextUtils.equals treats two nulls as equal, so an untouched null name also skips
                // the request.
                mUserRepo.editFamilyMember(sid, realname.get(), ssoid).compose(mFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog pd) {
                                Logger.d("编辑成员信息成功");
                                pd.setTitle("编辑成功");
                                RxBus.getDefault().post(new DataUpdateEvent("familyMemner"));
                                backDeal();
                            }
                        }, mFragment.mActivity, "正在编辑..."));
            } else {
                // An unchanged name sends no request and leaves at once.
                backDeal();
            }
        }
    });

    private void backDeal() {
        // The fetch path finishes the host activity, while the passed-member path only removes
        // this fragment from the stack.
        if (isFromQr) {
            mFragment.mActivity.finish();
        } else {
            Logger.d("非扫码方式退出");
            mFragment.removeFragment();
        }
    }

    public ReplyCommand editRelation = new ReplyCommand<>(() -> {
        Logger.d("修改关系");
        // The current realname is passed to the picker, which preselects the relation whose title
        // equals it exactly.
        mFragment.addFragment(FamilyMemberRelationFragment.newInstance(realname.get()));

    });

    public void deleteFamilyMember(FamilyMember mFamilyMember) {

        // A null root is passed because the AlertDialog supplies the parent once setView attaches
        // this view.
        View dailogView = LayoutInflater.from(mFragment.getActivity()).
                inflate(R.layout.dialog_family_delete, null);


        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(dailogView).create();
        Button btnConfirm = (Button) dailogView.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) dailogView.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is closed first so that only the progress dialog stays on
                // screen during the request.
                alertDialog.dismiss();

                Logger.d("点击删除");
                // The request sends the member's sid, ssoid and pssoid. This ProgressSubscriber
                // also gets an extra 1000L argument that the add and edit calls do not pass.
                mUserRepo.deleteFamilyMember(mFamilyMember.getSid(), mFamilyMember.getSsoid(),
                        mFamilyMember.getPssoid())
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog pd) {
                                Logger.d("删除成员成功");
                                pd.setTitle("删除成功");
                                RxBus.getDefault().post(new DataUpdateEvent("familyMemner"));
                                // Unlike backDeal, a successful delete always removes only this
                                // fragment, whichever path filled the screen.
                                mFragment.removeFragment();
                            }
                        }, mFragment.mActivity, "正在删除...",1000L));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }


    /**
     * This is empty, and the fragment calls it from its own onDestroy. The subscriptions made here
     * are already bound to the fragment's lifecycle.
     */
    public void onDestroy() {
    }

}
