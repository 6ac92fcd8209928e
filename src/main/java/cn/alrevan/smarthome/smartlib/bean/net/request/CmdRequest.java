package cn.alrevan.smarthome.smartlib.bean.net.request;

import java.util.Map;

/**
 * Body of an HTTP command: {"Cmd":name, "Data":{parameters}}.
 */
public class CmdRequest {

    private String Cmd;

    private Map<String, ?> Data;

    public void setCmd(String cmd) {
        Cmd = cmd;
    }

    public void setData(Map<String, ?> data) {
        Data = data;
    }
}
