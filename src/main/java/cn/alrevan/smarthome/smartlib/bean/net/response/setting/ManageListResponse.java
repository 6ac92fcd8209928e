/*
 * Response body for a device-manager list: BaseBeanResponse is typed with the nested DataBean,
 * whose DeviceList holds HopeDeviceManager entries read through plain accessors.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.setting;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;
import cn.alrevan.smarthome.smartlib.bean.setting.HopeDeviceManager;

import java.util.List;

public class ManageListResponse extends BaseBeanResponse<ManageListResponse.DataBean> {


    public static class DataBean extends BaseDataBean {

        /**
         * Holds whatever reference the setter was given; it stays null until it is set.
         */
        private List<HopeDeviceManager> DeviceList;

        public List<HopeDeviceManager> getDeviceList() {
            return DeviceList;
        }

        public void setDeviceList(List<HopeDeviceManager> deviceList) {
            DeviceList = deviceList;
        }
    }
}
