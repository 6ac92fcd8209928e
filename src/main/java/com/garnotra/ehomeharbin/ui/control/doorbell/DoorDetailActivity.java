/*
 * Opens one doorbell screen. It reads the screen type and the DoorManage from the launching
 * Intent. Then it builds the matching person, photo or alarm fragment as its root. getRootFragment
 * depends on handleIntent having already set both fields.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.content.Intent;

import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.control.doorbell.alarm.DoorBellAlarmFragment;
import com.garnotra.ehomeharbin.ui.control.doorbell.history.DoorBellPicFragment;
import com.garnotra.ehomeharbin.ui.control.doorbell.person.DoorBellPersonFragment;

public class DoorDetailActivity extends BaseFragmentActivity {
    String type = "";
    DoorManage doorManage;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // getRootFragment switches on this value. If the extra is missing, type becomes null, and
        // a String switch on null throws NullPointerException.
        type = intent.getStringExtra("door_type_jump");
        // The DoorManage is passed unchanged to whichever fragment is chosen, so a missing extra
        // reaches that fragment as null.
        doorManage = (DoorManage) intent.getSerializableExtra("hawk_door_info");
    }

    @Override
    protected BaseFragment getRootFragment() {
        BaseFragment rootFragment;
        switch (type) {
            case "door_person":
                rootFragment = DoorBellPersonFragment.newInstance(doorManage);
                break;
            case "door_photo":
                rootFragment = DoorBellPicFragment.newInstance(doorManage);
                break;
            case "door_alarm":
                rootFragment = DoorBellAlarmFragment.newInstance(doorManage);
                break;
            // Any unrecognised type opens the alarm fragment, the same as "door_alarm".
            default:
                rootFragment = DoorBellAlarmFragment.newInstance(doorManage);
                break;
        }
        return rootFragment;
    }
}
