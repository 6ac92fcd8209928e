/*
 * One group from a group list: its id, the id of its parent group and its name.
 */
package com.melsatra.jnisdk;

/**
 * android 同步 InfoGroup 此类
 **/
public class InfoGroup {
	public int dwGroupID;
	public int dwParentID;
	public String groupName;

	public InfoGroup(int id, int pid, String name) {
		dwGroupID = id;
		dwParentID = pid;
		groupName = name;
	}
}
