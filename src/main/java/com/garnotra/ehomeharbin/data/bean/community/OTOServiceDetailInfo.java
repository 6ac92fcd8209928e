package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

/**
 * This class holds the full detail for one service: the provider, the basic service info, detail
 * sections, comments, and recommendations. Each nested type must be Serializable for this object
 * to serialize.
 */
public class OTOServiceDetailInfo implements Serializable {

    /**
     * "uinfo": {
     "userid": 58,
     "nickname": "nickname1",
     "faces": "5569b8e0a8ad33bf7707bc5f583a815b"
     },
     "sinfo": {--服务基本信息
     "id": 1,           -- 编号
     "title": "map",    -- 服务名
     "anum": 3,         -- 可以预约数
     "points": [],      -- 评分
     "lookcount": 2,    -- 浏览量
     "keycount": 0,   --预约数
     "price": 100,      -- 服务价
     "imgs": [],        -- 服务图片
     },
     "details": [       --服务详情描述
     {
     "title": "耳机饰品电池甩卖",
     "details": [
     {
     "img": "http://xxxx.xxx.png"
     },
     {
     "name": "",
     "text": ""
     }
     ]
     }
     ],
     "comment": [       --服务评论
     {
     "userid": 58,
     "nickname": "nickname1",
     "faces": "5569b8e0a8ad33bf7707bc5f583a815b",
     "point": 3,
     "createtime": 1443771331,
     "imgs": [],
     "content": "111111111",
     }
     ]
     */

    private OTOUserInfo uinfo;
    /**
     * The sample shows sinfo with a trailing comma, which strict JSON would reject. The real
     * payload is expected to be well-formed.
     */
    private OTOServiceInfoByDetail sinfo;
    /**
     * Each details entry has a title plus mixed items that hold either an image or name/text
     * pairs.
     */
    private List<OTOServiceDetailInfoByTitle> details;
    /**
     * In comments, createtime is Unix seconds and point is the rating.
     */
    private List<OTOServiceDetailInfoByComment> comment;
    /**
     * recommend does not appear in the sample and is null when absent.
     */
    private List<OTOServiceRecommend> recommend;


    public List<OTOServiceRecommend> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<OTOServiceRecommend> recommend) {
        this.recommend = recommend;
    }

    public OTOUserInfo getUinfo() {
        return uinfo;
    }

    public void setUinfo(OTOUserInfo uinfo) {
        this.uinfo = uinfo;
    }

    public OTOServiceInfoByDetail getSinfo() {
        return sinfo;
    }

    public void setSinfo(OTOServiceInfoByDetail sinfo) {
        this.sinfo = sinfo;
    }

    public List<OTOServiceDetailInfoByTitle> getDetails() {
        return details;
    }

    public void setDetails(List<OTOServiceDetailInfoByTitle> details) {
        this.details = details;
    }

    public List<OTOServiceDetailInfoByComment> getComment() {
        return comment;
    }

    public void setComment(List<OTOServiceDetailInfoByComment> comment) {
        this.comment = comment;
    }
}
