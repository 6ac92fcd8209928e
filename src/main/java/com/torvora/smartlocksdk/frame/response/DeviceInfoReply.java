/*
 * Response frame that carries the device name, model, version and a raw data array as public
 * fields. Reply's constructor sets the frame and the type.
 */
package com.torvora.smartlocksdk.frame.response;

public final class DeviceInfoReply extends Reply {

    public String name;
    public String model;
    public String version;

    public byte[] data;

    public DeviceInfoReply(byte[] frame) {
        super(frame);
    }

    private byte[] getSequence() {
        return data;
    }

    /**
     * This method is private, so it neither overrides nor is reached from Reply's constructor; it
     * only stores the array.
     */
    private void readType(byte[] data) {
        this.data = data;
    }

    private String getAckSequence() {
        return name;
    }

    private void setName(String name) {
        this.name = name;
    }

    private String getModel() {
        return model;
    }

    private void setModel(String model) {
        this.model = model;
    }

    private String getVersion() {
        return version;
    }

    private void setVersion(String version) {
        this.version = version;
    }

}
