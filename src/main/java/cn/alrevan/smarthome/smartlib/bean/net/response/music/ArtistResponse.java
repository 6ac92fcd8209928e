/*
 * An artist-list response that pairs a list of artist name strings with a Total count kept as
 * text.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.music;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.util.List;

/**
 * 歌手列表返回
 */
public class ArtistResponse extends BaseBeanResponse<ArtistResponse.DataBean> {

    public static class DataBean extends BaseDataBean {


        private List<String> ArtistList;

        private String Total;


        public List<String> getArtistList() {
            return ArtistList;
        }

        public void setArtistList(List<String> artistList) {
            ArtistList = artistList;
        }

        /**
         * Total is returned as stored, with no parsing. Nothing here checks that it agrees with
         * ArtistList.size(), and it is null when never set.
         */
        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }
    }
}
