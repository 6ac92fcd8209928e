package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

/**
 * This class holds a provider's profile and the list of services they offer. In the sample, price
 * and points come as strings such as "200.00" and "1.5".
 */
public class OTOServiceUserDetailInfo implements Serializable {

    /**
     * "userinfo": {
     "userid": 58,
     "nickname": "nickname1",
     "faces": "5569b8e0a8ad33bf7707bc5f583a815b",
     },
     "serviceinfo": [
     {
     "id": 1,                  --分类ID
     "title": "软件开发",        -- 服务名
     "count": 11,              -- 可预约人数
     "secretary": "软件起家很稳",  --描述
     "price": "200.00",        --价格
     "points": "1.5"           --评分
     "imgs": [
     {
     "img": "http://a.mp3"    --服务图片地址
     }
     ]
     }
     ]

     */
    private OTOUserInfo userinfo;
    /**
     * serviceinfo is null, not empty, when the key is missing.
     */
    private List<OTOServiceInfo> serviceinfo;

    public OTOUserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(OTOUserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public List<OTOServiceInfo> getServiceinfo() {
        return serviceinfo;
    }

    public void setServiceinfo(List<OTOServiceInfo> serviceinfo) {
        this.serviceinfo = serviceinfo;
    }
}
