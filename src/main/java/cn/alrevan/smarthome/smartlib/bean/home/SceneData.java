/*
 * Carries a list of scenes inside a BaseDataBean, each scene with a name, owner, share count and
 * ownership flag. SenceList has no initializer, so getSenceList returns null until setSenceList is
 * called. The setter stores the given list itself.
 */
package cn.alrevan.smarthome.smartlib.bean.home;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

import java.util.List;

public class SceneData extends BaseDataBean{


    private List<SenceListBean> SenceList;

    public List<SenceListBean> getSenceList() {
        return SenceList;
    }

    public void setSenceList(List<SenceListBean> SenceList) {
        this.SenceList = SenceList;
    }

    /**
     * One scene entry. It exposes ownership only through isIsOwner, with no getIsOwner form, and
     * its setters store values unchecked.
     */
    public static class SenceListBean extends Entity {

        private boolean IsOwner;
        private int ShareCount;
        private String Name;
        private String Owner;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOwner() {
            return Owner;
        }

        public void setOwner(String Owner) {
            this.Owner = Owner;
        }

        public int getShareCount() {
            return ShareCount;
        }

        public void setShareCount(int ShareCount) {
            this.ShareCount = ShareCount;
        }

        public boolean isIsOwner() {
            return IsOwner;
        }

        public void setIsOwner(boolean IsOwner) {
            this.IsOwner = IsOwner;
        }
    }
}
