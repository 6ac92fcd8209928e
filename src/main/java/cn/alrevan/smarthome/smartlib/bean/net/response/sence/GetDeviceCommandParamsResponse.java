/*
 * A device command parameter response whose data bean holds a list of ParamDataBean entries. Each
 * entry describes one adjustable parameter with its ID, group, type, name and validation text,
 * plus a list of DeviceActionsBean choices. Each choice pairs a display name with a ParamValue
 * string and refers back to its parameter through ActionParamID. Callers record the chosen option
 * in selectActions, which is not part of the sample payload and is never filled from it.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.sence;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.util.List;

/**
 * 获取设备控制参数
 */
public class GetDeviceCommandParamsResponse extends BaseBeanResponse<GetDeviceCommandParamsResponse.DataBean> {

    public static class DataBean extends BaseDataBean {


        private List<ParamDataBean> ParamData;

        public List<ParamDataBean> getParamData() {
            return ParamData;
        }

        public void setParamData(List<ParamDataBean> ParamData) {
            this.ParamData = ParamData;
        }

        /**
         * One adjustable parameter. Its field names repeat the keys of the sample JSON above, and
         * its int fields stay 0 when they are never assigned, so 0 cannot be told apart from a
         * missing value.
         */
        public static class ParamDataBean {
            /**
             * ID : 1
             * GroupConfigID : 1
             * ParamType : 0
             * ParamName : 模式
             * ParamValidate :
             * DeviceActions : [{"ID":1,"ActionParamID":1,"ParamValueName":"制冷","ParamValue":"0"},{"ID":2,"ActionParamID":1,"ParamValueName":"制热","ParamValue":"1"},{"ID":3,"ActionParamID":1,"ParamValueName":"通风","ParamValue":"2"},{"ID":4,"ActionParamID":1,"ParamValueName":"除湿","ParamValue":"3"},{"ID":5,"ActionParamID":1,"ParamValueName":"节能","ParamValue":"4"}]
             */

            private int ID;
            private int GroupConfigID;
            private int ParamType;
            private String ParamName;
            /**
             * ParamValidate is empty in the sample; it is kept as raw text and never interpreted
             * in this class.
             */
            private String ParamValidate;
            private List<DeviceActionsBean> DeviceActions;

            //当前选择的实时配置参数项
            private DeviceActionsBean selectActions;

            /**
             * selectActions starts null and changes only through setSelectActions. Nothing here
             * requires it to be one of the DeviceActions entries, so a caller that needs that must
             * compare against the list itself.
             */
            public DeviceActionsBean getSelectActions() {
                return selectActions;
            }

            public void setSelectActions(DeviceActionsBean selectActions) {
                this.selectActions = selectActions;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getGroupConfigID() {
                return GroupConfigID;
            }

            public void setGroupConfigID(int GroupConfigID) {
                this.GroupConfigID = GroupConfigID;
            }

            public int getParamType() {
                return ParamType;
            }

            public void setParamType(int ParamType) {
                this.ParamType = ParamType;
            }

            public String getParamName() {
                return ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }

            public String getParamValidate() {
                return ParamValidate;
            }

            public void setParamValidate(String ParamValidate) {
                this.ParamValidate = ParamValidate;
            }

            public List<DeviceActionsBean> getDeviceActions() {
                return DeviceActions;
            }

            public void setDeviceActions(List<DeviceActionsBean> DeviceActions) {
                this.DeviceActions = DeviceActions;
            }

            /**
             * One selectable value for a parameter. In the sample, ActionParamID 1 equals the
             * owning ParamDataBean's ID 1, and the five options carry IDs 1 to 5 with ParamValue
             * "0" to "4".
             */
            public static class DeviceActionsBean {
                /**
                 * ID : 1
                 * ActionParamID : 1
                 * ParamValueName : 制冷
                 * ParamValue : 0
                 */

                private int ID;
                private int ActionParamID;
                private String ParamValueName;
                /**
                 * ParamValue is a String even when it holds digits, as in the sample's "0" to "4",
                 * so callers that need a number must parse it.
                 */
                private String ParamValue;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getActionParamID() {
                    return ActionParamID;
                }

                public void setActionParamID(int ActionParamID) {
                    this.ActionParamID = ActionParamID;
                }

                public String getParamValueName() {
                    return ParamValueName;
                }

                public void setParamValueName(String ParamValueName) {
                    this.ParamValueName = ParamValueName;
                }

                public String getParamValue() {
                    return ParamValue;
                }

                public void setParamValue(String ParamValue) {
                    this.ParamValue = ParamValue;
                }
            }
        }
    }
}
