/*
 * Shows a list of transfer accounts in a focusable popup whose width is the screen width less 32
 * dp and whose height wraps its content. The constructor inflates the layout, connects a vertical
 * RecyclerView to TransferFromAccountAdapter with the given selection text and accounts, and turns
 * each row tap into a position for the registered ItemClickListener. changSelect and setDataList
 * push new state into that same adapter and then rebind the whole list. The listener may be set
 * after construction because it is read only when a row is tapped.
 */
package cn.com.nortavo.view.Popup;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.wallet.adapter.TransferFromAccountAdapter;
import cn.com.nortavo.page.wallet.bean.TransferAccountsBean;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountPopup extends PopupWindow {

    private Context mContext;
    private View mView;
    private LayoutInflater layoutInflater;
    private ItemClickListener listener;
    private RecyclerView recyclerView;
    private TransferFromAccountAdapter adapter;
    /**
     * Starts as a copy of the constructor's accounts, and setDataList later replaces it with the
     * caller's list; the adapter is given the argument lists themselves, not this field.
     */
    private List<TransferAccountsBean> dataList = new ArrayList<>();

    public AccountPopup(Context context, String selectDesc, List<TransferAccountsBean> data) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        // A null list throws NullPointerException here, before any view is built.
        dataList.addAll(data);

        mView = layoutInflater.inflate(R.layout.popup_deposit_account, null);
        recyclerView = mView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TransferFromAccountAdapter(context, selectDesc, data);
        recyclerView.setAdapter(adapter);

        // Taps that arrive before setItemClickListener has been called are dropped by the null
        // check rather than failing.
        adapter.setOnItemClickListener((view, position, viewHolder) -> {
            if (null != listener) {
                listener.setItemClickListener(position);
            }
        });

        setContentView(mView);
        // The cast requires an Activity; any other Context throws ClassCastException. For example,
        // a 1080-pixel screen with 32 dp converting to 96 pixels gives a popup 984 pixels wide.
        setWidth(getScreenWidth((Activity) context) - SmartUtil.dp2px(32));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
    }

    public void changSelect(String selectDesc) {
        adapter.changSelect(selectDesc);
        // A full rebind is used so that the row losing the selection mark and the row gaining it
        // are both redrawn.
        adapter.notifyDataSetChanged();
    }

    public void setDataList(List<TransferAccountsBean> data) {
        this.dataList = data;
        adapter.setDataList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the default display's metrics through the activity's WindowManager and returns their
     * width in pixels.
     */
    private static int getScreenWidth(Activity context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void setItemClickListener(int position);
    }
}
