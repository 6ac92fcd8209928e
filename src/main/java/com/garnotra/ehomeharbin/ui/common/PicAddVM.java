/*
 * View model behind the picked-image grid. Its observable list holds the selected images followed
 * by a placeholder item with id addId that renders the add layout. Tapping the placeholder opens
 * SelectImageActivity for as many images as there are free slots. Picked paths arrive through
 * addData and go in ahead of the placeholder. The placeholder is dropped when the list would
 * exceed maxNum and restored by addImg once a delete frees a slot.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.BaseItemViewSelector;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.ItemViewSelector;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class PicAddVM implements ViewModel {
    private PicAddFragment mFragment;
    //添加标记(不能重复)
    private int addId=-100;
    private int maxNum;
    private boolean isSysImg;
    public final ObservableList<ImageInfo> itemImgViewModel = new ObservableArrayList<>();
    public final ItemViewSelector<ImageInfo> itemImgView = new BaseItemViewSelector<ImageInfo>() {
        @Override
        public void select(ItemView itemView, int position, ImageInfo item) {
            // BR.repairImage is the generated binding variable id of the item layouts
            itemView.set(BR.repairImage, itemImgViewModel.get(position).getId() == addId ? R.layout.item_img_add : R.layout.item_img);
        }

        @Override
        public int viewTypeCount() {
            return 2;
        }
    };

    /**
     * Adding the placeholder here ensures the list is non-empty before the first addData, whose
     * insert index is size minus 1.
     */
    public PicAddVM(PicAddFragment fragment, int maxNum,boolean isSysImg) {
        this.mFragment = fragment;
        this.maxNum = maxNum;
        this.isSysImg=isSysImg;
        addImg();
    }

    private void addImg(){
        // Returns early if a placeholder is already present, so calling this after every delete
        // never adds a second one; a new placeholder is appended at the end.
        for (ImageInfo imageInfo : itemImgViewModel) {
            if (imageInfo.getId()==addId)
                return;
        }
        ImageInfo imageAddInfo=new ImageInfo();
        imageAddInfo.setId(addId);
        imageAddInfo.setOnItemClickListener(new ImageInfo.OnClickListener() {
            @Override
            public void onItemClick(ImageInfo imageInfo) {
                if (imageInfo.getId()==addId) {
                    entryPicSelected();
                }
            }

            @Override
            public void onDeleteClick(ImageInfo imageInfo) {

            }
        });
        itemImgViewModel.add(imageAddInfo);
    }
    private void entryPicSelected(){
        Intent intent=new Intent(mFragment.getActivity(),SelectImageActivity.class);
        intent.putExtra("enable_system_img",isSysImg);
        // The placeholder counts in size, hence the +1: with maxNum 9 and three images plus the
        // placeholder, size 4 gives 9 - 4 + 1 = 6.
        intent.putExtra("max_selected_img",maxNum-itemImgViewModel.size()+1);
        intent.putExtra("img_is_crop",false);
        mFragment.startActivityForResult(intent,100);
    }
    void addData(ArrayList<String> imgpath) {
        List<ImageInfo> data=new ArrayList<>();
        for (int j = 0; j < imgpath.size(); j++) {
            ImageInfo imageInfo = new ImageInfo();
            // Ids restart at 0 on each call; they only need to differ from addId, which the layout
            // selector and the click check rely on.
            imageInfo.setId(j);
            imageInfo.setImgUrl(imgpath.get(j));
            imageInfo.setOnItemClickListener(new ImageInfo.OnClickListener() {
                @Override
                public void onItemClick(ImageInfo imageInfo) {

                }

                @Override
                public void onDeleteClick(ImageInfo imageInfo) {
                    itemImgViewModel.remove(imageInfo);
                    // Example: with maxNum 3 and three images, deleting one leaves size 2, which
                    // is below 3, so the placeholder comes back.
                    if (itemImgViewModel.size()<maxNum) {
                        addImg();
                    }
                }
            });
            data.add(imageInfo);
        }
        // Inserting at size minus 1 puts the new images before the last item, the placeholder.
        // With maxNum 3 and only the placeholder, adding two paths gives size 3, which is kept.
        itemImgViewModel.addAll(itemImgViewModel.size()-1, data);
        // Drops the last element once the size passes maxNum, taking the placeholder with it.
        if (itemImgViewModel.size()>maxNum){
            itemImgViewModel.remove(itemImgViewModel.size()-1);
        }
    }



}
