/*
 * Tests the transfer screen opened from the wallet tab. openTransfer deposits 500 into usd, logs
 * in, and waits until the presenter has loaded the target accounts. pick opens a row's popup list,
 * lays it out, reads its texts and taps the row that holds a login. submit taps the button and
 * returns the latest toast. main keeps the wallet tab's activity so a test can check its statement
 * list after the transfer screen finishes.
 */
package cn.com.nortavo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.dialog.TransferInfoDialog;
import cn.com.nortavo.page.wallet.activity.TransferActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transfer between the user's accounts from the wallet tab: target list, checks in order, amount rules, the transfer. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest extends WalletHost {
    /**
     * The activity showing the wallet tab, captured before the transfer screen replaces current.
     */
    private android.app.Activity main;

    private void openTransfer() throws Exception {
        // Registers only if nobody is registered yet, so a test can open extra accounts before
        // calling this, as the bitcoin test does.
        if (usd == 0) user();
        // Every call adds 500 to usd; the cap test depends on this balance of 500.
        server.deposit(usd, 500, "Card");
        loginLive();
        current.findViewById(R.id.wallet_page).performClick();
        run(500);
        main = current;
        current.findViewById(R.id.iv_transfer).performClick();
        // Until getToList holds accounts, the target picker would list nothing.
        assertTrue(current.getClass().getName(), until(() -> current instanceof TransferActivity
                && !((TransferActivity) current).mPresenter.getToList().isEmpty(), 8000));
    }

    /** Opens the target picker and returns the accounts it lists, picking the one given (if any). */
    private List<String> pickTarget(int login) throws Exception {
        return pick(R.id.layout_toMT4account, login);
    }

    /** Opens the picker of this row (source or target) and returns the accounts it lists, picking the one given. */
    private List<String> pick(int row, int login) throws Exception {
        current.findViewById(row).performClick();
        run(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The texts are read before any row is tapped, since a tap may close the popup.
        List<String> shown = textsOf(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsOf(list.getChildAt(i)).toString().contains(String.valueOf(login))) list.getChildAt(i).performClick();
        }
        // Gives the screen 500 ms to apply the choice before the test goes on.
        run(500);
        return shown;
    }

    private String submit() throws Exception {
        current.findViewById(R.id.btn_submit).performClick();
        run(300);
        // If the tap shows no toast, this returns the previous toast, or null if there has been
        // none.
        return ShadowToast.getTextOfLatestToast();
    }

    private EditText amount() { return current.findViewById(R.id.et_TransferAmount); }

    /**
     * Moves 100 from usd to eur: usd's 500 becomes 400.0, eur's equity is no longer 0.0, and the
     * wallet list gains a second record.
     */
    @Test
    public void transferMovesTheAmountAtTheQuotedRate() throws Exception {
        openTransfer();
        List<String> targets = pickTarget(eur);
        assertTrue(targets.toString(), targets.toString().contains(String.valueOf(eur)));
        // usd is the source, so the target list must not offer it.
        assertTrue(targets.toString(), !targets.toString().contains(String.valueOf(usd)));
        amount().setText("100");
        // This wait is not asserted; the check below fails if the converted amount never appeared.
        until(() -> ((TextView) current.findViewById(R.id.tv_TransferAmount_change)).length() > 0, 5000);
        String converted = ((TextView) current.findViewById(R.id.tv_TransferAmount_change)).getText().toString();
        assertTrue(converted, !converted.isEmpty());
        current.findViewById(R.id.btn_submit).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof TransferInfoDialog, 5000);
        Dialog risk = ShadowDialog.getLatestDialog();
        assertEquals("Risk warning", ((TextView) risk.findViewById(R.id.tv_title)).getText().toString());
        risk.findViewById(R.id.tvConfirm).performClick();
        assertTrue(until(() -> textsOf(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .contains("Application success"), 5000));
        // The transfer screen finishes some time after the success popup; 3.5 s covers that.
        run(3500);
        assertTrue(current.getClass().getName(), current.isFinishing());
        String accounts = post("star/fund/queryTransferAccounts?token=" + token(), "{}").toString();
        assertTrue(accounts, accounts.contains("\"equity\":\"400.0\"") && !accounts.contains("\"equity\":\"0.0\""));
        // the wallet list (the deposit) refreshes with the transfer just made
        assertTrue(until(() -> ((RecyclerView) main.findViewById(R.id.rv_statement)).getAdapter().getItemCount() == 2, 5000));
    }

    /**
     * Submit reports the missing target, then the missing amount, then a zero amount, in that
     * order. The amount field keeps two decimals by cutting the rest (12.3456 becomes 12.34),
     * turns "05" into "0", and replaces an amount above the balance with the balance.
     */
    @Test
    public void submitChecksRunInOrderAndAmountIsCappedAndRounded() throws Exception {
        openTransfer();
        assertEquals("Please select deposit account", submit());
        pickTarget(eur);
        assertEquals("Please insert transfer amount", submit());
        amount().setText("0");
        assertEquals("Transfer amount greater than 0", submit());
        amount().setText("12.3456");
        // 12.3456 gives 12.34 and not 12.35, so the extra digits are cut off rather than rounded.
        assertEquals("12.34", amount().getText().toString());
        amount().setText("05");
        assertEquals("0", amount().getText().toString());
        amount().setText("100000");
        assertEquals("Price out of range", ShadowToast.getTextOfLatestToast());
        // 100000 is more than usd's 500 balance, so the field falls back to 500.00.
        assertEquals("500.00", amount().getText().toString());
    }

    @Test
    public void aBitcoinSourceAccountTakesItsOwnDecimals() throws Exception {
        // user() runs first so that the btc account can be opened and funded before openTransfer;
        // openTransfer then skips registering.
        user();
        int btc = server.openLive(TEL, "BTC");
        server.deposit(btc, 1, "Card");
        openTransfer();
        // The BTC account is picked as the source through the source row, not the target row.
        pick(R.id.layout_account, btc);
        assertEquals("BTC", ((TextView) current.findViewById(R.id.tv_currency)).getText().toString());
        amount().setText("0.12345678");
        // All eight decimals are kept for a BTC source, against two for USD.
        assertEquals("0.12345678", amount().getText().toString());
    }
}
