package com.garnotra.ehomeharbin.support.util;

import java.io.File;

/**
 * Where the app keeps its pictures and recordings on the phone's storage.
 */
public class SDCardUtil {

    private static String root() {
        File dir = AppUtil.applicationContext().getExternalFilesDir(null);
        return (dir != null ? dir : AppUtil.applicationContext().getFilesDir()).getPath();
    }

    /** The user's door bell and camera pictures. */
    public static String getCamPath(String uid) {
        return root() + File.separator + "cam" + File.separator + uid + File.separator;
    }

    /** The camera cloud's (video) downloads. */
    public static String getYingShi() {
        return root() + File.separator + "yingshi" + File.separator;
    }

    /** Makes the folder if it is missing; whether it exists afterwards. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
