package cn.alrevan.smarthome.smartlib.bean.base;

import java.io.Serializable;

/**
 * Base of the library's beans: the Id key every device, scene, share and song arrives with.
 * Serializable because the beans travel in fragment arguments.
 */
public class Entity implements Serializable {

    protected String Id;

    public String getId() {
        return Id;
    }
}
