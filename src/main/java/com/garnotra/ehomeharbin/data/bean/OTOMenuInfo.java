/*
 * Describes one menu entry on the butler screen and turns a tap on it into navigation.
 * onChildClick reads two static fields of ButlerVM: userRepo for the current room id and mFragment
 * for starting activities. Both must be set before the command runs. A user whose room id is "0"
 * gets no navigation at all. Otherwise an empty type_href routes by the numeric typeid to an
 * in-app screen, and any other href opens the web view screen. The remaining fields are plain
 * properties with accessors.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.content.Intent;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.butler.look.view.LauncherActivity;
import com.garnotra.ehomeharbin.ui.community.CommunityEnvenDetailActivity;
import com.garnotra.ehomeharbin.ui.mbutler.ButlerVM;
import com.garnotra.ehomeharbin.ui.mbutler.NoticeActivity;
import com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillActivity;
import com.garnotra.ehomeharbin.ui.mbutler.comm.WebCommViweActivity;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceListActivity;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor.BLEDoorActivity;
import com.garnotra.ehomeharbin.ui.mbutler.news.LifeCultureActivity;
import com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationActivity;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairAddActivity;
import com.garnotra.ehomeharbin.ui.mbutler.vote.VoteListActivity;

import io.realm.annotations.Ignore;

public class OTOMenuInfo implements ViewModel {

    /**
     * 菜单类型；type_href为空时按typeid进入APP内页，否则打开网页
     */
    private String typeid;
    private String type_sort;
    private String type_title;
    private String type_href;
    private String type_icon;
    private String type_key;
    private String type_ctype;
    private String is_app;
    private String parent_id;
    private String visible;

    private String pid;
    private String ptitle;

    @Ignore
    public ReplyCommand onChildClick = new ReplyCommand (() -> {
        // Users whose room id is "0" are stopped here, so no in-app screen or web page opens for
        // them.
        if ("0".equals(ButlerVM.userRepo.getRoomId())) {
            return;
        }
        // type_href must be non-null, because equals is called on it; only the exact empty string
        // selects in-app routing.
        if (type_href.equals("")) {
            // typeid must parse as an int, otherwise parseInt throws NumberFormatException. Values
            // with no case, such as 8 or 11, match nothing and the tap does nothing.
            switch (Integer.parseInt(typeid)) {
                // Cases 1 to 4 open the same screen and differ only in the TYPEID extra, which
                // carries this menu's own typeid; for example, "3" is passed on as "3".
                case 1://生活文化
                    Intent it1 = new Intent(ButlerVM.mFragment.mActivity, LifeCultureActivity.class);
                    it1.putExtra("TYPEID", typeid);
                    ButlerVM.mFragment.startActivity(it1);
                    return;
                case 2:
                    Intent it2 = new Intent(ButlerVM.mFragment.mActivity, LifeCultureActivity.class);
                    it2.putExtra("TYPEID", typeid);
                    ButlerVM.mFragment.startActivity(it2);
                    return;
                case 3:
                    Intent it3 = new Intent(ButlerVM.mFragment.mActivity, LifeCultureActivity.class);
                    it3.putExtra("TYPEID", typeid);
                    ButlerVM.mFragment.startActivity(it3);
                    return;
                case 4:
                    Intent it4 = new Intent(ButlerVM.mFragment.mActivity, LifeCultureActivity.class);
                    it4.putExtra("TYPEID", typeid);
                    ButlerVM.mFragment.startActivity(it4);
                    return;
                case 5://小区公告
                    ButlerVM.mFragment.startActivity(new Intent(ButlerVM.mFragment.mActivity, NoticeActivity.class));
                    return;
                // Both repair entries open RepairAddActivity. Its TYPEID extra is a fixed code,
                // not the menu typeid: menu 6 sends "3" and menu 7 sends "4".
                case 6://生活报修
                    Intent repair = new Intent(ButlerVM.mFragment.mActivity, RepairAddActivity.class);
                    repair.putExtra("TYPEID", "3");
                    ButlerVM.mFragment.startActivity(repair);
                    return;
                case 7://公共报修
                    Intent repair2 = new Intent(ButlerVM.mFragment.mActivity, RepairAddActivity.class);
                    repair2.putExtra("TYPEID", "4");
                    ButlerVM.mFragment.startActivity(repair2);
                    return;
                case 9:// 在线投票
                    ButlerVM.mFragment.startActivity(new Intent(ButlerVM.mFragment.mActivity, VoteListActivity.class));
                    return;
                case 10://在线缴费
                    ButlerVM.mFragment.startActivity(new Intent(ButlerVM.mFragment.mActivity, UtilityBillActivity.class));
                    return;
                // Cases 19 and 21 share VisitorAuthorizationActivity and differ only by the TYPE
                // extra: "2" here and "1" for the plate entry.
                case 19:// 访客授权
                    Intent visitor = new Intent(ButlerVM.mFragment.mActivity, VisitorAuthorizationActivity.class);
                    visitor.putExtra("TYPE", "2");
                    ButlerVM.mFragment.startActivity(visitor);
                    return;
                case 20:// 门禁卡管理
                    ButlerVM.mFragment.startActivity(new Intent(ButlerVM.mFragment.mActivity, EntranceListActivity.class));
                    return;
                case 21:// 车牌号授权
                    Intent visitorpark = new Intent(ButlerVM.mFragment.mActivity, VisitorAuthorizationActivity.class);
                    visitorpark.putExtra("TYPE", "1");
                    ButlerVM.mFragment.startActivity(visitorpark);
                    return;
                case 22:
                    ButlerVM.mFragment.startActivity(new Intent(ButlerVM.mFragment.mActivity, LauncherActivity.class));
                    return;
                case 35://小区环境设置
                    ButlerVM.mFragment.startActivity(new Intent(ButlerVM.mFragment.mActivity, CommunityEnvenDetailActivity.class));
                    return;
                case 74://小区蓝牙门禁
                    Intent bleDoor = new Intent(ButlerVM.mFragment.mActivity, BLEDoorActivity.class);
                    ButlerVM.mFragment.startActivity(bleDoor);
                    return;
            }
        } else {//进入网页链接
            // Reached only when type_href is non-empty; the typeid value is not consulted on this
            // path.
            Intent itWeb = new Intent(ButlerVM.mFragment.mActivity, WebCommViweActivity.class);
            // The fixed query "?g=32586" is always appended to the stored href before it is passed
            // as EXTRA_URL.
            itWeb.putExtra("EXTRA_URL", type_href + "?g=32586");
            ButlerVM.mFragment.startActivity(itWeb);
        }
    });


    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getType_sort() {
        return type_sort;
    }

    public void setType_sort(String type_sort) {
        this.type_sort = type_sort;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getType_href() {
        return type_href;
    }

    public void setType_href(String type_href) {
        this.type_href = type_href;
    }

    public String getType_icon() {
        return type_icon;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public String getType_key() {
        return type_key;
    }

    public void setType_key(String type_key) {
        this.type_key = type_key;
    }

    public String getType_ctype() {
        return type_ctype;
    }

    public void setType_ctype(String type_ctype) {
        this.type_ctype = type_ctype;
    }

    public String getIs_app() {
        return is_app;
    }

    public void setIs_app(String is_app) {
        this.is_app = is_app;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
