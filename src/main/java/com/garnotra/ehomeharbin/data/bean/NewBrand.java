/*
 * Infrared remote brand or model record, stored in Realm by id and passed between screens as a
 * Parcelable, that also drives the next step of adding an IR device when its row is tapped. Each
 * instance carries the box serial, device name and device-type id forward. Tapping a model goes
 * straight to automatic matching, while tapping a brand first asks DeviceRepo for that brand's
 * models and then opens either the model list or automatic matching.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrMatchAutoFragment;
import com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelFragment;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class NewBrand extends RealmObject implements Parcelable {
    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NewBrand> CREATOR = new Parcelable.Creator<NewBrand>() {
        @Override
        public NewBrand createFromParcel(Parcel source) {
            return new NewBrand(source);
        }

        @Override
        public NewBrand[] newArray(int size) {
            return new NewBrand[size];
        }
    };
    public String firstLetter;
    public String pinyin;
    /**
     * Host fragment for itemClick: it receives the next fragment, ties the request to its
     * lifecycle and supplies the activity for the progress dialog. It is neither stored in Realm
     * nor parcelled, so it must be assigned on every instance, including unparcelled ones, before
     * itemClick fires.
     */
    @Ignore
    public BaseFragment baseFragment;
    @Ignore
    public ReplyCommand itemClick;
    @PrimaryKey
    private String id;
    private String band_cn;
    private String band_en;
    private String ir_type;
    private int eqm_type;
    private String createtime;
    private String line_id;
    private String model_cn;
    /**
     * Device-type id sent with the model request and copied into every model that request returns.
     */
    private int intypeId;
    /**
     * Box serial and device name go to the automatic-match fragment and are copied onto returned
     * models, so they travel through each step of the add flow.
     */
    private String boxsn;
    private String deviceName;

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public NewBrand() {
        // Tap handler; the Parcel constructor builds the same logic again, so a change here must
        // be made in both places.
        itemClick = new ReplyCommand(() -> {
            // A row already marked as a model skips the request and opens automatic matching with
            // this instance.
            if (isModel)
                baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn,deviceName, this));
            else {
                DeviceRepo deviceRepo = Injection.provideDeviceRepo();
                // Requests the models for this brand, keyed by device-type id, English brand name
                // and equipment type, with the request bound to the host fragment's lifecycle.
                deviceRepo.getBrandModelList(intypeId, band_en, eqm_type)
                        .compose(baseFragment.<List<NewBrand>>bindToLifecycle())
                        .subscribe(new ProgressSubscriber<List<NewBrand>>(new SubscriberOnNextErrorListener<List<NewBrand>>() {
                            @Override
                            public void onNext(List<NewBrand> list, LoadingProgressDialog pd) {
                                // Stamps each returned model with this brand's device-type id, box
                                // serial and device name, so the next screen receives them with
                                // every model.
                                if (list != null) {
                                    for (NewBrand newBrand : list) {
                                        newBrand.setIntypeId(intypeId);
                                        newBrand.setBoxsn(boxsn);
                                        newBrand.setDeviceName(deviceName);
                                    }
                                }
                                // A null or empty list sends this brand itself to automatic
                                // matching; otherwise the user picks from the returned models, and
                                // the cast there requires the repository to deliver an ArrayList,
                                // since any other List type throws ClassCastException.
                                if (list == null || list.size() == 0)
                                    baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn,deviceName, NewBrand.this));
                                else
                                    baseFragment.addFragment(DeviceAddIrModelFragment.newInstance((ArrayList<NewBrand>) list));//选择型号列表
                            }

                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                // Only an error whose message equals this exact text is treated
                                // like an empty result and leads to automatic matching; any other
                                // error is only logged and no fragment is added.
                                if ("暂无数据".equals(e.getMessage()))
                                    baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn,deviceName, NewBrand.this));
                                else
                                    Logger.d("请求品牌型号失败");

                            }
                        }, baseFragment.mActivity,"正在加载..."));

            }
        });
    }

    protected NewBrand(Parcel in) {
        // Built before the fields below are read, but the lambda reads them only when the command
        // fires, so it sees the restored values.
        itemClick = new ReplyCommand(() -> {
            if (isModel)
                baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn,deviceName, this));
            else {
                DeviceRepo deviceRepo = Injection.provideDeviceRepo();
                deviceRepo.getBrandModelList(intypeId, band_en, eqm_type)
                        .compose(baseFragment.<List<NewBrand>>bindToLifecycle())
                        .subscribe(new ProgressSubscriber<List<NewBrand>>(new SubscriberOnNextErrorListener<List<NewBrand>>() {
                            @Override
                            public void onNext(List<NewBrand> list, LoadingProgressDialog pd) {
                                if (list != null) {
                                    for (NewBrand newBrand : list) {
                                        newBrand.setIntypeId(intypeId);
                                        newBrand.setBoxsn(boxsn);
                                        newBrand.setDeviceName(deviceName);
                                    }
                                }
                                if (list == null || list.size() == 0)
                                    baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn,deviceName, NewBrand.this));
                                else
                                    baseFragment.addFragment(DeviceAddIrModelFragment.newInstance((ArrayList<NewBrand>) list));//选择型号列表
                            }

                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                if ("暂无数据".equals(e.getMessage()))
                                    baseFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn,deviceName, NewBrand.this));
                                else
                                    Logger.d("请求品牌型号失败");

                            }
                        }, baseFragment.mActivity,"正在加载..."));

            }
        });
        // Reads the thirteen values in exactly the order writeToParcel writes them; a mismatch
        // would shift every later field. isFirst, isModel and baseFragment are not restored, so
        // the two flags are false afterwards.
        this.id = in.readString();
        this.band_cn = in.readString();
        this.band_en = in.readString();
        this.ir_type = in.readString();
        this.eqm_type = in.readInt();
        this.createtime = in.readString();
        this.firstLetter = in.readString();
        this.pinyin = in.readString();
        this.line_id = in.readString();
        this.model_cn = in.readString();
        this.boxsn = in.readString();
        this.deviceName = in.readString();
        this.intypeId = in.readInt();
    }

    public String getFirstLetter() {
        // Returns "#" for exactly "Z" and the upper-cased letter otherwise, so "a" gives "A" and
        // "Z" gives "#"; the comparison is case-sensitive, so "z" gives "Z". Throws
        // NullPointerException when firstLetter is null.
        return firstLetter.equals("Z") ? "#" : firstLetter.toUpperCase();
    }

    public String getModel_cn() {
        return model_cn;
    }

    public void setModel_cn(String model_cn) {
        this.model_cn = model_cn;
    }

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public int getIntypeId() {
        return intypeId;
    }

    public void setIntypeId(int intypeId) {
        this.intypeId = intypeId;
    }

    @Ignore
    public boolean isFirst;
    /**
     * Chooses the itemClick branch: true means this instance is already a model and goes straight
     * to automatic matching. Ignored by Realm and not parcelled.
     */
    @Ignore
    public boolean isModel;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getBand_cn() {
        return band_cn;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setBand_cn(String band_cn) {
        this.band_cn = band_cn;
    }

    public String getBand_en() {
        return band_en;
    }

    public void setBand_en(String band_en) {
        this.band_en = band_en;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getEqm_type() {
        return eqm_type;
    }

    public void setEqm_type(int eqm_type) {
        this.eqm_type = eqm_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIr_type() {
        return ir_type;
    }

    public void setIr_type(String ir_type) {
        this.ir_type = ir_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same thirteen values, in the same order, that the Parcel constructor reads;
        // adding a field means changing both.
        dest.writeString(this.id);
        dest.writeString(this.band_cn);
        dest.writeString(this.band_en);
        dest.writeString(this.ir_type);
        dest.writeInt(this.eqm_type);
        dest.writeString(this.createtime);
        dest.writeString(this.firstLetter);
        dest.writeString(this.pinyin);
        dest.writeString(this.line_id);
        dest.writeString(this.model_cn);
        dest.writeString(this.boxsn);
        dest.writeString(this.deviceName);
        dest.writeInt(this.intypeId);
    }
}
