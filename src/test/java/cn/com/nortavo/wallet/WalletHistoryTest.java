/*
 * Tests the wallet tab's statement list of fund records, its date-range filter, a record's detail,
 * and cancelling a withdrawal. Records are created on the server with deposit and withdraw before
 * the app is opened. openWalletTab then logs in, waits until the list and its adapter exist, and
 * lays the list out so its rows can be tapped.
 */
package cn.com.nortavo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.wallet.activity.StatementDetailActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wallet tab: the last 31 days of fund records, a record's detail, cancelling a withdrawal with its remark. */
@RunWith(RobolectricTestRunner.class)
public class WalletHistoryTest extends WalletHost {

    private RecyclerView openWalletTab() throws Exception {
        loginLive();
        current.findViewById(R.id.wallet_page).performClick();
        // Waits up to 8 s for both the view and its adapter.
        assertTrue(current.getClass().getName(), until(() -> current.findViewById(R.id.rv_statement) != null
                && ((RecyclerView) current.findViewById(R.id.rv_statement)).getAdapter() != null, 8000));
        RecyclerView list = current.findViewById(R.id.rv_statement);
        // Laid out so that the rows exist as child views for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void walletTabListsTheDepositAndOpensItsDetail() throws Exception {
        user();
        server.deposit(usd, 250, "Card");
        RecyclerView list = openWalletTab();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts().toString(), textsOf(list).contains("Deposit"));
        assertTrue(texts().toString(), textsOf(list).contains("250.0"));

        // the range calendar: the 1st to the 2nd of last month holds no record; clearing it restores the last 31 days
        current.findViewById(R.id.iv_left_c).performClick();
        // Calendar.add rolls January back to December of the previous year.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // The first tap sets the start of the range and the second sets its end.
        tapDay(current.findViewById(R.id.calendarView1), last, 1);
        tapDay(current.findViewById(R.id.calendarView1), last, 2);
        until(() -> current.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE, 5000);
        run(1000);   // the fragment ignores a second tap within a second
        // Calendar.MONTH counts from zero, hence the +1: for example, month index 4 is printed as
        // 05.
        assertEquals(String.format("02/%02d/%d", last.get(Calendar.MONTH) + 1, last.get(Calendar.YEAR)),
                ((TextView) current.findViewById(R.id.tv_enddate)).getText().toString());
        assertEquals(View.VISIBLE, current.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, current.findViewById(R.id.rv_statement).getVisibility());
        // This second deposit shows only once the list is reloaded.
        server.deposit(usd, 40, "Card");  // made after the list was first built
        current.findViewById(R.id.iv_clear).performClick();
        until(() -> current.findViewById(R.id.rv_statement).getVisibility() == View.VISIBLE, 5000);
        // The list is found and laid out again so that the new rows exist as views.
        list = current.findViewById(R.id.rv_statement);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The 250 and 40 deposits.
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        run(500);
        assertTrue(current instanceof StatementDetailActivity);
        assertTrue(texts().toString(), texts().contains("Card"));
        // A deposit cannot be cancelled, so its detail hides the revoke button.
        assertEquals(View.GONE, current.findViewById(R.id.tv_revoke).getVisibility());
    }

    @Test
    public void withdrawalIsCancelledOnlyWithARemark() throws Exception {
        user();
        server.deposit(usd, 300, "Card");
        server.withdraw(usd, 120, "Card");
        RecyclerView list = openWalletTab();
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        run(500);
        assertTrue(current instanceof StatementDetailActivity);
        current.findViewById(R.id.tv_revoke).performClick();
        run(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View page = popup.getContentView();
        page.findViewById(R.id.tv_confirm).performClick();
        run(300);
        // With an empty remark, Confirm shows the required-field error and leaves the popup open.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_remark_error).getVisibility());
        assertEquals(current.getString(R.string.this_field_is_required), ((TextView) page.findViewById(R.id.tv_remark_error)).getText().toString());
        assertTrue(popup.isShowing());
        ((EditText) page.findViewById(R.id.et_remark)).setText("changed my mind");
        page.findViewById(R.id.tv_confirm).performClick();
        until(() -> current.isFinishing(), 5000);
        assertFalse(popup.isShowing());
        assertTrue(current.isFinishing());
        String funds = post("star/fund/fundListingPage?token=" + token(), "{\"account\":\"" + usd + "\"}").toString();
        // The withdrawal's record on the server now has status "3" and carries the remark.
        assertTrue(funds, funds.contains("\"status\":\"3\"") && funds.contains("changed my mind"));
    }
}
