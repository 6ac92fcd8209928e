/*
 * A device-list response whose data bean wraps a list of HopeDevice objects, left null when never
 * set.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.home;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.util.List;

/**
 * 设备列表
 */

public class DeviceResponse extends BaseBeanResponse<DeviceResponse.DataBean> {


    public static class DataBean extends BaseDataBean{

        private List<HopeDevice> DeviceList;

        /**
         * The accessors expose the DeviceList field under the name DataList, so callers use
         * getDataList and setDataList while the field keeps the DeviceList name.
         */
        public List<HopeDevice> getDataList() {
            return DeviceList;
        }

        public void setDataList(List<HopeDevice> dataList) {
            DeviceList = dataList;
        }
    }
}
