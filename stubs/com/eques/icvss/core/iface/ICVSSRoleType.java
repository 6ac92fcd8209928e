/*
 * Stand-in for the doorbell SDK's ICVSSRoleType (com.eques.icvss, not served by a registry): the
 * side an instance takes, the phone (client) or the doorbell.
 */
package com.eques.icvss.core.iface;

public enum ICVSSRoleType {
    CLIENT,
    DEVICE
}
