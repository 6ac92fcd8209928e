/*
 * A device command response whose data bean names a DeviceId and lists CommandItemsBean entries
 * for it, each with a group ID, command ID, code, name, remark and a BHaveParams flag. Each item
 * also carries client-side state that is not in the sample payload: Time objects for delay and
 * duration, and an observable isCheck flag for data binding.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.sence;

import android.databinding.ObservableBoolean;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;
import cn.alrevan.smarthome.smartlib.bean.scene.Time;

import java.util.List;

/**
 * 获取设备控制命令
 */
public class GetDeviceCommandResponse extends BaseBeanResponse<GetDeviceCommandResponse.DataBean> {

    public static class DataBean extends BaseDataBean {

        /**
         * DeviceId : 1
         * CommandItems : [{"CommandGroupConfigID":2,"CommandID":1,"CommandCode":"QUERY","CommandName":"查询","DelayTime":0,"ContinueTime":0}]
         */

        private int DeviceId;
        /**
         * CommandItems is null until set. In the sample it holds one QUERY command with a group ID
         * of 2 and a delay and duration of 0.
         */
        private List<CommandItemsBean> CommandItems;

        public int getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(int DeviceId) {
            this.DeviceId = DeviceId;
        }

        public List<CommandItemsBean> getCommandItems() {
            return CommandItems;
        }

        public void setCommandItems(List<CommandItemsBean> CommandItems) {
            this.CommandItems = CommandItems;
        }

        public static class CommandItemsBean {
            /**
             * CommandGroupConfigID : 2
             * CommandID : 1
             * CommandCode : QUERY
             * CommandName : 查询
             * DelayTime : 0
             * ContinueTime : 0
             */

            private int CommandGroupConfigID;
            private int CommandID;
            private String CommandCode;
            private String CommandName;
            /**
             * BHaveParams is not among the sample keys, and it stays false when it is never
             * assigned.
             */
            private boolean BHaveParams;
            private String Remark;

            /**
             * Both Time fields start as new Time objects when an item is constructed, so
             * getDelayTime and getContinueTime return non-null until a setter stores null.
             */
            private Time delayTime = new Time();
            private Time continueTime = new Time();

            /**
             * A public ObservableBoolean that starts false. Calling set on it notifies
             * data-binding observers, which a plain boolean would not, and every binding that
             * reads this field shares the same flag object.
             */
            public ObservableBoolean isCheck = new ObservableBoolean(false);

            public Time getDelayTime() {
                return delayTime;
            }

            /**
             * Replaces the whole Time object; passing null removes the non-null default created at
             * construction.
             */
            public void setDelayTime(Time delayTime) {
                this.delayTime = delayTime;
            }

            public Time getContinueTime() {
                return continueTime;
            }

            public void setContinueTime(Time continueTime) {
                this.continueTime = continueTime;
            }

            public int getCommandGroupConfigID() {
                return CommandGroupConfigID;
            }

            public void setCommandGroupConfigID(int CommandGroupConfigID) {
                this.CommandGroupConfigID = CommandGroupConfigID;
            }

            public int getCommandID() {
                return CommandID;
            }

            public void setCommandID(int CommandID) {
                this.CommandID = CommandID;
            }

            public String getCommandCode() {
                return CommandCode;
            }

            public void setCommandCode(String CommandCode) {
                this.CommandCode = CommandCode;
            }

            public String getCommandName() {
                return CommandName;
            }

            public void setCommandName(String CommandName) {
                this.CommandName = CommandName;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }


            public boolean isBHaveParams() {
                return BHaveParams;
            }

            public void setBHaveParams(boolean BHaveParams) {
                this.BHaveParams = BHaveParams;
            }
        }
    }
}
