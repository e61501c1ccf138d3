/*
 * Runs the app under Robolectric against a test server to check the IB portal reached through
 * IBProfileActivity: the summary figures, switching the rebate account, the transfer and withdraw
 * exits, the rebate statement and the rebate summary. Each test first makes the signed-in user an
 * IB on the server, usually through ibWithClient, which also registers a referred client and has
 * it trade. It then walks the screens from the profile with openPortal and asserts on the views of
 * the shared current activity. The rebate and clientTel fields are filled by that setup and read
 * by openPortal, referredUser and the assertions, so setup must run before openPortal. When a step
 * moves current to another screen, the test points current back at the saved portal to start the
 * next branch.
 */
package cn.com.nortavo.ib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.mine.activity.IBProfileActivity;
import cn.com.nortavo.page.mine.activity.PersonalInformationActivity;
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity;
import cn.com.nortavo.page.mine.activity.ib.IBAccountListActivity;
import cn.com.nortavo.page.mine.activity.ib.ProfileFragment;
import cn.com.nortavo.page.mine.activity.ib.RebateStatementActivity;
import cn.com.nortavo.page.mine.activity.ib.RebateSummaryActivity;
import cn.com.nortavo.page.wallet.activity.TransferActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.profile.SignedInHost;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IB portal (IBProfileActivity): summary, rebate account pick, rebate statement and summary, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class IBPortalTest extends SignedInHost {
    /**
     * Filled from server.makeIb before any navigation. openPortal taps the card showing this
     * number and referredUser reads its invitation code, so both fail if it is still 0.
     */
    private int rebate;        // the IB's rebate account
    /**
     * Filled only by ibWithClient. The summary test opens ten more live accounts for this same
     * user.
     */
    private String clientTel;  // a user the IB referred

    @Test
    public void portalShowsSummaryAndRebateAccountThenTransferAndWithdraw() throws Exception {
        // One referred client whose two closed trades earn the rebate. That gives one retail
        // client and no sub-IB.
        ibWithClient(2);
        openPortal();
        assertEquals(String.valueOf(rebate), text(R.id.tv_ib_acc_no));
        assertEquals("10.00 USD", text(R.id.tv_rebate_balance));    // 2 lots at 5 USD a lot
        assertEquals("1", text(R.id.tv_retail_client_no));
        assertEquals("0", text(R.id.tv_sub_ib_no));
        assertTrue(texts().toString(), texts().contains("User" + userId));  // the profile tab beside it
        // Kept so each branch below can make the portal current again after the previous branch
        // left current on another screen.
        Activity portal = current;

        // The nickname sits inside the ProfileFragment's own view, so it is reached through the
        // portal's support fragment manager and not through the portal's content view.
        for (Fragment f : ((FragmentActivity) portal).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) f.requireView().findViewById(R.id.tv_nickname).performClick();
        }
        run(500);
        assertTrue(current.toString(), current instanceof PersonalInformationActivity);

        // PersonalInformationActivity stays started, but click() must act on the portal's views
        // again.
        current = portal;
        click(R.id.tv_transfer);
        run(1000);
        assertTrue(current.toString(), current instanceof TransferActivity);
        // The transfer screen receives the rebate account as the string extra "accountId".
        assertEquals(String.valueOf(rebate), current.getIntent().getStringExtra("accountId"));

        current = portal;
        click(R.id.tv_withdraw);
        run(1000);
        assertTrue(current.toString(), current instanceof UpdateFundPwdActivity);  // no fund password yet
    }

    @Test
    public void withdrawWithAFundPasswordOpensTheWithdrawalPageForTheRebateAccount() throws Exception {
        // No client and no trades: this test only needs the IB account and a fund password.
        rebate = server.makeIb(userId);
        call("getTelSms", "token", token, "userTel", tel);  // the fund password, set as its screen does
        // The code checked is the last one the server sent to this phone, so the SMS request above
        // must come first.
        call("sms/validateSmsCode/v1", "token", token, "phoneNum", tel, "validateCode", server.lastCode(tel));
        // With new and confirm equal the password is stored, so the withdraw tap takes the
        // web-page branch and not the UpdateFundPwdActivity branch of the first test.
        call("user/upFundPwd/v1", "token", token, "newFundPassword", "123456", "confirmFundPassword", "123456");
        openPortal();
        click(R.id.tv_withdraw);
        run(1000);
        assertTrue(current.toString(), current instanceof DetailsPageActivity);
        assertEquals(15, current.getIntent().getIntExtra("type", 0));  // the broker's withdrawal web page
        // Here the account goes under "ib_account_rebate_id", a different key from the transfer's
        // "accountId".
        assertEquals(String.valueOf(rebate), current.getIntent().getStringExtra("ib_account_rebate_id"));
    }

    @Test
    public void pickedRebateAccountComesBackToThePortal() throws Exception {
        rebate = server.makeIb(userId);
        // A second rebate account, so the picker lists two rows.
        int eur = server.openRebate(userId, "EUR");
        openPortal();
        Activity portal = current;
        click(R.id.ivArrow);
        // The for-result intent is read before the picker runs, so its result can later be handed
        // back to the portal with receiveResult.
        Intent pick = shadowOf(portal).peekNextStartedActivityForResult().intent;
        run(1500);
        assertTrue(current.toString(), current instanceof IBAccountListActivity);
        List<String> rows = new ArrayList<>();
        for (View v : views(current.getWindow().getDecorView(), R.id.tv_AccountNumber)) rows.add(((TextView) v).getText().toString());
        // Rows come in the server's order: the first rebate account, then the EUR one.
        assertEquals(List.of(String.valueOf(rebate), String.valueOf(eur)), rows);

        assertTrue(clickText(current.getWindow().getDecorView(), String.valueOf(eur)));
        // The picker finishes with result code 13579 and puts the account under "accountCd". Both
        // are passed on to the portal unchanged below.
        assertEquals(13579, shadowOf(current).getResultCode());
        Intent result = shadowOf(current).getResultIntent();
        assertEquals(String.valueOf(eur), result.getStringExtra("accountCd"));
        // Robolectric does not deliver the picker's result to the caller, so the test does it with
        // the same request intent, code and data.
        shadowOf(portal).receiveResult(pick, 13579, result);
        current = portal;
        run(300);
        assertEquals(String.valueOf(eur), text(R.id.tv_ib_acc_no));
        // The EUR account has no referred users, because only the first account's invitation code
        // was ever used.
        assertEquals("0", text(R.id.tv_retail_client_no));
    }

    @Test
    public void rebateStatementPagesFiltersByDateAndExplainsInABubble() throws Exception {
        ibWithClient(23);
        Calendar month = Calendar.getInstance();  // 11 of the rebates were earned on the 1st of last month, 12 today
        month.add(Calendar.MONTH, -1);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 12);
        // Moves 11 of the 23 rebates to noon on the 1st of last month. The other 12 keep today's
        // date.
        server.dateRebates(11, month.getTimeInMillis());
        openPortal();
        click(R.id.cl_rebate_statement);
        run(1500);
        assertTrue(current.toString(), current instanceof RebateStatementActivity);
        // A statement page holds 10 rows, so only 10 of the 23 rebates show at first.
        assertEquals(10, rows());
        // 23 one-lot trades at 5 USD a lot give 115.0 USD, written here with one decimal, where
        // the portal balance uses two.
        assertEquals("115.0 USD", text(R.id.tv_pending_rbt));

        // a range on last month: its next page holds only its rows
        pickDays(current.getWindow().getDecorView(), month);
        // The range is the 1st to the 2nd of last month. It takes in the 11 redated rebates and
        // none of today's 12.
        run(1000);
        assertEquals(10, rows());
        loadMore();
        // Loading more adds exactly the 11th row, so paging keeps the date filter.
        assertEquals(11, rows());

        // the help button's bubble explains rebates; tapping its note closes it
        String note = current.getString(R.string.rebate_bubble_note);
        // The help button opens the explanation bubble.
        click(R.id.iv_right);
        assertTrue(texts().toString(), texts().contains(note));
        assertTrue(clickText(current.getWindow().getDecorView(), note));
        assertTrue(texts().toString(), !texts().contains(note));

        // a range in the month before holds none
        month.add(Calendar.MONTH, -1);
        // Two months back, before any rebate date.
        pickDays(current.getWindow().getDecorView(), month);
        run(1000);
        assertEquals(0, rows());
        // With zero rows the empty view is shown.
        assertEquals(View.VISIBLE, current.findViewById(R.id.ll_empty).getVisibility());
        click(R.id.iv_clear_date);
        run(1000);
        // Clearing the dates drops the filter and reloads the first page of all 23.
        assertEquals(10, rows());
    }

    @Test
    public void rebateSummaryListsRetailClientsPagedAndSubIbs() throws Exception {
        ibWithClient(1);
        for (int i = 0; i < 10; i++) server.openLive(clientTel, "USD");  // 11 live accounts of the retail client
        int eur = server.openRebate(userId, "EUR");
        // A second user referred by this IB, made an IB with a live account, so the sub-IB tab has
        // one row.
        String subIbTel = referredUser();
        server.makeIb(subIbTel);
        server.openLive(subIbTel, "USD");
        openPortal();
        click(R.id.cl_rebate_summary);
        run(1500);
        assertTrue(current.toString(), current instanceof RebateSummaryActivity);
        ViewPager pager = current.findViewById(R.id.view_pager);
        List<Fragment> tabs = ((FragmentActivity) current).getSupportFragmentManager().getFragments();
        // The fragment manager's list is taken in tab order: the retail tab first, then the sub-IB
        // tab.
        View retail = tabs.get(0).requireView(), subIb = tabs.get(1).requireView();
        // Counts adapter items. The client's 11 live accounts fill one page of 10.
        assertEquals(10, listed(retail));
        // The single one-lot trade from ibWithClient.
        assertEquals("1.0 " + current.getString(R.string.lots), volume(retail));

        // a range in the previous month: no trades, on the next page too
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        pickDays(retail, month);
        run(800);
        assertEquals("0.0 " + current.getString(R.string.lots), volume(retail));
        ((SmartRefreshLayout) retail.findViewById(R.id.refreshlayout)).autoLoadMore();
        run(1500);
        // Paging still brings in the 11th account while the volume for the range stays 0.0, so
        // accounts are listed whatever the dates.
        assertEquals(11, listed(retail));
        assertEquals("0.0 " + current.getString(R.string.lots), volume(retail));
        retail.findViewById(R.id.iv_clear_date).performClick();  // reloads from the first page
        run(800);
        assertEquals(10, listed(retail));

        // the account filter (no dates picked): the second rebate account has no clients, and clearing the dates keeps it
        pick(retail, String.valueOf(eur));
        // The filter is applied without a date range, and the EUR account has no clients.
        assertEquals(0, listed(retail));
        retail.findViewById(R.id.iv_clear_date).performClick();
        run(800);
        assertEquals(0, listed(retail));
        pick(retail, current.getString(R.string.all));
        // The "all" entry brings back the first page of 10 accounts.
        assertEquals(10, listed(retail));

        // Switches to the sub-IB tab, whose view was taken above.
        pager.setCurrentItem(1);
        run(300);
        // The one referred user who was made an IB.
        assertEquals(1, listed(subIb));
        pick(subIb, String.valueOf(eur));
        assertEquals(0, listed(subIb));
        subIb.findViewById(R.id.iv_clear_date).performClick();
        run(800);
        // Clearing dates on this tab also keeps the EUR filter.
        assertEquals(0, listed(subIb));
    }

    /** This user becomes an IB; a user it referred opens a live account and closes `trades` trades of 1 lot. */
    private void ibWithClient(int trades) throws Exception {
        rebate = server.makeIb(userId);
        clientTel = referredUser();
        // Logs in as the client with the same country code and password it was registered with, to
        // get its app token.
        String clientToken = call("user/login/v1", "phoneCode", "44", "userTel", clientTel, "password", PASSWORD)
                .getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        // The live account's login number, which the deposit and the trading calls use.
        String login = String.valueOf(server.openLive(clientTel, "USD"));
        // Funds the account so the orders below can open.
        server.deposit(Integer.parseInt(login), 10000, "Card");
        // The trading session token comes from a separate login and sits under "obj" with no
        // "data" wrapper.
        String mt4 = call("trade/account/login", "token", clientToken, "login", login).getAsJsonObject("obj").get("token").getAsString();
        for (int i = 0; i < trades; i++) {
            String order = call("trade/orders/open", "login", login, "token", mt4, "symbol", "EURUSD", "cmd", "0", "volume", "100")
                    .getAsJsonObject("obj").get("order").getAsString();
            // Each order is closed right away with the volume it was opened with, so every loop
            // pass leaves one closed trade.
            call("trade/orders/close", "login", login, "token", mt4, "order", order, "volume", "100");
        }
    }

    /** Registers a user with the IB's invitation code (as its share page hands it out); returns the phone number. */
    private String referredUser() throws Exception {
        // Takes the invite code of the first group on the rebate account, so rebate must already
        // be set.
        String code = call("ib/queryUserAccountInfo/v1", "token", token, "rebateAccount", String.valueOf(rebate)).getAsJsonObject("data")
                .getAsJsonObject("obj").getAsJsonArray("rebateGroupList").get(0).getAsJsonObject().get("inviteCode").getAsString();
        // A phone number that differs between calls: 7700800000 plus the nanosecond clock mod
        // 99999, so it falls between 7700800000 and 7700899998.
        String tel = String.valueOf(7700800000L + (System.nanoTime() % 99999));
        call("getTelRegisterSms", "userTel", tel, "code", "GB");
        // Validates the code the server last sent to this number. The register call below then
        // carries the IB's invitation code.
        call("sms/validateSmsRegisterCode", "phoneNum", tel, "validateCode", server.lastCode(tel), "code", "44");
        call("user/register/v1", "phoneCode", "44", "userTel", tel, "code", "GB", "password", PASSWORD, "invitationCode", code);
        return tel;
    }

    /**
     * Logs in as the IB (the login screen stores the server's user type, 5 for an IB), then opens the portal as
     * the profile's account manager does: the IB tab's rebate account card.
     */
    private void openPortal() throws Exception {
        logInAsIb();
        goToProfile();
        click(R.id.ifvAccountEnd);
        run(1500);
        assertTrue(current.toString(), current instanceof AccountManagerActivity);
        // If the rebate row is missing, tapCard fails and lists the screen's texts.
        tapCard(rebate);
        run(2000);
        assertTrue(current.toString(), current instanceof IBProfileActivity);
    }

    /** Taps the card (rl_CardView) of the account row showing this number. */
    private void tapCard(int account) {
        for (View v : views(current.getWindow().getDecorView(), R.id.tv_AccountNumber)) {
            if (((TextView) v).getText().toString().equals(String.valueOf(account))) {
                while (v.getId() != R.id.rl_CardView) v = (View) v.getParent();
                v.performClick();
                return;
            }
        }
        // Reached only when no row shows the number.
        throw new AssertionError("no account row " + account + " in " + texts());
    }

    /** The statement rows shown (one amount line each). */
    private int rows() {
        // One tv_lot view per statement row in the current window.
        return views(current.getWindow().getDecorView(), R.id.tv_lot).size();
    }

    /** Opens the calendar under the view, steps back a month (to this one) and picks its 1st to 2nd. */
    private static void pickDays(View screen, Calendar month) {
        screen.findViewById(R.id.cl_choose_date).performClick();
        screen.findViewById(R.id.iv_left_c).performClick();
        // The first tap sets the start of the range and the second its end, both in the given
        // month.
        tapDay(screen.findViewById(R.id.calendarView1), month, 1);
        tapDay(screen.findViewById(R.id.calendarView1), month, 2);
    }

    /** Picks this entry of a summary tab's account filter. */
    private void pick(View tab, String account) throws Exception {
        // The account filter opens as a popup window, so its entries are looked up in the
        // application's latest popup and not in the tab.
        tab.findViewById(R.id.cl_dropdown).performClick();
        run(300);
        // Fails if no entry shows this text.
        assertTrue(clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), account));
        run(800);
    }

    private static String volume(View tab) {
        return ((TextView) tab.findViewById(R.id.tv_trading_vol)).getText().toString();
    }

    /** The rows of a summary tab's list. */
    private static int listed(View tab) {
        // Counts adapter items, not laid-out child views, so rows off screen are counted too.
        return ((RecyclerView) tab.findViewById(R.id.rv_rebate_list)).getAdapter().getItemCount();
    }

    private void loadMore() throws Exception {
        ((SmartRefreshLayout) current.findViewById(R.id.refreshlayout)).autoLoadMore();
        run(1500);
    }
}
