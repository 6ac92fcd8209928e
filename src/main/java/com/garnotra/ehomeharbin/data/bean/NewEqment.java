/*
 * Persists one controllable item in Realm under the integer key eqmid and also serves as a
 * list-row view model. The @Ignore fields isSelect, listener and onItemClik live only in memory
 * and are never written to the Realm table. When the row is clicked, onItemClik forwards eqmid,
 * the current isSelect value, typeid and title to the listener. setListener must therefore be
 * called before any click reaches the command.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class NewEqment extends RealmObject implements ViewModel {
    /**
     * Selection flag that data binding can observe; Realm skips it, so a record read back from the
     * database starts with a fresh, unset flag.
     */
    @Ignore
    public ObservableField<Boolean> isSelect;
    private String boxid;
    private String typeid;
    private int icon;
    /**
     * Realm's primary key, so ids must be unique in the table; an unset int id defaults to 0.
     */
    @PrimaryKey
    private int eqmid;
    private String title;
    private int channel;
    private String command;
    private String eqmsn;
    private String ptype;
    private int ishw;
    private int state;
    @Ignore
    public OnItemClickListener listener;
    @Ignore
    public ReplyCommand onItemClik = new ReplyCommand(() -> {
        listener.onItemClick(eqmid, isSelect.get(), typeid, title);
    });

    /**
     * Realm needs a public no-argument constructor; this one also creates the observable so the
     * click command can read it.
     */
    public NewEqment() {
        this.isSelect = new ObservableField<>();
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getIcon() {
        return icon;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getEqmid() {
        return eqmid;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeid() {
        return typeid;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getIshw() {
        return ishw;
    }

    public void setIshw(int ishw) {
        this.ishw = ishw;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    /**
     * Callback through which the click command reports the row's id, selection state, type and
     * title.
     */
    public interface OnItemClickListener {
        void onItemClick(int eqmid, Boolean isSelect, String typeid, String title);
    }
}
