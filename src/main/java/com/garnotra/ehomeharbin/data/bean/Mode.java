/*
 * Serializable description of one mode: a boxsn, shared users, an InfoMode, environment entries, a
 * device list, and visible and id ints. Serializing it succeeds only if the objects in its lists
 * and in info are serializable too.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;
import java.util.List;

public class Mode implements Serializable {
	private String boxsn;
	private List<ModeUserInfo> share;
	private InfoMode info;
	private List<ModeEnv> evnlist;
	private List<DeviceControl> eqmlist;
    private int visible;
    private int id;

    public InfoMode getInfo() {
        return info;
    }

    public void setInfo(InfoMode info) {
        this.info = info;
    }

    public List<ModeEnv> getEvnlist() {
        return evnlist;
    }

    public void setEvnlist(List<ModeEnv> evnlist) {
        this.evnlist = evnlist;
    }

    public List<ModeUserInfo> getShare() {
        return share;
    }

    public void setShare(List<ModeUserInfo> share) {
        this.share = share;
    }

    /**
     * The elist accessors read and write the eqmlist field.
     */
    public List<DeviceControl> getElist() {
		return eqmlist;
	}

	public void setElist(List<DeviceControl> eqmlist) {
		this.eqmlist = eqmlist;
	}

	public int getVisible() {
		return visible;
	}

	public void setVisible(int visible) {
		this.visible = visible;
	}

	public String getBoxsn() {
		return boxsn;
	}

	public void setBoxsn(String boxsn) {
		this.boxsn = boxsn;
	}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
	public String toString() {
		return "Mode{" +
                "id=" + id +
				", elist=" + eqmlist +
				", boxsn='" + boxsn + '\'' +
				", visible=" + visible +
				'}';
	}
}
