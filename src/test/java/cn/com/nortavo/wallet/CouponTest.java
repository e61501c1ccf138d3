package cn.com.nortavo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.CouponManageActivity;
import cn.com.nortavo.page.mine.activity.WithdrawCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Coupons from the wallet tab: redeem a code, then cash the coupon into the trading account. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends WalletHost {

    @Test
    public void redeemedCashCouponIsPaidIntoTheAccount() throws Exception {
        loginLive();
        current.findViewById(R.id.wallet_page).performClick();
        run(500);
        current.findViewById(R.id.cl_coupon).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof CouponManageActivity, 5000));
        CouponManageActivity coupons = (CouponManageActivity) current;
        ((EditText) current.findViewById(R.id.et_redeem_code)).setText("NOPE");
        current.findViewById(R.id.tv_redeem_btn).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Invalid exchange code", ShadowToast.getTextOfLatestToast());
        ((EditText) current.findViewById(R.id.et_redeem_code)).setText("CASH20");
        run(1000);
        current.findViewById(R.id.tv_redeem_btn).performClick();
        until(() -> "Redeemed successfully".equals(ShadowToast.getTextOfLatestToast()), 5000);
        run(500);
        assertEquals("Redeemed successfully", ShadowToast.getTextOfLatestToast());
        RecyclerView list = current.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(textsOf(list).toString(), textsOf(list).contains("Cash coupon"));
        list.getChildAt(0).findViewById(R.id.tv_use).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof WithdrawCouponActivity, 5000));
        run(1000);
        current.findViewById(R.id.tv_submit).performClick();
        assertTrue(until(() -> current.isFinishing(), 5000));
        String accounts = post("star/fund/queryTransferAccounts?token=" + token(), "{}");
        assertTrue(accounts, accounts.contains("\"equity\":\"20.0\""));
        current = coupons;
        run(800);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
