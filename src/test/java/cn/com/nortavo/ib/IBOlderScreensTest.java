/*
 * Covers IBActivity, reached from the profile hub's cl_ib entry, against the server object. Before
 * each test the user is made an IB with a rebate account holding a deposit of 25, so balances can
 * be checked as exact strings. The tests read the screen, pass the account picker's result back by
 * hand, and check what withdraw and transfer open for demo and live logins.
 */
package cn.com.nortavo.ib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ib.IBAccountListActivity;
import cn.com.nortavo.page.mine.activity.ib.IBActivity;
import cn.com.nortavo.page.mine.activity.ib.IBShareActivity;
import cn.com.nortavo.page.wallet.activity.TransferActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.profile.SignedInHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older IB screen (IBActivity) the profile hub opens, and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class IBOlderScreensTest extends SignedInHost {
    /**
     * Holds the IB account number the server returned in makeIb, read by every test.
     */
    private int rebate;

    @Before
    public void makeIb() {
        rebate = server.makeIb(userId);
        // The deposit of 25 through Bank appears as 25.00 USD on the IB screen and as the balance
        // on the transfer screen.
        server.deposit(rebate, 25, "Bank");
    }

    @Test
    public void ibScreenShowsRebateAccountClaimsPicksAndShares() throws Exception {
        int eur = server.openRebate(userId, "EUR");
        openIb();
        assertEquals(String.valueOf(rebate), text(R.id.tv_nober));
        // The regexes match the exact formatted amounts: two decimals followed by the currency.
        assertTrue(text(R.id.tv_amount_value), text(R.id.tv_amount_value).matches("25\\.00 USD"));
        assertTrue(text(R.id.tv_amount_rebate), text(R.id.tv_amount_rebate).matches("0\\.00 USD"));

        click(R.id.tv_claim);
        // The claim reports success by toast; until polls for up to 2000 ms.
        assertTrue(until(() -> "success".equals(toast()), 2000));

        // the account picker lists the server's rebate accounts; the one picked (the second) comes back to this screen
        Activity ib = current;
        click(R.id.ifvAccountEnd);
        // peekNextStartedActivityForResult reads the request intent without removing it, so it can
        // be paired with the picker's result later.
        Intent pick = shadowOf(ib).peekNextStartedActivityForResult().intent;
        assertTrue(until(() -> current instanceof IBAccountListActivity && texts().contains(String.valueOf(eur)), 3000));
        assertTrue(texts().toString(), texts().contains(String.valueOf(rebate)));
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), String.valueOf(eur)));
        // 13579 is the result code the picker must have set after the row was clicked.
        assertEquals(13579, shadowOf(current).getResultCode());
        // Robolectric does not deliver the picker's result on its own, so receiveResult passes it
        // to the IB screen, and current is then pointed back at that screen.
        shadowOf(ib).receiveResult(pick, shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = ib;
        run(500);
        assertEquals(String.valueOf(eur), text(R.id.tv_nober));
        // The EUR account received no deposit, so it shows 0.00 EUR.
        assertTrue(text(R.id.tv_amount_value), text(R.id.tv_amount_value).matches("0\\.00 EUR"));

        click(R.id.tv_share);
        assertTrue(until(() -> current instanceof IBShareActivity && !text(R.id.tv_referral_link).isEmpty(), 3000));
        assertEquals(String.valueOf(eur), text(R.id.tv_acc_no));
        // The referral link must end with the invitation code shown on the same screen.
        assertTrue(text(R.id.tv_referral_link), text(R.id.tv_referral_link).endsWith("invitationCode=" + text(R.id.tv_invitation_code)));
    }

    @Test
    public void withdrawFromTheIbScreenIsForLiveAccountsOnly() throws Exception {
        openIb();
        click(R.id.cl_withdraw);
        Dialog d = ShadowDialog.getLatestDialog();
        // On the demo login, withdraw shows a dialog saying the feature applies only to live
        // accounts.
        assertTrue(hasText(d.getWindow().getDecorView(), current.getString(R.string.this_frature_only_applicable_on_live_accounts)));
    }

    @Test
    public void aQuickSecondWithdrawTapOnADemoAccountDoesNotWithdraw() throws Exception {
        openIb();
        click(R.id.cl_withdraw);
        // Two taps in quick succession; after a second the IB screen is still current.
        click(R.id.cl_withdraw);
        run(1000);
        assertTrue(current.toString(), current instanceof IBActivity);
    }

    @Test
    public void withdrawAndTransferFromTheIbScreenOnALiveAccount() throws Exception {
        String live = String.valueOf(server.openLive(userId, "USD"));
        // Signs in again with the live account before opening the IB screen, so withdraw and
        // transfer proceed.
        logIn(live, "2");
        goToProfile();
        openIbEntry();
        Activity ib = current;
        click(R.id.cl_withdraw);
        assertTrue(until(() -> current instanceof DetailsPageActivity, 2000));
        // the server sends withdrawals to its web page: opened with the IB account and its currency
        assertEquals(15, current.getIntent().getIntExtra("type", 0));
        // The intent extras carry the server's withdraw page address, the rebate account and its
        // currency, and type must be 15.
        assertEquals(server.address() + "/sa-h5/active/withdraw/index.html", current.getIntent().getStringExtra("url"));
        assertEquals(String.valueOf(rebate), current.getIntent().getStringExtra("ibAccountId"));
        assertEquals("USD", current.getIntent().getStringExtra("ibCurrency"));

        // current is set back by hand because the withdraw page took its place.
        current = ib;
        click(R.id.cl_transfer);
        run(300);
        assertTrue(current.toString(), current instanceof TransferActivity);
        assertEquals(String.valueOf(rebate), current.getIntent().getStringExtra("accountId"));
        // The transfer screen's balance line shows the 25 deposited in makeIb.
        assertTrue(texts().toString(), texts().contains(current.getString(R.string.balance) + ": 25.00 (USD)"));
    }

    /** Logs in (demo account) and opens the IB entry of the profile hub. */
    private void openIb() throws Exception {
        openProfile();
        openIbEntry();
    }

    private void openIbEntry() throws Exception {
        click(R.id.cl_ib);
        // Waits until the IB screen has filled in the rebate amount, which shows its data has
        // loaded.
        assertTrue(texts().toString(), until(() -> current instanceof IBActivity && !text(R.id.tv_amount_rebate).isEmpty(), 3000));
    }
}
