/*
 * Stand-in for the doorbell SDK's ICVSSInstanceCreator (com.eques.icvss, not served by a
 * registry): makes the one session instance (core.impl.UserInstance) and closes it.
 */
package com.eques.icvss.api;

import com.eques.icvss.core.iface.ICVSSRoleType;
import com.eques.icvss.core.impl.UserInstance;

public class ICVSSInstanceCreator {
    private static UserInstance instance;

    public static synchronized ICVSSUserInstance createUserInstance(ICVSSRoleType roleType, ICVSSListener listener) {
        if (instance != null) {
            instance.equesUserLogOut();
        }
        instance = new UserInstance(listener);
        return instance;
    }

    public static synchronized void close() {
        if (instance != null) {
            instance.equesUserLogOut();
            instance = null;
        }
    }
}
