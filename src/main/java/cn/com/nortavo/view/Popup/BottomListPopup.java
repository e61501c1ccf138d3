/*
 * Lets the user pick one string from a list in a full-screen sheet, reporting the choice as an
 * index through OnSelectListener. setBottomListData, or the identical setBottomListData2, stores
 * the current value, the list and a select type, marks the row equal to the current value, and
 * dims the activity. With select type 1 the done button is hidden, and a row tap reports its index
 * and dismisses at once. With any other type, a tap only records the index, and done reports it
 * only if it names a different string than the current value. Every dismissal restores full alpha
 * and clears the pending index.
 */
package cn.com.nortavo.view.Popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.util.ScreenUtils;

import java.util.List;

public class BottomListPopup extends PopupWindow {

    private Activity mContext;
    private View mView;
    private LayoutInflater layoutInflater;
    private LinearLayout ll_popup;
    private TextView tv_cancel;
    private TextView tv_done;

    private OnSelectListener listener;
    private RecyclerView mRecyclerView;
    private BottomListPopupAdapter mAdapter;
    private String mCurrentSelected;
    private List<String> mDataList;
    /**
     * -1 means no row has been tapped since the popup was last shown. It is reset on dismissal, so
     * an index from an earlier data set does not carry over.
     */
    private int mNewSelectIndex = -1;
    /**
     * A value of 1 means a tap selects immediately; any other value means the choice waits for
     * done.
     */
    private int mSelectType = 0;

    public BottomListPopup(Activity context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_language_setup, null);
        tv_cancel = mView.findViewById(R.id.tvCancel);
        tv_done = mView.findViewById(R.id.tvDone);
        ll_popup = mView.findViewById(R.id.llPopup);
        mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new BottomListPopupAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);

        // The listener must be set through setOnSelectListener before a type-1 tap, or before done
        // with a changed row, because both call it without a null check.
        mAdapter.setOnItemClickListener(new BottomListPopupAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position, BottomListPopupAdapter.ItemHolder viewHolder) {
                mNewSelectIndex = position;
                if (mSelectType == 1) {
                    listener.onFinishSelect(mNewSelectIndex);
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {dismiss();}});
        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The -1 test comes first so get(-1) is never reached. For example, with the list
                // A, B, C and current B, tapping row 1 and then done only dismisses, while tapping
                // row 2 reports 2. The callback runs before dismiss, so it runs while the popup is
                // still showing and before the index reset.
                if (mNewSelectIndex == -1 || mDataList.get(mNewSelectIndex).equals(mCurrentSelected)) {
                    dismiss();
                } else {
                    listener.onFinishSelect(mNewSelectIndex);
                    dismiss();
                }
            }
        });

        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();
                float x = event.getX();
                float y = event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    } else if (y > bottom) {
                        dismiss();
                    } else if (x < left) {
                        dismiss();
                    } else if (x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindow_anim_style);
        // Resetting here covers every way the popup can close, so the next showing starts with no
        // pending tap.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setAlpha(mContext, 1f);
                mNewSelectIndex = -1;
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        listener = onSelectListener;
    }

    /**
     * Call this before showing the popup. A null list shows zero rows, but a null currentSelect
     * throws as soon as any row binds, because binding calls equals on it.
     */
    public void setBottomListData(String currentSelect, int selectType, List<String> dataList) {
        this.mCurrentSelected = currentSelect;
        this.mDataList = dataList;
        this.mSelectType = selectType;
        // Done is hidden for type 1 because a tap there already reports and dismisses.
        if (selectType == 1) {tv_done.setVisibility(View.GONE);}
        else {tv_done.setVisibility(View.VISIBLE);}
        mAdapter.setSelectedItem(mCurrentSelected);
        mAdapter.setData(mDataList);
        mAdapter.notifyDataSetChanged();
        ScreenUtils.setAlpha(mContext, 0.2f);
    }

    /**
     * Performs the same steps as setBottomListData.
     */
    public void setBottomListData2(String currentSelect, int selectType, List<String> dataList) {
        this.mCurrentSelected = currentSelect;
        this.mDataList = dataList;
        this.mSelectType = selectType;
        if (selectType == 1) {tv_done.setVisibility(View.GONE);}
        else {tv_done.setVisibility(View.VISIBLE);}
        mAdapter.setSelectedItem(mCurrentSelected);
        mAdapter.setData(mDataList);
        mAdapter.notifyDataSetChanged();
        ScreenUtils.setAlpha(mContext, 0.2f);
    }

    /**
     * The index refers to the list most recently passed to setBottomListData or
     * setBottomListData2.
     */
    public interface OnSelectListener {
        void onFinishSelect(int newSelectIndex);
    }

    /**
     * Keeps a reference to the caller's list instead of a copy, so changes the caller makes to
     * that list show up on the next rebind.
     */
    static class BottomListPopupAdapter extends RecyclerView.Adapter<BottomListPopupAdapter.ItemHolder> {

        private Context mContext;
        private String mSelectedItem;
        private OnItemClickListener mOnItemClickListener;
        private List<String> mList;

        public BottomListPopupAdapter(Context context) {
            this.mContext = context;
        }

        @Override public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_bottom_popup, parent, false);
            ItemHolder itemHolder = new ItemHolder(itemView);
            return itemHolder;
        }

        @Override public void onBindViewHolder(final ItemHolder holder, final int position) {
            // The divider is hidden only under the last row; for example, with 3 items, the row at
            // position 2 has none.
            if (mList.size() - 1 == position) {holder.gap_line.setVisibility(View.GONE);}
            else {holder.gap_line.setVisibility(View.VISIBLE);}

            // Matching uses string equality, so if the list holds duplicate strings, each row
            // equal to the selection shows the check mark.
            if (mSelectedItem.equals(mList.get(position))) {holder.iv_check.setVisibility(View.VISIBLE);}
            else {holder.iv_check.setVisibility(View.GONE);}
            holder.tv_item.setText(mList.get(position));
            // Text longer than 30 characters is drawn at 14 sp, so a 31-character entry is
            // smaller, while one of exactly 30 characters stays at 16 sp.
            if (mList.get(position).length() > 30) {holder.tv_item.setTextSize(14f);}
            else {holder.tv_item.setTextSize(16f);}

            // A click handler is attached only if a listener exists at bind time; the popup sets
            // one in its constructor before any data, so every row gets one.
            if (null != mOnItemClickListener) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check mark moves to the tapped row before the popup is told of the
                        // tap, and the rebind then redraws it. The popup's own current value is
                        // not changed, so done still compares against the value it was given.
                        mSelectedItem = mList.get(position);
                        mOnItemClickListener.onItemClick(holder.itemView, position, holder);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override public int getItemCount() {
            // A list that was never set counts as empty instead of failing.
            return mList != null ? mList.size() : 0;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public void setSelectedItem(String selectedItem) {
            this.mSelectedItem = selectedItem;
        }

        public void setData(List<String> list) {
            this.mList = list;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position, ItemHolder viewHolder);
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            TextView tv_item;
            ImageView iv_check;
            TextView gap_line;

            public ItemHolder(View itemView) {
                super(itemView);
                tv_item = BaseViewHolder.get(itemView, R.id.tv_item);
                iv_check = BaseViewHolder.get(itemView, R.id.iv_check);
                gap_line = BaseViewHolder.get(itemView, R.id.gap_line);
            }
        }
    }
}
