package cn.com.nortavo.ib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.mine.activity.IBProfileActivity;
import cn.com.nortavo.page.mine.activity.ib.IBShareActivity;
import cn.com.nortavo.profile.SignedInHost;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Share invitation (IBShareActivity) of an IB user, from the app's start through the IB portal. */
@RunWith(RobolectricTestRunner.class)
public class IBShareTest extends SignedInHost {
    private int rebate;

    @Before
    public void makeIb() throws Exception {
        rebate = server.makeIb(userId);
        // as on a device, the public Downloads folder is inside external storage (the FileProvider's external-path root);
        // FileProvider keeps its roots in a static map, and Robolectric gives each test new folders in the same class loader
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void shareShowsGroupLinkAndQrThenCopiesRenamesAndShares() throws Exception {
        int eur = server.openRebate(userId, "EUR");
        openShare();
        assertEquals(String.valueOf(rebate), text(R.id.tv_acc_no));
        String link = text(R.id.tv_referral_link), code = text(R.id.tv_invitation_code);
        assertTrue(link, link.startsWith(server.address() + "/register?invitationCode=") && link.endsWith("=" + code));
        assertEquals("Default (ECN)", text(R.id.tv_group));
        // the QR code is drawn on the device from the link
        assertEquals(link, decode(((BitmapDrawable) ((ImageView) current.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap()));

        click(R.id.iv_copy_referral_link);
        assertEquals(current.getString(R.string.referral_link_has_been_copied_to_clipboard), toast());
        assertEquals(link, clipboard());
        click(R.id.iv_copy_invitation_code);
        assertEquals(current.getString(R.string.invitation_code_has_been_copied_to_clipboard), toast());
        assertEquals(code, clipboard());

        click(R.id.iv_edit_group_name);
        View prompt = popup().getContentView();
        assertEquals("Default", ((TextView) prompt.findViewById(R.id.et_group_name)).getText().toString());
        ((TextView) prompt.findViewById(R.id.et_group_name)).setText("Gold");
        prompt.findViewById(R.id.tvConfirm).performClick();
        run(500);
        assertEquals("Gold (ECN)", text(R.id.tv_group));
        assertEquals("Gold", groupName());

        click(R.id.tv_share);
        Intent chooser = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("cn.com.nortavo.installapkdemo", image.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "qrcode.png");
        assertEquals(link, decode(BitmapFactory.decodeFile(png.getPath())));

        // the IB's second rebate account: the server serves its group and link too
        ShadowToast.reset();
        click(R.id.cl_dropdown);
        run(300);
        assertTrue(clickText(popup().getContentView(), String.valueOf(eur)));
        run(500);
        assertNull(toast());
        assertEquals(String.valueOf(eur), text(R.id.tv_acc_no));
        assertEquals(link, text(R.id.tv_referral_link));
    }

    @Test
    public void renameNeedsANameAndCancelKeepsTheGroup() throws Exception {
        openShare();
        click(R.id.iv_edit_group_name);
        PopupWindow p = popup();
        ((TextView) p.getContentView().findViewById(R.id.et_group_name)).setText("");
        p.getContentView().findViewById(R.id.tvConfirm).performClick();
        assertEquals(View.VISIBLE, p.getContentView().findViewById(R.id.tv_remark_error).getVisibility());
        assertTrue(p.isShowing());
        p.getContentView().findViewById(R.id.tvCancel).performClick();
        run(300);
        assertEquals("Default (ECN)", text(R.id.tv_group));
        assertEquals("Default", groupName());
    }

    @Test
    public void shareWhenTheQrCannotBeSavedSharesNothing() throws Exception {
        openShare();
        // a folder where the QR code's file should be: it can't be written there
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "qrcode.png").mkdirs());
        click(R.id.tv_share);
        assertNull(shadowOf(current).getNextStartedActivity());
        assertEquals(current.getString(R.string.failure), toast());
    }

    /** Logs in, opens the IB portal as the profile's account manager does (the IB account's row) and taps Invite. */
    private void openShare() throws Exception {
        logInAsIb();
        goToProfile();
        click(R.id.ifvAccountEnd);
        String account = String.valueOf(rebate);
        assertTrue(texts().toString(), until(() -> current instanceof AccountManagerActivity && row(R.id.rl_CardView, account) != null, 3000));
        row(R.id.rl_CardView, account).performClick();
        assertTrue(texts().toString(), until(() -> current instanceof IBProfileActivity && texts().contains(account), 3000));
        click(R.id.cl_invite);
        assertTrue(texts().toString(), until(() -> current instanceof IBShareActivity && !text(R.id.tv_referral_link).isEmpty(), 3000));
    }

    /** The view with this id in the list row that shows this text, or null. */
    private View row(int id, String text) {
        for (View v : views(current.getWindow().getDecorView(), id)) if (hasText((View) v.getParent(), text)) return v;
        return null;
    }

    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(p);
        return p;
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) current.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The group name the server keeps for this IB's rebate account. */
    private String groupName() throws Exception {
        return call("ib/queryUserAccountInfo/v1", "token", token, "rebateAccount", String.valueOf(rebate)).getAsJsonObject("data")
                .getAsJsonObject("obj").getAsJsonArray("rebateGroupList").get(0).getAsJsonObject().get("groupName").getAsString();
    }

    /** The text of the QR code in the image. */
    static String decode(Bitmap b) throws Exception {
        assertNotNull(b);
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            throw new AssertionError("no QR code in the " + b.getWidth() + "x" + b.getHeight() + " image", e);
        }
    }
}
