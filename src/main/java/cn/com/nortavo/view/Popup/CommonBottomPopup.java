/*
 * Presents a list of strings in a full-screen bottom popup and reports the chosen index through
 * OnSelectListener. setBottomListData or setBottomListData2 must run first, because they supply
 * the list, the current selection text and the select mode that the item, Done and
 * setmCurrentSelected handlers read. In mode 0 an item tap only records mNewSelectIndex and Done
 * reports it; in mode 1 a tap reports and dismisses at once. The nested adapter keeps its own
 * selected text to draw the check mark. showAlpha dims the host window until the dismiss listener
 * restores it.
 */
package cn.com.nortavo.view.Popup;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.util.ScreenUtils;

import java.util.List;

public class CommonBottomPopup extends PopupWindow {

    //筛选回调
    private OnSelectListener listener;

    private Activity mContext;
    private LayoutInflater layoutInflater;
    private View mView;

    private RecyclerView mRecyclerView;
    private TextView tv_cancel;
    private TextView tv_title;
    private TextView tv_done;
    private LinearLayout ll_popup;

    /**
     * -1 means no item has been tapped since the list data was last set.
     */
    private int mNewSelectIndex = -1;

    //当前选中的哪个
    private String mCurrentSelected;
    /**
     * Held by reference and handed to the adapter by setData, so the popup and the adapter read
     * the same list.
     */
    private List<String> mDataList;
    private CommonBottomPopupAdapter mAdapter;

    //0点击完成 1直接显示
    private int mSelectType = 0;

    public CommonBottomPopup(Activity context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.common_bottom_popup, null);

        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_done = (TextView) mView.findViewById(R.id.tv_done);
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.m_recyclerview);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommonBottomPopupAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        //RecyclerView点击事件
        mAdapter.setOnItemClickListener(new CommonBottomPopupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommonBottomPopupAdapter.ItemHolder viewById) {
                // position is the row position captured when the row was bound. By this point the
                // adapter has already recorded this row's text as its selected item.
                mNewSelectIndex = position;
                // Mode 1 reports without comparing against mCurrentSelected, so tapping the
                // already-current item still fires onFinishSelect.
                if (mSelectType == 1) {
                    listener.onFinishSelect(mNewSelectIndex);
                    dismiss();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确定按钮回调
        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done reports only a real change. With items [A, B, C] and current B, tapping
                // index 2 and then Done calls onFinishSelect(2); tapping index 1, or nothing, just
                // dismisses. The -1 check comes first, so get is never called with -1.
                if( mNewSelectIndex == -1 || mDataList.get(mNewSelectIndex).equals(mCurrentSelected) ){
                    dismiss();
                }else {
                    listener.onFinishSelect(mNewSelectIndex);
                    dismiss();
                }

            }
        });

        //点击空白关闭
        mView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These are the sheet's edges, compared with the event coordinates relative to
                // mView. An ACTION_UP above, below, left or right of them counts as a tap on the
                // empty area; for example, with the sheet's top at 800, a release at y = 500
                // dismisses.
                int H = ll_popup.getTop();
                int HH = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int righit = ll_popup.getRight();
                float x = event.getX();
                float y = event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ( y < H) {
                        dismiss();
                    }else if( y > HH){
                        dismiss();
                    }else if(x < left){
                        dismiss();
                    }else if(x > righit){
                        dismiss();
                    }
                }
                // Returning true claims the gesture from ACTION_DOWN, which is what lets the later
                // ACTION_UP arrive here.
                return true;
            }
        });

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // No background drawable is set here; the dimming comes from showAlpha acting on the host
        // window.
        setAnimationStyle(R.style.PopupWindow_anim_style);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (cancel, Done, mode-1 item tap, outside tap) and
                // sets alpha back to 1.0, undoing showAlpha's 0.2.
                ScreenUtils.setAlpha(mContext, 1.0f);
            }
        });

    }

    //点击回调方法
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public String getmCurrentSelected() {
        return mCurrentSelected;
    }

    /**
     * Reads the text at position from the current list, so a list must already be set and position
     * must be inside it. It updates only the stored text and the adapter's mark and does not reset
     * mNewSelectIndex.
     */
    public void setmCurrentSelected(int position) {
        mCurrentSelected = mDataList.get(position);
        mAdapter.setSelectedItem(mCurrentSelected);
        mAdapter.notifyDataSetChanged();
    }

    //当前选中和列表数据
    //0点击完成 1直接显示
    public void setBottomListData(String title, int isAutoClick, List<String> items, String currentSelected) {
        // Clears any earlier tap, stores the list and mode, and redraws. isAutoClick 1 hides Done
        // with INVISIBLE, so the button still takes its space; any other value shows Done and
        // behaves as mode 0.
        mNewSelectIndex = -1;
        mCurrentSelected = currentSelected;
        mDataList = items;
        mSelectType = isAutoClick;
        if (mSelectType == 1) {
            tv_done.setVisibility(View.INVISIBLE);
        } else {
            tv_done.setVisibility(View.VISIBLE);
        }
        tv_title.setText(title);
        mAdapter.setData(mDataList);
        mAdapter.setSelectedItem(mCurrentSelected);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Does the same as setBottomListData but leaves the title text unchanged, with currentSelected
     * as the first argument.
     */
    public void setBottomListData2(String currentSelected ,int isAutoClick, List<String> items) {
        mNewSelectIndex = -1;
        mCurrentSelected = currentSelected;
        mDataList = items;
        mSelectType = isAutoClick;
        if (mSelectType == 1) {
            tv_done.setVisibility(View.INVISIBLE);
        } else {
            tv_done.setVisibility(View.VISIBLE);
        }
        mAdapter.setSelectedItem(mCurrentSelected);
        mAdapter.setData(mDataList);
        mAdapter.notifyDataSetChanged();
    }

    //显示半透明
    public void showAlpha(){
        // Dims the host window to 0.2 alpha. Pair it with showing the popup, since the dismiss
        // listener always puts alpha back to 1.0.
        ScreenUtils.setAlpha(mContext, 0.2f);
    }

    //回调接口
    public interface OnSelectListener {
        void onFinishSelect(int position);
    }


    /**
     * Binds each string to a row and shows the check icon and highlight color on every row whose
     * text equals mSelectedItem, so duplicate strings would all appear selected.
     */
    static class CommonBottomPopupAdapter extends RecyclerView.Adapter<CommonBottomPopupAdapter.ItemHolder> {
        private Context mContext;
        private List<String> mList;
        private OnItemClickListener mOnItemClickListener;
        private String mSelectedItem;

        public CommonBottomPopupAdapter(Context context) {
            mContext = context;
        }
        @NonNull
        @Override
        public CommonBottomPopupAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_bottom_popup, parent, false);
            return new CommonBottomPopupAdapter.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
            // setSelectedItem must run before rows bind, because the comparison calls equals on
            // mSelectedItem.
            if (mSelectedItem.equals(mList.get(position))) {
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.tv_item.setTextColor(mContext.getColor(R.color.blue_0ca69c));
            } else {
                holder.iv_check.setVisibility(View.INVISIBLE);
                holder.tv_item.setTextColor(mContext.getColor(R.color.blue_031f45));
            }
            holder.tv_item.setText(mList.get(position));
            // Click handlers are attached only if a listener exists at bind time; the popup sets
            // one in its constructor, before any binding.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    // Updating mSelectedItem and then calling notifyDataSetChanged moves the check
                    // mark at once, even in mode 0 before Done. The popup's mCurrentSelected stays
                    // unchanged.
                    mSelectedItem = mList.get(position);
                    mOnItemClickListener.onItemClick(holder.itemView, position, holder);
                    notifyDataSetChanged();
                });
            }
        }


        @Override
        public int getItemCount() {
            // Before the first setData the list is null, so no rows are shown.
            return mList != null ? mList.size() : 0;
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            TextView tv_item;
            ImageView iv_check;

            public ItemHolder(@NonNull View view) {
                super(view);
                tv_item = BaseViewHolder.get(view, R.id.tv_item);
                iv_check = BaseViewHolder.get(view, R.id.iv_check);
            }
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position, ItemHolder viewById);
        }

        public void setSelectedItem(String selectedItem) {
            this.mSelectedItem = selectedItem;
        }

        public void setData(List<String> list) {
            this.mList = list;
        }
    }


}
