/*
 * Holds the actions chosen for one device in one scene on one channel, in the shape that
 * RequestModel.generateUpdateUserSenceDeviceActionCmd reads to build an
 * UpdateUserSenceDeviceAction request. Each SenceDeviceAction pairs a command number with
 * parameter beans reused from GetDeviceCommandParamsResponse, plus a duration and a delay. All
 * fields are plain mutable values with no validation.
 */
package cn.alrevan.smarthome.smartlib.bean.scene;

import cn.alrevan.smarthome.smartlib.bean.net.response.sence.GetDeviceCommandParamsResponse;

import java.util.List;

public class DeviceActionStorage {
    private int Channel;
    private int SenceId;
    private int DeviceId;
    /**
     * Stays null after the no-argument constructor, so it must be set before the request is built,
     * because the builder calls size() on it.
     */
    private List<SenceDeviceAction> SenceDeviceActions;

    public DeviceActionStorage() {
    }

    public DeviceActionStorage(int channel, int senceId, int deviceId, List<SenceDeviceAction> senceDeviceActions) {
        Channel = channel;
        SenceId = senceId;
        DeviceId = deviceId;
        SenceDeviceActions = senceDeviceActions;
    }

    public int getChannel() {
        return Channel;
    }

    public void setChannel(int channel) {
        Channel = channel;
    }

    public int getSenceId() {
        return SenceId;
    }

    public void setSenceId(int senceId) {
        SenceId = senceId;
    }

    public int getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(int deviceId) {
        DeviceId = deviceId;
    }

    public List<SenceDeviceAction> getSenceDeviceActions() {
        return SenceDeviceActions;
    }

    public void setSenceDeviceActions(List<SenceDeviceAction> senceDeviceActions) {
        SenceDeviceActions = senceDeviceActions;
    }

    public static class SenceDeviceAction {

        private int Command;
        /**
         * The builder turns each entry into one pair, taking the first element from getID and the
         * second from getParamValue; it must be non-null when the request is built.
         */
        private List<GetDeviceCommandParamsResponse.DataBean.ParamDataBean.DeviceActionsBean> Parameters;
        /**
         * Starts at -1 until setDuration is called, and the request builder sends the stored
         * value, -1 included.
         */
        private int duration = -1;
        /**
         * Starts at -1 in the same way as duration.
         */
        private int delay = -1;

        public int getCommand() {
            return Command;
        }

        public void setCommand(int command) {
            Command = command;
        }

        public List<GetDeviceCommandParamsResponse.DataBean.ParamDataBean.DeviceActionsBean> getParameters() {
            return Parameters;
        }

        public void setParameters(List<GetDeviceCommandParamsResponse.DataBean.ParamDataBean.DeviceActionsBean> parameters) {
            Parameters = parameters;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }
    }
}
