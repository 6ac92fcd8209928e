package com.garnotra.ehomeharbin.data.bean.camera;

import com.videogo.openapi.EZConstants;

import java.io.Serializable;

/**
 * The app server's detail of one camera: its serial and channel, whether it is online (status 1),
 * shared to this user, armed (defence 1), its video encrypted (isEncrypt 1) and its talkback.
 */
public class CameraDetail implements Serializable {
    private String deviceSerial;
    private int channelNo;
    private int status;
    private int isShared;
    private int defence;
    private int isEncrypt;
    private int supportTalk;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public int getStatus() {
        return status;
    }

    public int getIsShared() {
        return isShared;
    }

    public boolean isDefence() {
        return defence == 1;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }

    public boolean isEncrypt() {
        return isEncrypt == 1;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    /** supportTalk as the cloud numbers it: 0 none, 1 full duplex, 3 half duplex. */
    public EZConstants.EZTalkbackCapability isSupportTalk() {
        switch (supportTalk) {
            case 1:
                return EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
            case 3:
                return EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex;
            default:
                return EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
        }
    }
}
