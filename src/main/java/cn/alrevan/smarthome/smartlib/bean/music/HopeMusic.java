package cn.alrevan.smarthome.smartlib.bean.music;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;

/**
 * One song on a device; Position is its index on the device, the value sent back to play or add it.
 */
public class HopeMusic extends Entity {

    private String Title;
    private String Artist;
    private String Img;
    private String Position;

    public String getTitle() {
        return Title;
    }

    public String getArtist() {
        return Artist;
    }

    public String getImg() {
        return Img;
    }

    public String getPosition() {
        return Position;
    }
}
