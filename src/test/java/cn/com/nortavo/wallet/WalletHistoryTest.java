package cn.com.nortavo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.wallet.activity.StatementDetailActivity;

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
        run(1500);
        RecyclerView list = current.findViewById(R.id.rv_statement);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void walletTabListsTheDepositAndOpensItsDetail() throws Exception {
        user();
        server.deposit(usd, 250, "Card");
        RecyclerView list = openWalletTab();
        System.out.println("Wallet: " + texts() + " unknown " + server.unknownCalls);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts().toString(), textsOf(list).contains("Deposit"));
        assertTrue(texts().toString(), textsOf(list).contains("250.0"));
        list.getChildAt(0).performClick();
        run(500);
        assertTrue(current instanceof StatementDetailActivity);
        assertTrue(texts().toString(), texts().contains("Card"));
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
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_remark_error).getVisibility());
        assertTrue(popup.isShowing());
        ((EditText) page.findViewById(R.id.et_remark)).setText("changed my mind");
        page.findViewById(R.id.tv_confirm).performClick();
        run(800);
        assertFalse(popup.isShowing());
        assertTrue(current.isFinishing());
        String funds = post("star/fund/fundListingPage?token=" + token(), "{\"account\":\"" + usd + "\"}");
        assertTrue(funds, funds.contains("\"status\":\"3\"") && funds.contains("changed my mind"));
    }
}
