package cn.com.nortavo.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.MineActivity;
import cn.com.nortavo.page.mine.activity.AccountVerificationActivity;
import cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity;
import cn.com.nortavo.page.mine.activity.ModifyLeverActivity;
import cn.com.nortavo.page.mine.activity.PersonalInformationActivity;
import cn.com.nortavo.page.mine.activity.ProofUploadActivity;
import cn.com.nortavo.page.wisdomnest.activity.ModifyInfoActivity;
import cn.com.nortavo.page.wisdomnest.activity.PersonalInfoActivity;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile editing, identity and address proofs, the phone number and the leverage, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDetailsTest extends SignedInHost {

    @Test
    public void profileEditingSavesNicknameAndAvatar() throws Exception {
        openProfile();
        Activity hub = current;
        String saved = current.getString(R.string.saved_successfully);
        // The nickname alone: the app sends the picture the stand-in gave the new user back with it.
        editNickname("Pat");
        click(R.id.tv_save);
        assertTrue(toast(), until(() -> saved.equals(toast()) && current.isFinishing(), 5000));
        assertEquals("Pat", call("user/getUserForum/v1", "userToken", token()).getAsJsonObject("data").getAsJsonObject("obj").get("userNick").getAsString());

        current = hub;
        editNickname("Patrick");
        click(R.id.cl_camera);
        File photo = pickImage(R.id.popup_Album, true);
        click(R.id.tv_save);
        assertTrue(toast(), until(() -> saved.equals(toast()) && current.isFinishing(), 5000));

        JsonObject profile = call("user/getUserForum/v1", "userToken", token()).getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals("Patrick", profile.get("userNick").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(profile.get("pic").getAsString()));
        current = hub;
        run(1000);
        assertTrue(texts().toString(), texts().contains("Patrick"));
    }

    @Test
    public void introIsEditedAndReturned() throws Exception {
        logIn();
        Activity info = open(new Intent(current, PersonalInfoActivity.class));
        run(1000);
        click(R.id.rl_UserIntro);
        run(500);
        assertTrue(current.toString(), current instanceof ModifyInfoActivity);
        type(R.id.et_NickName, "Trading gold since 2015");
        click(R.id.tv_Finish);
        assertTrue(current.isFinishing());
        returnTo(info);
        assertEquals("Trading gold since 2015", text(R.id.tv_UserIntro));
    }

    @Test
    public void addressProofIsUploadedAndUnderReview() throws Exception {
        // The proof of identity was sent when the account was opened (another device).
        post("user/editAccountFile/v1", "{\"token\":\"" + token + "\",\"userFilesPoi\":[{\"type\":1,\"uri\":\"u/poi.png\"}]}");
        openProfile();
        Activity hub = current;
        assertEquals(current.getString(R.string.unverified), text(R.id.tv_account_verification_type));
        click(R.id.cl_account_verification);
        run(1000);
        assertTrue(current.toString(), current instanceof AccountVerificationActivity);
        Activity verification = current;
        assertEquals(current.getString(R.string.review), text(R.id.tv_poi_verification_type));
        assertEquals(current.getString(R.string.unverified), text(R.id.tv_poa_verification_type));
        click(R.id.tv_poa_verify);
        run(1000);
        assertTrue(current.toString(), current instanceof ProofUploadActivity);
        assertTrue(texts().toString(), texts().contains(current.getString(R.string.proof_of_address)));

        // A picture the picker could not compress cannot be sent; it is removed and a photo taken instead.
        views(current.findViewById(R.id.rcy_proof_document), R.id.rlDocumentsReady).get(0).performClick();
        pickImage(R.id.popup_Album, false);
        click(R.id.tv_next);
        assertEquals(current.getString(R.string.data_loading_failed), toast());
        views(current.findViewById(R.id.rcy_proof_document), R.id.iv_Delete).get(0).performClick();
        run(300);
        views(current.findViewById(R.id.rcy_proof_document), R.id.rlDocumentsReady).get(0).performClick();
        File photo = pickImage(R.id.popup_Camera, true);
        click(R.id.tv_next);
        assertTrue(until(() -> current.isFinishing(), 5000));
        JsonObject files = call("user/accountFileInfo/v1", "token", token()).getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals(1, files.get("poaStatus").getAsInt());
        String uri = files.getAsJsonArray("userFilesPoa").get(0).getAsJsonObject().get("uri").getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(uri));

        returnTo(verification);
        run(1000);
        assertEquals(current.getString(R.string.review), text(R.id.tv_poa_verification_type));
        click(R.id.iv_left);
        returnTo(hub);
        assertEquals(current.getString(R.string.review), text(R.id.tv_account_verification_type));
    }

    @Test
    public void phoneNumberIsChangedWithTheSmsCode() throws Exception {
        String other = String.valueOf(Long.parseLong(tel) + 1);
        registerUser("44", other);

        openSettings();
        click(R.id.cl_change_phone_no);
        run(500);
        assertTrue(current.toString(), current instanceof ChangePhoneNumberActivity);
        assertEquals(tel, text(R.id.tv_cur_tel));
        click(R.id.btnGetVerificationCode);
        assertEquals(current.getString(R.string.pls_insert_correct_phone_num), toast());
        type(R.id.et_telEmail, "1234567890123456");
        click(R.id.btnGetVerificationCode);
        assertEquals(current.getString(R.string.pls_insert_correct_phone_num), toast());
        type(R.id.et_telEmail, other);
        click(R.id.btnGetVerificationCode);
        String linked = current.getString(R.string.this_number_is_linked_to_an_account_please_use_a_different_number);
        assertTrue(toast(), until(() -> linked.equals(toast()), 5000));

        String fresh = String.valueOf(Long.parseLong(tel) + 2);
        type(R.id.et_telEmail, fresh);
        click(R.id.btnGetVerificationCode);
        assertTrue(until(() -> server.lastCode(fresh) != null, 5000));
        String code = server.lastCode(fresh);
        type(R.id.et_verification_code, code.substring(0, 5));
        click(R.id.tv_Confirm);
        assertEquals(current.getString(R.string.pls_insert_correct_verification_code), toast());
        type(R.id.et_verification_code, code);
        click(R.id.tv_Confirm);
        assertTrue(until(() -> current.isFinishing(), 5000));
        assertEquals(fresh, sp.getString("tel"));
        assertEquals("V00000", call("user/login/v1", "phoneCode", "44", "userTel", fresh, "password", PASSWORD).get("resultCode").getAsString());
    }

    @Test
    public void leverageOfALiveAccountIsChanged() throws Exception {
        String live = String.valueOf(server.openLive(tel, "USD"));
        logIn(live, "2");
        goToProfile();
        click(R.id.cl_leverage);
        run(1000);
        assertTrue(current.toString(), current instanceof ModifyLeverActivity);
        assertEquals("1:" + leverage(live), text(R.id.tv_current_lever_num));
        click(R.id.tvFinish);
        assertEquals(current.getString(R.string.pls_select_leverage), toast());
        click(R.id.ll_select_leverage);
        run(300);
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(textsOf(list).toString(), clickText(list, "1:200"));
        assertEquals("1:200", text(R.id.tvRankName));
        click(R.id.tvFinish);
        assertEquals(current.getString(R.string.pls_agree_leverage), toast());
        click(R.id.tv_tnc);
        click(R.id.tvFinish);
        assertTrue(until(() -> ShadowToast.getLatestToast().getView() instanceof TextView, 5000));
        assertEquals("success", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(200, leverage(live));
    }

    private int leverage(String login) throws Exception {
        for (var a : call("user/leverageList", "userToken", token()).getAsJsonObject("data").getAsJsonObject("obj").getAsJsonArray("traderAccountVos")) {
            if (login.equals(a.getAsJsonObject().get("traderAccount").getAsString())) return a.getAsJsonObject().get("leverage").getAsInt();
        }
        throw new AssertionError("no account " + login);
    }

    private void editNickname(String name) throws Exception {
        click(R.id.tv_nickname);
        run(500);
        assertTrue(current.toString(), current instanceof PersonalInformationActivity);
        click(R.id.tv_edit);
        type(R.id.tv_username, name);
    }

    /**
     * Taps the camera/album popup's item, then answers the picker the current screen started as
     * PictureSelector does: its result intent with the picked image, compressed or not. Returns the image file.
     */
    private File pickImage(int item, boolean compressed) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        Intent picker = shadowOf(current).getNextStartedActivity();
        assertTrue(String.valueOf(picker), picker != null && picker.getComponent().getClassName().startsWith("com.luck.picture"));
        File photo = new File(current.getCacheDir(), "pick" + System.nanoTime() + ".jpg");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(current, photo.getAbsolutePath());
        media.setCompressed(compressed);
        if (compressed) media.setCompressPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(current).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        run(300);
        return photo;
    }

    /** Goes back to the screen that started the current one for a result, handing it the result. */
    private void returnTo(Activity caller) throws Exception {
        shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = caller;
    }

    /** A file the stand-in serves under the image prefix. */
    private byte[] get(String uri) throws Exception {
        try (InputStream in = new URL(server.address() + "/images/" + uri).openStream()) {
            return in.readAllBytes();
        }
    }
}
