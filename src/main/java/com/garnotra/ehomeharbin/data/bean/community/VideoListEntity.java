/*
 * Holds a player string and a list of VideoEntity records. Each record has an int video_id plus
 * videoname, videosn, videoimage, serverid and serversn strings. Both classes implement
 * Serializable and expose plain accessors, and the outer toString embeds the list, which prints
 * each entry through VideoEntity.toString.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

public class VideoListEntity implements Serializable {

    /**
     * Set independently of the list; nothing here links it to a particular VideoEntity.
     */
    private String player;

    private List<VideoEntity> list;

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public List<VideoEntity> getList() {
        return list;
    }

    public void setList(List<VideoEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "VideoListEntity{" +
                "player='" + player + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * VideoListEntity, and creating one needs an outer instance, as in outer.new VideoEntity().
     */
    public class VideoEntity implements Serializable {
        /**
         * The only numeric field; it defaults to 0 when never set.
         */
        private int video_id;
        private String videoname;
        private String videosn;
        private String videoimage;
        private String serverid;
        private String serversn;

        public String getVideoname() {
            return videoname;
        }

        public void setVideoname(String videoname) {
            this.videoname = videoname;
        }

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public String getVideosn() {
            return videosn;
        }

        public void setVideosn(String videosn) {
            this.videosn = videosn;
        }

        public String getVideoimage() {
            return videoimage;
        }

        public void setVideoimage(String videoimage) {
            this.videoimage = videoimage;
        }

        public String getServerid() {
            return serverid;
        }

        public void setServerid(String serverid) {
            this.serverid = serverid;
        }

        public String getServersn() {
            return serversn;
        }

        public void setServersn(String serversn) {
            this.serversn = serversn;
        }

        /**
         * Prints video_id, videosn, videoimage, serverid and serversn, with null fields shown as
         * the word null.
         */
        @Override
        public String toString() {
            return "VideoListEntity{" +
                    "video_id=" + video_id +
                    ", videosn='" + videosn + '\'' +
                    ", videoimage='" + videoimage + '\'' +
                    ", serverid='" + serverid + '\'' +
                    ", serversn='" + serversn + '\'' +
                    '}';
        }
    }
}
