package cn.alrevan.smarthome.smartlib.bean.base;

import java.util.Map;

/**
 * One socket command as sent to the hub: {"Cmd":name, "Data":{parameters}}.
 */
public class CmdEntity {

    private String Cmd;

    private Map Data;

    public void setCmd(String cmd) {
        Cmd = cmd;
    }

    public void setData(Map data) {
        Data = data;
    }
}
