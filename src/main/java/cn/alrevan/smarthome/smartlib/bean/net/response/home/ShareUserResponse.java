/*
 * A shared-user response whose data bean holds a list of ShareUser entries. The list is stored and
 * returned by reference, so edits made through the getter change the bean's own list.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response.home;

import cn.alrevan.smarthome.smartlib.bean.home.ShareUser;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.util.List;

/**
 * 共享用户返回结构体
 */

public class ShareUserResponse extends BaseBeanResponse<ShareUserResponse.DataBean> {


    public static class DataBean extends BaseDataBean{

        private List<ShareUser> ShareUsers;

        public List<ShareUser> getShareUsers() {
            return ShareUsers;
        }

        public void setShareUsers(List<ShareUser> ShareUsers) {
            this.ShareUsers = ShareUsers;
        }
    }
}
