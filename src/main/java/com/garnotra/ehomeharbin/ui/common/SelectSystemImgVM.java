/*
 * Loads grouped system images from UserRepo and exposes them to data binding: itemViewModel holds
 * the groups, itemView binds each one to item_system_img_group, and pageStatus holds a numeric
 * load state. Loading starts in the constructor, and both retry commands repeat it with refresh
 * set. Before the groups are published, each photo gets its position within its own group and a
 * click listener. That listener opens ImageGlanceActivity over the group's original-image paths,
 * started for result through the fragment so SelectSystemImgFragment receives the pick.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.PhotoEntity;
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectSystemImgVM implements ViewModel {
    public final ObservableList<SystemImg> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.systemImg, R.layout.item_system_img_group);
    /**
     * Both retry commands reload with isRefresh true, while the first load from the constructor
     * passes false.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData(true));
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Used for lifecycle binding, as the context for the glance intent, and to start that activity
     * so its result returns to the fragment.
     */
    private SelectSystemImgFragment mFragment;
    private UserRepo userRepo = Injection.provideUserRepo();
    public SelectSystemImgVM(SelectSystemImgFragment selectSystemImgFragment) {
        this.mFragment=selectSystemImgFragment;
        initData(false);
    }
    private void initData(boolean isRefresh) {
        // pageStatus becomes 1 as soon as the request is subscribed, before any data or error
        // arrives. The lifecycle compose ties the subscription to the fragment.
        userRepo.getSystemImg(isRefresh).doOnSubscribe(() -> pageStatus.set(1)).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<SystemImg>>() {
                    @Override
                    public void onNext(List<SystemImg> systemImgs) {
                        // An empty list sets status 3 and adds no items; a non-empty one sets 2.
                        if (systemImgs.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            //初始化设置每张图片的位置
                            for (SystemImg systemImg:systemImgs){
                                List<PhotoEntity> photos = systemImg.realmGet$photoEntities();
                                // The index restarts at zero for each group, so the third photo of
                                // any group gets 2. That matches its position in the path list
                                // built for the same group on click.
                                for(int j=0;j<photos.size();j++){
                                    photos.get(j).realmSet$index(j);
                                    photos.get(j).setOnItemClickListener(new CustomOnItemClickListener(){
                                        @Override
                                        public void onItemClick(Object data) {
                                            PhotoEntity photoEntity = (PhotoEntity) data;
                                            Intent intent=new Intent(mFragment.mActivity,ImageGlanceActivity.class);
                                            ArrayList<String> pahts=new ArrayList<>();
                                            // The path list is rebuilt on every click from this
                                            // group's photos, in the same order the indices were
                                            // assigned, so current_photo_index points at the
                                            // tapped photo.
                                            for (PhotoEntity photo : photos) {
                                                pahts.add(photo.getOriginalimg());
                                            }
                                            intent.putStringArrayListExtra("image_glance_paths",pahts);
                                            intent.putExtra("current_photo_index",photoEntity.realmGet$index());
                                            intent.putExtra("is_show_save",true);
                                            mFragment.startActivityForResult(intent,SelectSystemImgFragment.REQUEST_SYSTEM_IMG);
                                        }
                                    });
                                }
                            }
                            // Groups are added only after every photo has its index and listener,
                            // so bound items are clickable as soon as they appear.
                            itemViewModel.addAll(systemImgs);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base subscriber handles the error first, then status is set to 4.
                        pageStatus.set(4);
                    }
                });
    }
}
