/*
 * Describes one addable device type, stored through Realm and passed between screens as a
 * Parcelable, and turns a click on it into the right add-device screen. The onItemClick command
 * first checks the user's house id, then picks a destination by etype, company or type name and
 * opens it through mBaseFragment. For etype 40 it opens a dialog instead: dialogActuatorAdd leads
 * into dialogMimiAdd, whose row clicks write the shared type field that its confirm button hands
 * to ChooseControlDeviceFragment. Realm skips the @Ignore fields, and only the seven values
 * written in writeToParcel survive parceling.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.app.Dialog;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.house.HouseAddFragment;
import com.garnotra.ehomeharbin.ui.device.add.QrCodeFragment;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrPutInfoFragment;
import com.garnotra.ehomeharbin.ui.product.actuator.ChooseControlDeviceFragment;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockModelFragment;
import com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockFoundFragment;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

public class DeviceType extends RealmObject implements Parcelable {

    private String company;

    private int intypeid;

    private int hintypid;

    private String intypename;

    private String imageurl;

    private int etype;

    /**
     * Controllers read by the default click branch. Neither Realm nor the parcel keeps this list,
     * and a null or empty list makes that branch toast instead of opening the IR screen.
     */
    @Ignore
    public List<ControllerDevice> mControllerDevices; // 中控设备

    @Ignore
    public int drawable;

    /**
     * Host used to open screens and dialogs. It is transient and is set to null when the object is
     * read from a parcel, so it has to be set again before onItemClick or either dialog runs.
     */
    @Ignore
    public transient BaseFragment mBaseFragment;

    /**
     * Selection written by the dialogMimiAdd rows and read by its confirm button. It starts at 129
     * and is not reset when a dialog opens, so a second dialog on the same object starts from the
     * previous choice.
     */
    @Ignore
    private int type = 129;

    public DeviceType() {
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIntypeid() {
        return this.intypeid;
    }

    public void setIntypeid(int intypeid) {
        this.intypeid = intypeid;
    }

    public int getHintypid() {
        return this.hintypid;
    }

    public void setHintypid(int hintypid) {
        this.hintypid = hintypid;
    }

    public String getIntypename() {
        return this.intypename;
    }

    public void setIntypename(String intypename) {
        this.intypename = intypename;
    }

    public String getImageurl() {
        return this.imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getEtype() {
        return this.etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public int getDrawable() {
        return this.drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }



    /**
     * Click handler bound to the item. Apart from the blank-name return, every path either toasts,
     * shows a dialog or opens a fragment through mBaseFragment.
     */
    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        String houseid = Injection.provideUserRepo().getUserInfo().getHouseid();
        // An empty house id or the literal "0" counts as having no house, so the user is told and
        // sent to HouseAddFragment instead of adding a device.
        if (TextUtils.isEmpty(houseid) || houseid.equals("0")) {
            ToastUtil.INSTANCE.toastLong("您没有房子，不能添加设备！");
            mBaseFragment.addFragment(HouseAddFragment.newInstance(1, "",0));
            return;
        }
        // A null or empty type name stops here silently. Later branches call equals on the name,
        // so this check also keeps them from seeing null.
        if (TextUtils.isEmpty(getIntypename())) {
            return;
        }
        Logger.d("点击设备名称为：%s", getIntypename());
        switch (getEtype()) {
            case 39:
                mBaseFragment.addFragment(MiniBoxConfigWifiFragment.newInstance(this));
                break;
            // For etype 40, if DeviceRepo has no device manages and no control devices, the
            // actuator prompt comes first; otherwise dialogMimiAdd opens directly. Both paths end
            // in the same selection dialog.
            case 40:
                // 执行功能
                if (Injection.provideDeviceRepo().getDeviceManages().size() == 0 &&
                        Injection.provideDeviceRepo().getControlDevices().size() == 0 ) {
                    dialogActuatorAdd();
                } else {
                    dialogMimiAdd();
                }
                break;
            case 19:
                mBaseFragment.addFragment(LockModelFragment.newInstance());
                break;
            default:
                // For any other etype, the company is checked first, then the exact type name,
                // then whether a controller is available. The QR scanner receives the etype.
                if (TextUtils.equals(getCompany(), "dudu")) {
                    // 打开二维码扫描界面
                    mBaseFragment.addFragment(QrCodeFragment.newInstance(getEtype()));
                } else if (getIntypename().equals("智能门锁")) {
                    mBaseFragment.addFragment(LockFoundFragment.newInstance()); // TTLock
                } else {
                    DeviceRepo deviceRepo = Injection.provideDeviceRepo();
                    // If both repo lists are empty, there is no controller at all. Otherwise this
                    // object's own mControllerDevices decides: for example, 2 device manages in
                    // the repo with mControllerDevices null still gives the same toast.
                    if (deviceRepo.getDeviceManages().size() == 0 &&
                            deviceRepo.getControlDevices().size() == 0 ) {
                        ToastUtil.INSTANCE.toast("暂无中控设备");
                    } else {
                        // 打开红外设备代码
                        if (mControllerDevices != null && mControllerDevices.size() != 0) {
                            mBaseFragment.addFragment(DeviceIrPutInfoFragment.newInstance(this));
                        } else {
                            ToastUtil.INSTANCE.toast("暂无中控设备");
                        }
                    }
                }
                break;
        }
    });

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field. Field initializers still run here, so mControllerDevices is
     * null, type is back to 129, and onItemClick is rebuilt.
     */
    protected DeviceType(Parcel in) {
        this.company = in.readString();
        this.intypeid = in.readInt();
        this.hintypid = in.readInt();
        this.intypename = in.readString();
        this.imageurl = in.readString();
        this.etype = in.readInt();
        this.drawable = in.readInt();
        this.mBaseFragment = null;
    }

    /**
     * Shows a three-row picker over mBaseFragment's activity. Clicking a row gives it one check
     * drawable, gives the other two rows the other drawable, and sets type to 129, 132 or 161.
     * Confirm dismisses the dialog and opens ChooseControlDeviceFragment with the current type, so
     * confirming without any click passes whatever type already held.
     */
    public void dialogMimiAdd(){
        View view = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.dialog_mimi_add,null);
        final Dialog alertDialog = new Dialog(mBaseFragment.getActivity(),R.style.selectorDialog);
        alertDialog.setContentView(view);

        final RelativeLayout miniDanlu= (RelativeLayout) view.findViewById(R.id.dig_mini_danlu);
        final RelativeLayout miniSilu= (RelativeLayout) view.findViewById(R.id.dig_mini_silu);
        final RelativeLayout miniTiaoguang= (RelativeLayout) view.findViewById(R.id.dig_mini_tiaoguang);

        final ImageView imgDanlu = (ImageView) view.findViewById(R.id.img_mini_danlu);
        final ImageView imgiSilu = (ImageView) view.findViewById(R.id.img_mini_silu);
        final ImageView imgTiaoguang= (ImageView) view.findViewById(R.id.img_mini_tiaoguang);

        final Button btnConfirm= (Button) view.findViewById(R.id.dig_mini_confirm);
        final Button btnCancel= (Button) view.findViewById(R.id.dig_mini_cancel);

        miniDanlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDanlu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                imgiSilu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgTiaoguang.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                type = 129;
            }
        });

        miniSilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDanlu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgiSilu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                imgTiaoguang.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                type = 132;
            }
        });

        miniTiaoguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDanlu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgiSilu.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                imgTiaoguang.setImageDrawable(mBaseFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                type = 161;
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mBaseFragment.addFragment(ChooseControlDeviceFragment.newInstance(type));
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Prompt shown before dialogMimiAdd when no controller exists yet. Confirm closes it and then
     * opens dialogMimiAdd; cancel only closes it.
     */
    public void dialogActuatorAdd(){
        View view = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.dialog_actuator_add,null);
        final Dialog alertDialog = new Dialog(mBaseFragment.getActivity(),R.style.selectorDialog);
        alertDialog.setContentView(view);

        final Button btnConfirm= (Button) view.findViewById(R.id.dig_actuator_confirm);
        final Button btnCancel= (Button) view.findViewById(R.id.dig_actuator_cancel);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                dialogMimiAdd();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. mBaseFragment,
        // mControllerDevices and type are not written.
        dest.writeString(this.company);
        dest.writeInt(this.intypeid);
        dest.writeInt(this.hintypid);
        dest.writeString(this.intypename);
        dest.writeString(this.imageurl);
        dest.writeInt(this.etype);
        dest.writeInt(this.drawable);
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel source) {
            return new DeviceType(source);
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };
}
