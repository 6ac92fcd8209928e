/*
 * A mode as a Realm row keyed by modeid, which also serves as a list-item view model. Stored
 * fields are read and written only through the realmGet$ and realmSet$ methods of
 * ModeInfoRealmProxyInterface, and the public getters and setters call those rather than the
 * fields. Fields marked @Ignore hold UI state, the click listener and command, and two in-memory
 * lists, desc and elist, which Realm does not store; descRealmList is the stored list of ModeEnv
 * rows. A tap runs onItemClick, which passes modeid to the listener, so setOnItemClickListener
 * must be called before the item can be tapped.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.ModeInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

@SuppressWarnings("unused")
public class ModeInfo extends RealmObject implements ViewModel, ModeInfoRealmProxyInterface {
    /**
     * Selection flag for the list item; it starts false and is never stored.
     */
    @Ignore
    public ObservableField<Boolean> isChoosed;
    /**
     * Fragment reference kept only in memory; nothing in this class reads it.
     */
    @Ignore
    public transient BaseFragment baseFragment;
    @Ignore
    public CustomOnItemClickListener onItemClickListener;
    /**
     * Created with no initial value, so get() returns null until a caller sets it.
     */
    @Ignore
    public ObservableField<Integer> isEdit;
    @Ignore
    public ReplyCommand onItemClick;
    /**
     * Stored list of ModeEnv rows, each linked by its evnid primary key; the constructor sets it
     * to an empty list so it is never null on a new instance.
     */
    public RealmList<ModeEnv> descRealmList;

    private String houseid;
    private int couunts;

    /**
     * In-memory list of ModeEnv values that Realm does not store; nothing in this class copies
     * between it and descRealmList, so callers move entries between the two themselves.
     */
    @Ignore
    private List<ModeEnv> desc;
    /**
     * In-memory list that Realm does not store; it is null until setElist is called.
     */
    @Ignore
    private List<NewEqment> elist;
    private String imageid;
    private int isevn;
    private int istime;
    /**
     * Primary key; as an int it defaults to 0, so each new instance must be given its own modeid
     * before it is stored.
     */
    @PrimaryKey
    private int modeid;
    private int orderby;
    private String runtime;
    private String share;
    private int status;
    private String title;
    private String userid;
    private String works;

    /**
     * The UI fields are created here, not at their declarations, because Realm rebuilds objects
     * through this constructor. The list is assigned through setDescRealmList so that it goes
     * through the realmSet$ path.
     */
    public ModeInfo() {
        isChoosed = new ObservableField<>(false);
        setDescRealmList(new RealmList<>());
        isEdit = new ObservableField<>();
        // The lambda reads onItemClickListener when the command runs, not when it is built, so a
        // listener set after construction is used; if none has been set the call fails with a
        // NullPointerException. modeid is read through realmGet$ so the current stored value is
        // passed.
        onItemClick = new ReplyCommand(() -> onItemClickListener.onItemClick(realmGet$modeid()));
    }

    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getHouseid() {
        return realmGet$houseid();
    }

    public void setHouseid(String houseid) {
        realmSet$houseid(houseid);
    }

    public int getCouunts() {
        return realmGet$couunts();
    }

    public void setCouunts(int couunts) {
        realmSet$couunts(couunts);
    }

    /**
     * Returns the list reference itself, which stays null until setDesc is called.
     */
    public List<ModeEnv> getDesc() {
        return desc;
    }

    public void setDesc(List<ModeEnv> desc) {
        this.desc = desc;
    }

    public List<NewEqment> getElist() {
        return elist;
    }

    public void setElist(List<NewEqment> elist) {
        this.elist = elist;
    }

    public String getImageid() {
        return realmGet$imageid();
    }

    public void setImageid(String imageid) {
        realmSet$imageid(imageid);
    }

    public int getIsevn() {
        return realmGet$isevn();
    }

    public void setIsevn(int isevn) {
        realmSet$isevn(isevn);
    }

    public int getIstime() {
        return realmGet$istime();
    }

    public void setIstime(int istime) {
        realmSet$istime(istime);
    }

    public int getModeid() {
        return realmGet$modeid();
    }

    public void setModeid(int modeid) {
        realmSet$modeid(modeid);
    }

    public int getOrderby() {
        return realmGet$orderby();
    }

    public void setOrderby(int orderby) {
        realmSet$orderby(orderby);
    }

    public String getRuntime() {
        return realmGet$runtime();
    }

    public void setRuntime(String runtime) {
        realmSet$runtime(runtime);
    }

    public String getShare() {
        return realmGet$share();
    }

    public void setShare(String share) {
        realmSet$share(share);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public void setUserid(String userid) {
        realmSet$userid(userid);
    }

    public String getWorks() {
        return realmGet$works();
    }

    public void setWorks(String works) {
        realmSet$works(works);
    }

    /**
     * Hands back the live RealmList; adding to it changes what is stored for this mode.
     */
    public RealmList<ModeEnv> getDescRealmList() {
        return realmGet$descRealmList();
    }

    public void setDescRealmList(RealmList<ModeEnv> descRealmList) {
        realmSet$descRealmList(descRealmList);
    }


    /**
     * Realm's generated proxy overrides the realmGet$ and realmSet$ methods for managed objects,
     * which is why every public accessor goes through them; on an unmanaged instance they simply
     * read and write the fields.
     */
    @Override
    public int realmGet$couunts() {
        return couunts;
    }

    /**
     * Declared with the raw RealmList type to match the interface, so getDescRealmList hands it
     * back as RealmList<ModeEnv> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$descRealmList() {
        return descRealmList;
    }

    @Override
    public String realmGet$houseid() {
        return houseid;
    }

    @Override
    public String realmGet$imageid() {
        return imageid;
    }

    @Override
    public int realmGet$isevn() {
        return isevn;
    }

    @Override
    public int realmGet$istime() {
        return istime;
    }

    @Override
    public int realmGet$modeid() {
        return modeid;
    }

    @Override
    public int realmGet$orderby() {
        return orderby;
    }

    @Override
    public String realmGet$runtime() {
        return runtime;
    }

    @Override
    public String realmGet$share() {
        return share;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$works() {
        return works;
    }

    @Override
    public void realmSet$couunts(int couunts) {
        this.couunts = couunts;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked here; setDescRealmList is the
     * typed way in.
     */
    @Override
    public void realmSet$descRealmList(RealmList descRealmList) {
        this.descRealmList = descRealmList;
    }

    @Override
    public void realmSet$houseid(String houseid) {
        this.houseid = houseid;
    }

    @Override
    public void realmSet$imageid(String imageid) {
        this.imageid = imageid;
    }

    @Override
    public void realmSet$isevn(int isevn) {
        this.isevn = isevn;
    }

    @Override
    public void realmSet$istime(int istime) {
        this.istime = istime;
    }

    @Override
    public void realmSet$modeid(int modeid) {
        this.modeid = modeid;
    }

    @Override
    public void realmSet$orderby(int orderby) {
        this.orderby = orderby;
    }

    @Override
    public void realmSet$runtime(String runtime) {
        this.runtime = runtime;
    }

    @Override
    public void realmSet$share(String share) {
        this.share = share;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$works(String works) {
        this.works = works;
    }
}
