/*
 * Drives the live-account application under Robolectric, from the account manager's open-account
 * button through each form page, and checks what the server then holds. openAccountFrom logs in
 * and enters the flow. pickCountry makes a round trip through the country picker. pick opens a
 * drop-down popup and clicks one row. Each helper leaves current on the form page it started from.
 * Some tests seed the server directly, either to resume an application part way through or to
 * start from an existing live account.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.login.OpenSameNameAccountActivity;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity;
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity;
import cn.com.nortavo.page.common.fm.openAccountFourth.OpenAccountFourthActivity;
import cn.com.nortavo.page.common.fm.openAccountSecond.OpenAccountSecondActivity;
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdActivity;
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdPlusActivity;
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opening a live account: the five pages in the code's order (First, Fourth, Third, Second, Fifth). */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest extends AccountsHost {

    /** Logs the user in and taps the account manager's open-account button. */
    private void openAccountFrom(String tel) throws Exception {
        // The page that opens next depends on what the server holds for the user: a new user
        // reaches the first page, a resumed user the third page, and a live holder the same-name
        // form.
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);
        type(R.id.etUser, tel);
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 2000);
        assertTrue(toast(), current instanceof AccountManagerActivity);
        tap(R.id.tvOpenAccount, 1500);
    }

    /** A live-account holder with an address proof on file opens the same-name account form. */
    private void openSameNameAccount(String tel) throws Exception {
        // The token from registration authorizes the direct posts below.
        String token = registerUser("44", tel).get("token").getAsString();
        // openLive gives the user a live USD account, and with the address proof below, this leads
        // the open-account button to the same-name form.
        server.openLive(tel, "USD");
        post("user/editAccountFile/v1", "{\"token\":\"" + token + "\",\"userFilesPoa\":[{\"type\":1,\"path\":\"u/poa.png\"}]}");
        openAccountFrom(tel);
        assertTrue(current.getClass().getName(), current instanceof OpenSameNameAccountActivity);
    }

    /** Taps a country field, searches the country list and picks the one match; the page gets it back. */
    private void pickCountry(int field, String search) throws Exception {
        // The form page is kept because current moves to the picker and must be restored after the
        // result is handed back.
        Activity page = current;
        tap(field, 800);
        assertTrue(current instanceof SelectAreaCodeActivity);
        type(R.id.etSearch, search);
        run(100);
        RecyclerView found = current.findViewById(R.id.mRecyclerView);
        // Only row 0 is clicked, so the search text must put the wanted country first.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // receiveResult gives the form page the picker's result code and intent, the same way
        // onActivityResult would receive them.
        shadowOf(page).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = page;
        run(1000);   // the pages drop taps closer than 1 s apart
    }

    /**
     * Taps a selection field, then the entry at this position of the list it drops down (a field near the
     * bottom of the first page drops it down once the user has scrolled the form to its end).
     */
    private void pick(int field, int position) throws Exception {
        // The latest popup is read before the tap, so a new popup can be told apart from one left
        // over.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(field, 300);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ScrollView form = current.findViewById(R.id.sv_form);
        // If the tap opened nothing and the page has the scroll form, the form is scrolled to the
        // end of its content and the popup is read again.
        if (popup == before && form != null) {
            form.scrollTo(0, form.getChildAt(0).getHeight());
            run(300);
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertTrue(popup != null && popup != before);
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        // A RecyclerView creates view holders only during layout, so the popup list is measured at
        // 1000 px wide and up to 2000 px tall and then laid out by hand before a row can be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        run(800);
    }

    @Test
    public void liveAccountIsAppliedForThroughFivePages() throws Exception {
        registerUser("44", "7700900600");
        openAccountFrom("7700900600");
        assertTrue(current.getClass().getName(), current instanceof OpenAccountFirstActivity);

        // Step 1: e-mail with the code the server sent, residence, nationality, place of birth, e-mail language
        type(R.id.etEmail, "erin@example.com");
        // The code must be requested before Next, and the toast confirms that it was sent.
        tap(R.id.btnGetVerificationCode, 1000);
        assertEquals(string(R.string.verification_code_sent), toast());
        type(R.id.et_VerificationCode, server.lastCode("erin@example.com"));
        tap(R.id.tvNext, 1000);
        // Next with the countries still empty does not move on. The empty residence field instead
        // shows its label followed by the required word as its hint.
        assertEquals(string(R.string.residence_country_or_region) + " " + string(R.string.is_required),
                ((TextView) current.findViewById(R.id.tvCountry)).getHint().toString());
        // The same search fills residence, nationality and place of birth.
        pickCountry(R.id.tvCountry, "united k");
        pickCountry(R.id.tvNationality, "united k");
        pickCountry(R.id.tvPlaceOfBirth, "united k");
        pick(R.id.tvEmailLanguage, 0);
        tap(R.id.tvNext, 1500);
        assertTrue(toast(), current instanceof OpenAccountFourthActivity);

        // Step 2: platform, account type, apply type, currency
        RecyclerView platforms = current.findViewById(R.id.rv_PlateFormType);
        // The platform list is a RecyclerView on the page itself, not a popup, so its first row is
        // clicked directly, and the 1 s run clears the tap guard.
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        run(1000);
        pick(R.id.tv_AccountType, 0);
        pick(R.id.tv_IWantToApply, 0);
        pick(R.id.tv_AccountCurrency, 0);
        // Row 0 of the currency list gives USD.
        assertEquals("USD", text(R.id.tv_AccountCurrency));
        tap(R.id.tv_next, 1500);
        assertTrue(toast(), current instanceof OpenAccountThirdActivity);

        // Step 3: source of funds (not borrowing), US taxpayer, experience
        tap(R.id.tv_next, 1000);
        // Next with nothing chosen does not move on and marks the source-of-wealth hint as
        // required.
        assertEquals(string(R.string.this_field_is_required), ((TextView) current.findViewById(R.id.tvSourceOfWealth)).getHint().toString());
        pick(R.id.tvSourceOfWealth, 0);
        // Row 0 of the taxpayer list is the answer that the resumed test stores as usPayTax true,
        // so row 1 is the other answer. Row 0 of source of wealth avoids borrowing, which would
        // add an extra page.
        pick(R.id.tvIsUSTaxpayer, 1);
        pick(R.id.tvTradeExperiences, 1);
        tap(R.id.tv_next, 1500);
        assertTrue(toast(), current instanceof OpenAccountSecondActivity);

        // Step 4: names, gender, birth date, national id, agreement
        type(R.id.et_given_name, "Erin");
        type(R.id.et_surname, "Hale");
        pick(R.id.tvGender, 1);
        tap(R.id.tvDob, 300);
        // The date dialog's select button is clicked without changing anything, so the date it
        // opens on is submitted.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        run(1000);
        type(R.id.et_national_id, "QQ123456C");
        // Without the agreement box ticked, the page refuses with the tick-agreement toast and
        // stays.
        tap(R.id.tv_next, 1100);
        assertEquals(string(R.string.tick_agreement), toast());
        ((CheckBox) current.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(R.id.tv_next, 1500);
        // The fifth page appears only after the four earlier pages were sent.
        assertTrue(toast(), current instanceof OpenAccountFifthActivity);

        // submitted: the account manager now reports the application under review
        assertEquals(4, post("user/getAccountApplyType", "{\"token\":\"" + sp("token") + "\"}")
                .getAsJsonObject("data").getAsJsonObject("obj").get("applyType").getAsInt());
    }

    @Test
    public void firstPageRefusesTakenEmailAndWrongInvitationCode() throws Exception {
        // This address is already registered to another user, so a code request for it is refused.
        server.registerByEmail("gina@example.com", PASSWORD);
        registerUser("44", "7700900602");
        openAccountFrom("7700900602");
        type(R.id.etEmail, "gina@example.com");
        tap(R.id.btnGetVerificationCode, 1000);
        assertEquals(string(R.string.account_already_exists), toast());

        type(R.id.etEmail, "hal@example.com");
        tap(R.id.btnGetVerificationCode, 1000);
        type(R.id.et_VerificationCode, server.lastCode("hal@example.com"));
        pickCountry(R.id.tvCountry, "united k");
        pickCountry(R.id.tvNationality, "united k");
        pickCountry(R.id.tvPlaceOfBirth, "united k");
        pick(R.id.tvEmailLanguage, 0);
        // Every other field is valid, so only the invitation code can make Next fail, and the page
        // stays on the first step.
        type(R.id.etInvitationCode, "NOPE1");
        tap(R.id.tvNext, 1500);
        assertEquals(string(R.string.incorrect_invitation_code), toast());
        assertTrue(current instanceof OpenAccountFirstActivity);
    }

    @Test
    public void resumedApplicationWithBorrowedFundsAsksExtraQuestionsAndKeepsAnswers() throws Exception {
        String token = registerUser("44", "7700900603").get("token").getAsString();
        // pages 1 and 2 were sent earlier (on another device)
        post("email/sendVerificationCode/v1", "{\"email\":\"ivy@example.com\",\"businessType\":15}");
        post("user/registerAccount/v1", "{\"token\":\"" + token + "\",\"userEmail\":\"ivy@example.com\",\"verifyCode\":\""
                + server.lastCode("ivy@example.com") + "\",\"residence\":\"GBR\",\"country\":\"GBR\",\"birthPlace\":\"GBR\"}");
        // With the first two steps recorded on the server, the open-account button resumes at the
        // third page.
        post("user/accountSetting/v1", "{\"token\":\"" + token + "\",\"platform\":1,\"accountType\":1,\"tradeType\":1,\"accountCoinType\":\"USD\"}");
        openAccountFrom("7700900603");
        assertTrue(current.getClass().getName(), current instanceof OpenAccountThirdActivity);

        // Row 5 is the borrowing answer, as the label check confirms, and it sends Next to the
        // extra page instead of the second page.
        pick(R.id.tvSourceOfWealth, 5);
        assertEquals(string(R.string.benefit_borrowing), text(R.id.tvSourceOfWealth));
        pick(R.id.tvIsUSTaxpayer, 0);
        pick(R.id.tvTradeExperiences, 3);
        tap(R.id.tv_next, 1000);
        assertTrue(current.getClass().getName(), current instanceof OpenAccountThirdPlusActivity);
        pick(R.id.tvRisk, 0);
        pick(R.id.tvAffordability, 0);
        // The extra page has its own field with the id tvSourceOfWealth, and this pick sets that
        // field.
        pick(R.id.tvSourceOfWealth, 1);
        tap(R.id.tvNext, 1500);
        assertTrue(toast(), current instanceof OpenAccountSecondActivity);

        // getData returns what the server stored, and the test expects usPayTax true,
        // tradingExperience 4 and sourceOfFunds 2 after the picks above.
        JsonObject sent = post("getData", "{\"token\":\"" + sp("token") + "\"}").getAsJsonObject("data").getAsJsonObject("obj");
        assertEquals(sent.toString(), "true", sent.get("usPayTax").getAsString());
        assertEquals("4", sent.get("tradingExperience").getAsString());
        assertEquals("2", sent.get("sourceOfFunds").getAsString());
    }

    @Test
    public void liveAccountHolderOpensSameNameAccount() throws Exception {
        openSameNameAccount("7700900601");

        // Finish with nothing chosen marks the account-type hint as required instead of sending
        // the form.
        tap(R.id.tvFinish, 300);
        assertEquals(string(R.string.account_type) + " " + string(R.string.is_required), ((TextView) current.findViewById(R.id.tv_AccountType)).getHint().toString());
        RecyclerView platforms = current.findViewById(R.id.rv_PlateFormType);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        run(800);
        pick(R.id.tv_AccountType, 0);
        pick(R.id.tv_IWantToApply, 0);
        // Currency row 1 is chosen here; the next test shows that this row reads EUR.
        pick(R.id.tv_AccountCurrency, 1);
        tap(R.id.tvFinish, 1000);
        // Finish opens a confirmation popup, and its own button closes the form.
        PopupWindow done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        done.getContentView().findViewById(R.id.tv_Finish).performClick();
        assertTrue(current.isFinishing());

        JsonObject obj = post("user/getAccountApplyType", "{\"token\":\"" + sp("token") + "\"}").getAsJsonObject("data").getAsJsonObject("obj");
        // hasAudit true shows that the same-name request reached the server.
        assertTrue(obj.toString(), obj.get("hasAudit").getAsBoolean());
    }

    @Test
    public void sameNameAccountCurrencyMustBePickedAgainAfterThePlatformChanges() throws Exception {
        openSameNameAccount("7700900604");

        RecyclerView platforms = current.findViewById(R.id.rv_PlateFormType);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        run(800);
        pick(R.id.tv_AccountType, 0);
        pick(R.id.tv_AccountCurrency, 1);
        assertEquals("EUR", text(R.id.tv_AccountCurrency));
        // Switching to the second platform clears the chosen currency, as the empty text below
        // shows.
        platforms.findViewHolderForAdapterPosition(1).itemView.performClick();
        run(800);
        assertEquals("", text(R.id.tv_AccountCurrency));
        // Finish with no currency sends nothing, and hasAudit false confirms this.
        tap(R.id.tvFinish, 1000);

        JsonObject obj = post("user/getAccountApplyType", "{\"token\":\"" + sp("token") + "\"}").getAsJsonObject("data").getAsJsonObject("obj");
        assertFalse(obj.toString(), obj.get("hasAudit").getAsBoolean());
    }
}
