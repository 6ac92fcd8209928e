/*
 * Loads doorbell snapshot images for the current user from local storage, groups them by
 * modification day and exposes them as a bindable list, with page-state codes driving the loading,
 * content and empty views. getPictrue builds the list and runs again after each deletion. isEdit
 * and update push the edit and selected flags onto every loaded entry, and delete removes the
 * selected files from disk. The select-all label text on the binding doubles as the select-all
 * state.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.history;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.BitmapUtil;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellPicBinding;
import com.garnotra.ehomeharbin.support.util.SDCardUtil;
import com.garnotra.ehomeharbin.support.util.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;

public class DoorBellPicVM implements ViewModel {

  /**
   * One entry per day, each holding that day's pictures; replaced only when a load yields at least
   * one picture.
   */
  public final ObservableList<DoorBellPicInfo> itemViewModel = new ObservableArrayList<>();
  public final ItemView itemView =
      ItemView.of(BR.doorBellPicInfo, R.layout.item_ring_pic);

  // page status: 1 loading, 2 data shown, 3 empty or failed
  public final ObservableField<Integer> pageStatus = new ObservableField<>();
  public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getPictrue());
  public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getPictrue());
  /**
   * Used only to switch the select-all icon and label.
   */
  FragmentDoorbellPicBinding mBidning;

  private UserRepo mUserRepo;
  Context context;
  DoorManage doorManage;
  /**
   * Last value passed to isEdit, applied to entries built on the next load so a reload after
   * deletion keeps the same mode.
   */
  boolean editing;

  public DoorBellPicVM(Context context, FragmentDoorbellPicBinding binding, DoorManage doorManage) {
    this.mBidning = binding;
    this.context = context;
    this.doorManage = doorManage;
    mUserRepo = Injection.provideUserRepo();
    // Starts the first load, so pageStatus is set to 1 before the constructor returns.
    getPictrue();
  }

  /**
   * The directory is listed when this is called, on the caller's thread, before getPictrue's
   * schedulers apply; a path that is not a directory makes listFiles return null and so gives an
   * empty list.
   */
  private Observable<List<File>> getImagePathFromSD() {
    pageStatus.set(1);
    // 得到该路径文件夹下所有的文件
    List<File> imagePathList = new ArrayList<>();
    String filePath = SDCardUtil.getCamPath(mUserRepo.getUid());
    File fileAll = new File(filePath);
    File[] files = fileAll.listFiles();
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        File file = files[i];
        if (BitmapUtil.checkIsImageFile(file,doorManage.getBarcode())) {
          imagePathList.add(file);

        }
      }
    }
    return Observable.just(imagePathList);
  }

  /**
   * Files are grouped by the day key of their lastModified time: two files from one day and one
   * from another give two DoorBellPicInfo, the first holding two urls. Grouping runs on the io
   * scheduler and the result is applied on the main thread.
   */
  public void getPictrue() {
    getImagePathFromSD().flatMap(fileList -> {
      return Observable.from(fileList);
    }).groupBy(new Func1<File, String>() {

      @Override
      public String call(File file) {

        return TimeUtil.parseDateMD(file.lastModified());

      }
    }).map(new Func1<GroupedObservable<String, File>, DoorBellPicInfo>() {
      @Override
      public DoorBellPicInfo call(GroupedObservable<String, File> stringFileGroupedObservable) {
        DoorBellPicInfo ringPci = new DoorBellPicInfo();
        ringPci.setDate(stringFileGroupedObservable.getKey());

        // The url list is filled through a subscription on the group, so setUrl fires when the
        // group completes, after this map has returned ringPci.
        stringFileGroupedObservable.map(file -> {
          DoorBellPicListInfo doorBellPicListInfo = new DoorBellPicListInfo();
          doorBellPicListInfo.setUrl(file.getPath());
          doorBellPicListInfo.edit.set(editing);
          return doorBellPicListInfo;
        }).toList().subscribe(doorBellPicListInfos -> ringPci.setUrl(doorBellPicListInfos));
        return ringPci;
      }
    }).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        doorBellPicInfos -> {
          // An empty result or any error sets state 3 and leaves the previous items in place.
          if (doorBellPicInfos != null && doorBellPicInfos.size() != 0) {
            itemViewModel.clear();
            itemViewModel.addAll(doorBellPicInfos);
            pageStatus.set(2);
          } else {
            pageStatus.set(3);
          }

        }, throwable -> {
          pageStatus.set(3);
        });
  }

  /**
   * Stores the flag for future loads, then sets edit on every loaded picture; the empty subscribe
   * is what runs the chain.
   */
  public void isEdit(boolean isDeit) {
    editing = isDeit;
    Observable.just(itemViewModel)
        .flatMap(doorBellPicInfos -> Observable.from(doorBellPicInfos))
        .flatMap(doorBellPicInfo -> Observable.from(doorBellPicInfo.getUrl()))
        .map(doorBellPicListInfo -> {
          doorBellPicListInfo.edit.set(isDeit);
          return doorBellPicListInfo;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();
  }

  public void update(boolean isDelete){
    Observable.just(itemViewModel)
        .flatMap(doorBellPicInfos -> Observable.from(doorBellPicInfos))
        .flatMap(doorBellPicInfo -> Observable.from(doorBellPicInfo.getUrl()))
        .map(doorBellPicListInfo -> {
          doorBellPicListInfo.isdelete.set(isDelete);
          return doorBellPicListInfo;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();
  }

  /**
   * For each loaded picture marked for deletion, resets the select-all control and deletes that
   * file, so each deleted file starts its own reload.
   */
  public void delete(){
    Observable.just(itemViewModel)
        .flatMap(doorBellPicInfos -> Observable.from(doorBellPicInfos))
        .flatMap(doorBellPicInfo -> Observable.from(doorBellPicInfo.getUrl()))
        .filter(doorBellPicListInfo -> doorBellPicListInfo.isdelete.get())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(doorBellPicListInfo -> {
          selectClick();
          delete(doorBellPicListInfo);
        });
  }

  private void selectClick(){
    mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
    mBidning.tvSeleteAllText.setText("全选");
  }
  /**
   * toList emits even when the filter drops the entry, so getPictrue reloads in either case.
   */
  public void delete(DoorBellPicListInfo doorBellPicListInfo) {

    Observable.just(doorBellPicListInfo)
        .filter(picInfo -> picInfo.isdelete.get())
        .map(picInfo -> {
          if (picInfo.isdelete.get()) {
            File file = new File(picInfo.getUrl());
            if(file.exists()){
              file.delete();
            }

          }
          return picInfo;
        })
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(doorBellPicListInfos ->  getPictrue());
  }


  public ReplyCommand onDeleteClick = new ReplyCommand<>(() -> {
    delete();
  });

  /**
   * While the label reads 全选 (select all), a click marks everything and switches it to 取消全选;
   * otherwise it clears all marks and resets the label.
   */
  public ReplyCommand onSelectClick = new ReplyCommand<>(() -> {
    if(mBidning.tvSeleteAllText.getText().toString().equals("全选")){
      mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choiceon);
      mBidning.tvSeleteAllText.setText("取消全选");
      update(true);
    }else{
      mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
      mBidning.tvSeleteAllText.setText("全选");
      update(false);
    }

  });

}
