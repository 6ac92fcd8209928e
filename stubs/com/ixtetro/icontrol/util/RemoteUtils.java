/*
 * Stand-in for the infrared remote SDK's RemoteUtils (com.ixtetro, not served by a registry): the
 * shown name of a key.
 */
package com.ixtetro.icontrol.util;

import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.impl.RemoteTable;

public class RemoteUtils {
    public static String getKeyName(Key key) {
        if (key == null) {
            return "";
        }
        if (key.getName() != null && !key.getName().isEmpty()) {
            return key.getName();
        }
        return RemoteTable.keyName(key.getType());
    }
}
