/*
 * One selectable item (name and id) in a list. A tap arrives through onItemClick and is passed to
 * the registered OnItemClickListener, together with this item's own isCheck field, so the listener
 * can change the check state that the view observes.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class WeekInfo implements ViewModel {
    private String name;
    private int id;
    /**
     * Created when the object is built, but its value is null, not false, until something sets it.
     */
    public ObservableField<Boolean> isCheck=new ObservableField<>();
    public BaseFragment baseFragment;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;


    public ReplyCommand onItemClick =new ReplyCommand(()->{
        // Called with no null check, so setOnItemClickListener must run before the bound view can
        // fire this command.
        onItemClickListener.onItemClick(isCheck,name,id);

    });

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public ObservableField<Boolean> getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(ObservableField<Boolean> isCheck) {
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public interface OnItemClickListener {
        void onItemClick(ObservableField<Boolean> isCheck,String name,int id);
    }
}
