/*
 * A scene-device response that nests four levels of beans. The data bean's SenceData describes one
 * scene (Id, Name, UserId, SortId) and its Devices; each device lists its DeviceActions, and each
 * action lists its ActionParams. Every level is a plain bean with getters and setters whose field
 * names repeat the keys of the sample JSON. The three lower levels implement Serializable, so a
 * single device can be written with Java serialization together with all its actions and
 * parameters, while the scene and data beans are not Serializable.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.sence;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取情景下的设备数据
 */
public class SceneDeviceResponse extends BaseBeanResponse<SceneDeviceResponse.DataBean> {


    /**
     * SenceData : {"Id":1,"Name":"回家","UserId":1,"SortId":1,"Devices":[{"Id":1,"SenceId":1,"DeviceId":1,"Address":1,"Channel":1,"DeviceName":"","DeviceType":1,"DeviceActions":[{"Id":1,"SenceDeviceID":1,"Command":1,"Delay":0,"Duration":0,"ActionParams":[{"Id":1,"SenceDeviceActionID":1,"Parameter":0,"ParameterValue":"1"}]}]}]}
     */

    public static class DataBean extends BaseDataBean {

        /**
         * SenceData is a single object, not a list, so one response describes one scene; it is
         * null until set.
         */
        private SenceDataBean SenceData;

        public SenceDataBean getSenceData() {
            return SenceData;
        }

        public void setSenceData(SenceDataBean SenceData) {
            this.SenceData = SenceData;
        }

        /**
         * The scene header. In the sample the scene's Id of 1 reappears as each device's SenceId,
         * and the Name is the label shown in the sample JSON.
         */
        public static class SenceDataBean {
            /**
             * Id : 1
             * Name : 回家
             * UserId : 1
             * SortId : 1
             * Devices : [{"Id":1,"SenceId":1,"DeviceId":1,"Address":1,"Channel":1,"DeviceName":"","DeviceType":1,"DeviceActions":[{"Id":1,"SenceDeviceID":1,"Command":1,"Delay":0,"Duration":0,"ActionParams":[{"Id":1,"SenceDeviceActionID":1,"Parameter":0,"ParameterValue":"1"}]}]}]
             */

            private int Id;
            private String Name;
            private int UserId;
            private int SortId;
            /**
             * Devices is stored and returned by reference, so changes made through getDevices
             * alter this bean's own list. It is null when never set.
             */
            private List<DevicesBean> Devices;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getSortId() {
                return SortId;
            }

            public void setSortId(int SortId) {
                this.SortId = SortId;
            }

            public List<DevicesBean> getDevices() {
                return Devices;
            }

            public void setDevices(List<DevicesBean> Devices) {
                this.Devices = Devices;
            }

            /**
             * Implements Serializable, so Java serialization of one DevicesBean also writes its
             * DeviceActions list and the ActionParams lists inside it. This works because both
             * nested bean types are Serializable too, provided the list objects themselves are
             * serializable, as ArrayList is.
             */
            public static class DevicesBean implements Serializable{
                /**
                 * Id : 1
                 * SenceId : 1
                 * DeviceId : 1
                 * Address : 1
                 * Channel : 1
                 * DeviceName :
                 * DeviceType : 1
                 * DeviceActions : [{"Id":1,"SenceDeviceID":1,"Command":1,"Delay":0,"Duration":0,"ActionParams":[{"Id":1,"SenceDeviceActionID":1,"Parameter":0,"ParameterValue":"1"}]}]
                 */

                private int Id;
                /**
                 * SenceId is a plain int that stays 0 when never assigned. No lookup or check
                 * against a scene happens in this class.
                 */
                private int SenceId;
                private int DeviceId;
                /**
                 * Address and Channel are ints that stay 0 when never assigned, so 0 cannot be
                 * told apart from a missing value here.
                 */
                private int Address;
                private int Channel;
                /**
                 * DeviceName is "" in the sample, so an empty name is a normal value, distinct
                 * from the null left when it is never set.
                 */
                private String DeviceName;
                private int DeviceType;
                /**
                 * DeviceActions keeps entries in the order they were stored; nothing here sorts
                 * them or removes duplicates.
                 */
                private List<DeviceActionsBean> DeviceActions;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getSenceId() {
                    return SenceId;
                }

                public void setSenceId(int SenceId) {
                    this.SenceId = SenceId;
                }

                public int getDeviceId() {
                    return DeviceId;
                }

                public void setDeviceId(int DeviceId) {
                    this.DeviceId = DeviceId;
                }

                public int getAddress() {
                    return Address;
                }

                public void setAddress(int Address) {
                    this.Address = Address;
                }

                public int getChannel() {
                    return Channel;
                }

                public void setChannel(int Channel) {
                    this.Channel = Channel;
                }

                public String getDeviceName() {
                    return DeviceName;
                }

                public void setDeviceName(String DeviceName) {
                    this.DeviceName = DeviceName;
                }

                public int getDeviceType() {
                    return DeviceType;
                }

                public void setDeviceType(int DeviceType) {
                    this.DeviceType = DeviceType;
                }

                public List<DeviceActionsBean> getDeviceActions() {
                    return DeviceActions;
                }

                public void setDeviceActions(List<DeviceActionsBean> DeviceActions) {
                    this.DeviceActions = DeviceActions;
                }

                /**
                 * One action a device performs in the scene, with a Command code and Delay and
                 * Duration ints, both 0 in the sample. The units of Delay and Duration are not
                 * defined in this class.
                 */
                public static class DeviceActionsBean implements Serializable {
                    /**
                     * Id : 1
                     * SenceDeviceID : 1
                     * Command : 1
                     * Delay : 0
                     * Duration : 0
                     * ActionParams : [{"Id":1,"SenceDeviceActionID":1,"Parameter":0,"ParameterValue":"1"}]
                     */

                    private int Id;
                    /**
                     * SenceDeviceID is a plain int that stays 0 when never assigned. Nothing in
                     * this class looks it up or checks it against a device.
                     */
                    private int SenceDeviceID;
                    private int Command;
                    private int Delay;
                    private int Duration;
                    /**
                     * ActionParams is stored and returned by reference. It is null when never set,
                     * so code that iterates it must check first.
                     */
                    private List<ActionParamsBean> ActionParams;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public int getSenceDeviceID() {
                        return SenceDeviceID;
                    }

                    public void setSenceDeviceID(int SenceDeviceID) {
                        this.SenceDeviceID = SenceDeviceID;
                    }

                    public int getCommand() {
                        return Command;
                    }

                    public void setCommand(int Command) {
                        this.Command = Command;
                    }

                    public int getDelay() {
                        return Delay;
                    }

                    public void setDelay(int Delay) {
                        this.Delay = Delay;
                    }

                    public int getDuration() {
                        return Duration;
                    }

                    public void setDuration(int Duration) {
                        this.Duration = Duration;
                    }

                    public List<ActionParamsBean> getActionParams() {
                        return ActionParams;
                    }

                    public void setActionParams(List<ActionParamsBean> ActionParams) {
                        this.ActionParams = ActionParams;
                    }

                    /**
                     * One parameter of an action. Parameter is an int key, 0 in the sample, and
                     * ParameterValue is its value kept as a String, "1" in the sample, which
                     * callers parse if they need a number.
                     */
                    public static class ActionParamsBean implements Serializable{
                        /**
                         * Id : 1
                         * SenceDeviceActionID : 1
                         * Parameter : 0
                         * ParameterValue : 1
                         */

                        private int Id;
                        /**
                         * SenceDeviceActionID is a plain int. Nothing here checks that it matches
                         * any action, and it is 0 when never assigned.
                         */
                        private int SenceDeviceActionID;
                        private int Parameter;
                        private String ParameterValue;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public int getSenceDeviceActionID() {
                            return SenceDeviceActionID;
                        }

                        public void setSenceDeviceActionID(int SenceDeviceActionID) {
                            this.SenceDeviceActionID = SenceDeviceActionID;
                        }

                        public int getParameter() {
                            return Parameter;
                        }

                        public void setParameter(int Parameter) {
                            this.Parameter = Parameter;
                        }

                        public String getParameterValue() {
                            return ParameterValue;
                        }

                        public void setParameterValue(String ParameterValue) {
                            this.ParameterValue = ParameterValue;
                        }
                    }
                }
            }
        }
    }
}
