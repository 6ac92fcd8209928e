/*
 * An album-list response whose data bean holds album names as plain strings together with a Total
 * count kept as text.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.music;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.util.List;

/**
 * 专辑
 */
public class AlbumResponse extends BaseBeanResponse<AlbumResponse.DataBean> {

    public static class DataBean extends BaseDataBean {

        private List<String> AlbumList;

        private String Total;

        public List<String> getAlbumList() {
            return AlbumList;
        }

        public void setAlbumList(List<String> albumList) {
            AlbumList = albumList;
        }

        /**
         * Total is a String, so a count such as "25" must be parsed by the caller, and it is null
         * when never set.
         */
        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }
    }
}
