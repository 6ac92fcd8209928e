/*
 * Covers family codes and membership through FamilyMemberAddActivity and FamilyActivity, with the
 * server started before each test. familyCodeOf logs in the main account, opens its share page and
 * decodes the QR bitmap back into the code a scanner would read. scan hands a code straight to
 * ChildAccountQrScanFragment.onScanQRCodeSuccess, without a camera. Which account is logged in
 * when a page is built decides what it shows, so tests call logIn again before switching sides.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My family (FamilyActivity, from the user tab and the home menu) and adding a member
 * (FamilyMemberAddActivity): a main account shows its family code, another scans it, names the
 * relation and saves, and so joins that family; the main account's family list then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {
    private UserRepo userRepo;

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
        userRepo = Injection.provideUserRepo();
    }

    private void logIn(String phone) throws Exception {
        StartScreens.await(userRepo.login(phone, "abc123"));
    }

    private static <F extends Fragment> F shown(AppCompatActivity activity, Class<F> type) {
        // Returns the first fragment of the type among those the support fragment manager holds,
        // or throws AssertionError naming the type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The code the main account's share page shows, as a scanner reads it. */
    private String familyCodeOf(String phone) throws Exception {
        logIn(phone);
        FamilyMemberAddActivity share = Robolectric.buildActivity(FamilyMemberAddActivity.class).setup().get();
        // ll_addChild shows the account's family code as a QR image in iv_qrcode, which is decoded
        // from its bitmap.
        share.findViewById(R.id.ll_addChild).performClick();
        StartScreens.settle();
        Bitmap code = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        return QRCodeDecoder.syncDecodeQRCode(code);
    }

    /** Scans code on the add page and opens the member it names. */
    private FamilyMemberAddActivity scan(String code) throws Exception {
        FamilyMemberAddActivity add = Robolectric.buildActivity(FamilyMemberAddActivity.class).setup().get();
        // ll_becomeChild brings up the scan fragment, which shown finds after settle.
        add.findViewById(R.id.ll_becomeChild).performClick();
        StartScreens.settle();
        shown(add, ChildAccountQrScanFragment.class).onScanQRCodeSuccess(code);
        StartScreens.settle();
        return add;
    }

    @Test
    public void theScannerJoinsTheMainAccountsFamily() throws Exception {
        StartScreens.registerAccount("13800007051", "abc123");
        StartScreens.registerAccount("13800007052", "abc123");
        String code = familyCodeOf("13800007051");

        // familyCodeOf leaves the main account logged in, so the scanning account logs in before
        // scanning.
        logIn("13800007052");
        FamilyMemberAddActivity add = scan(code);
        StartScreens.view(add, "13800007051");
        StartScreens.view(add, "请输入成员关系").setText("父亲");
        StartScreens.view(add, "保存").performClick();
        StartScreens.settle();
        assertTrue(add.isFinishing());

        logIn("13800007051");
        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        StartScreens.settle();
        // The list shows the logged-in account with （自己） after its number, and the member with the
        // relation saved on the add page.
        StartScreens.view(family, "13800007051（自己）");
        StartScreens.view(family, "13800007052");
        StartScreens.view(family, "父亲");
    }

    @Test
    public void aScannedCodeOfOnesOwnOrAnotherKindIsRefused() throws Exception {
        StartScreens.registerAccount("13800007053", "abc123");
        String code = familyCodeOf("13800007053");

        // The account that made the code is still logged in, so its own code is refused. JSON of
        // another kind and plain text both get 请扫描正确的主账号二维码.
        scan(code);
        assertEquals("不能添加自己为子账号！", StartScreens.lastMessage());
        scan("{\"userid\":\"1\",\"typeid\":2}");
        assertEquals("请扫描正确的主账号二维码", StartScreens.lastMessage());
        scan("not a family code");
        assertEquals("请扫描正确的主账号二维码", StartScreens.lastMessage());
    }

    /** Opens the family list and the detail page of the member shown as name. */
    private static FamilyActivity openMember(String name) throws Exception {
        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        StartScreens.settle();
        ((View) StartScreens.view(family, name).getParent()).performClick();
        StartScreens.settle();
        return family;
    }

    @Test
    public void aMembersRelationIsChangedAndTheMemberRemoved() throws Exception {
        StartScreens.registerAccount("13800007054", "abc123");
        StartScreens.registerAccount("13800007055", "abc123");
        logIn("13800007054");
        // The main account's uid is read while it is logged in. The second account then joins
        // directly through addFamilyMember with relation 父亲, without a scan.
        String mainUid = userRepo.getUid();
        logIn("13800007055");
        StartScreens.await(userRepo.addFamilyMember(mainUid, 2, "父亲"));
        logIn("13800007054");

        FamilyActivity family = openMember("13800007055");
        StartScreens.view(family, "请输入成员关系").setText("岳父");
        StartScreens.view(family, "保存").performClick();
        StartScreens.settle();
        StartScreens.view(family, "岳父");

        family = openMember("13800007055");
        StartScreens.view(family, "删除").performClick();
        // 删除 opens a confirm dialog, and its confirm button carries out the removal.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();
        // After removal, the list fetched from the repo holds one entry.
        assertEquals(1, StartScreens.await(userRepo.getFamilyMemberList(true)).size());
    }
}
