package com.garnotra.ehomeharbin.app;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The manifest's Application: Tinker's loader, which hands every lifecycle call on to
 * MyApplicationLike.
 */
public class MyApplication extends TinkerApplication {
    public MyApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.garnotra.ehomeharbin.app.MyApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
