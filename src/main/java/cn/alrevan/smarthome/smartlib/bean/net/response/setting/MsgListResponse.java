/*
 * Response body for a notice list: BaseBeanResponse is typed with the nested DataBean, whose
 * NoticeList holds HopeMsg entries read and written through plain accessors.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.setting;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;
import cn.alrevan.smarthome.smartlib.bean.setting.HopeMsg;

import java.util.List;

public class MsgListResponse extends BaseBeanResponse<MsgListResponse.DataBean> {
    public static class DataBean extends BaseDataBean {
        /**
         * Holds the exact list reference passed to setNoticeList; null until set.
         */
        private List<HopeMsg> NoticeList;

        public List<HopeMsg> getNoticeList() {
            return NoticeList;
        }

        public void setNoticeList(List<HopeMsg> noticeList) {
            NoticeList = noticeList;
        }
    }
}
