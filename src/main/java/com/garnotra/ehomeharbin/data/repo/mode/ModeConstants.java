/*
 * Maps an environment id string to the drawable resource used as that environment's button icon.
 */
package com.garnotra.ehomeharbin.data.repo.mode;

import com.garnotra.ehomeharbin.R;

public class ModeConstants {

    public static int getDeviceIcon(String evnid) {
        // The temple icon is also the fallback, so any id other than "1" to "6" returns it.
        int resuid=R.drawable.self_btn_temple;
        // Each label such as 1+"" is the constant string "1", and a null evnid throws
        // NullPointerException here.
        switch (evnid) {
            case 1+"":
                resuid = R.drawable.self_btn_temple;
                break;
            case 2+"":
                resuid = R.drawable.self_btn_water;
                break;
            case 3+"":
                resuid = R.drawable.self_btn_pm;
                break;
            case 4+"":
                resuid = R.drawable.self_btn_voc;
                break;
            case 5+"":
                resuid = R.drawable.self_btn_exit;
                break;
            case 6+"":
                resuid = R.drawable.self_btn_fire;
                break;
        }
        return resuid;
    }
}
