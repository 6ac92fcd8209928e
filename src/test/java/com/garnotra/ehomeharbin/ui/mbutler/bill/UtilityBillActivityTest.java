/*
 * Exercises UtilityBillActivity with bills seeded through ButlerEndpoints under the logged-in
 * user's uid. The activity is then built and settled by open(). One test checks the list's room
 * and unpaid total and opens a bill's detail fragment. Another reaches the pay sheet and the
 * recharge page from both the list and a bill. The last checks the empty page for a user with no
 * bills. top() always reads whichever fragment currently sits in R.id.fragment_container, so
 * checks made after a navigation see the new page.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bill;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 在线缴费: the bills the property issued to the user (UtilityBillActivity) and a bill's items. */
@RunWith(RobolectricTestRunner.class)
public class UtilityBillActivityTest {

    /**
     * Logs in before reading the uid, because bills must be seeded under the uid of the session
     * the activity will use.
     */
    private String login(String phone) throws Exception {
        StartScreens.logIn(phone);
        return Injection.provideUserRepo().getUid();
    }

    private static UtilityBillActivity open() throws InterruptedException {
        UtilityBillActivity activity = Robolectric.buildActivity(UtilityBillActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    private static View top(UtilityBillActivity activity) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return top.getView();
    }

    @Test
    public void theUsersBillsShowWithWhatIsUnpaidAndABillOpensOnItsItems() throws Exception {
        String uid = login("13800070031");
        // Two items are seeded, 120.50 + 30.00 = 150.50, which is the total expected both in the
        // list and as the detail's unpaid sum.
        String orderId = ButlerEndpoints.putBill(uid, "3栋2单元501", "物业费", "120.50", "水费", "30.00");
        UtilityBillActivity activity = open();
        StartScreens.view(activity, "房间：3栋2单元501");
        StartScreens.view(activity, "150.50");

        ((View) StartScreens.view(activity, "B" + orderId).getParent()).performClick();
        StartScreens.settle();
        // The row is the parent of the view showing "B" followed by the returned order id, and
        // clicking it must put UtilityBillDetailFragment in the container.
        assertEquals(UtilityBillDetailFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        StartScreens.view(top(activity), "物业费");
        StartScreens.view(top(activity), "30.00");
        StartScreens.view(top(activity), "其中未缴纳费用合计150.50");
    }

    /** 缴费 on the page in front opens the pay sheet, 提前缴费 the recharge page. */
    private static void payAndAdvance(UtilityBillActivity activity) throws InterruptedException {
        StartScreens.view(top(activity), "缴费").performClick();
        // The latest dialog is the pay sheet the 缴费 click just showed; it is dismissed so the
        // activity is in front for the 提前缴费 click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        StartScreens.view(sheet.getWindow().getDecorView(), "支付宝");
        sheet.dismiss();
        StartScreens.view(top(activity), "提前缴费").performClick();
        StartScreens.settle();
        assertEquals(RechargeFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        View wechat = (View) StartScreens.view(top(activity), "微信").getParent();
        wechat.performClick();
        StartScreens.settle();
        // The chosen payment option is recognised only by its background having been created from
        // R.drawable.ic_pay_checked.
        assertEquals(R.drawable.ic_pay_checked, shadowOf(wechat.getBackground()).getCreatedFromResId());
        StartScreens.view(top(activity), "提交");
        // Going back returns to the page the helper started on, so the caller can open a bill and
        // run the helper again.
        activity.onBackPressed();
        StartScreens.settle();
    }

    @Test
    public void payAndAdvanceOpenFromTheListAndFromABill() throws Exception {
        // A single item of 80.00 is seeded. The helper runs first on the list page, then again on
        // the bill's detail after the row click.
        String orderId = ButlerEndpoints.putBill(login("13800070033"), "3栋2单元501", "物业费", "80.00");
        UtilityBillActivity activity = open();
        payAndAdvance(activity);
        ((View) StartScreens.view(activity, "B" + orderId).getParent()).performClick();
        StartScreens.settle();
        payAndAdvance(activity);
    }

    @Test
    public void aUserWithoutBillsSeesTheEmptyPage() throws Exception {
        login("13800070032");
        UtilityBillActivity activity = open();
        // With nothing seeded for this uid, the list shows the 暂无数据 placeholder.
        StartScreens.view(activity, "暂无数据");
    }
}
