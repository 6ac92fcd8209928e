/*
 * A song-list response whose data bean carries a list of HopeMusic entries, a Total count kept as
 * text and a DeviceId string, each exposed through a plain getter and setter.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.music;

import cn.alrevan.smarthome.smartlib.bean.music.HopeMusic;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.util.List;

/**
 * 歌曲列表返回
 */
public class SongResponse extends BaseBeanResponse<SongResponse.DataBean> {
    public static class DataBean extends BaseDataBean {

        private List<HopeMusic> SongList;

        private String Total;

        private String DeviceId;

        public List<HopeMusic> getSongList() {
            return SongList;
        }

        public void setSongList(List<HopeMusic> songList) {
            SongList = songList;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        /**
         * DeviceId is a String here, unlike the int DeviceId fields in the scene response beans,
         * so comparing the two needs a conversion.
         */
        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String deviceId) {
            DeviceId = deviceId;
        }
    }
}
