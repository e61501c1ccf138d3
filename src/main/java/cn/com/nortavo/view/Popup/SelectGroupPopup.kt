/*
 * Shows a full-screen popup with a title and a list of strings, with one entry marked as current.
 * The adapter's row callback is reduced to position and item, then passed to the lambda given
 * through `setOnSelectListener`. A touch listener on the root view compares where a finger is
 * lifted against the bounds of `llPopup`, and dismisses the popup when the touch ends outside
 * them.
 */
package cn.com.nortavo.view.Popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.databinding.PopupSelectGroupBinding

class SelectGroupPopup(mContext: Context, currentSelectedAccNo: String = "", title: String) :
    PopupWindow() {

    private val binding = PopupSelectGroupBinding.inflate(LayoutInflater.from(mContext))
    /**
     * `setOnSelectListener` must be called before any row is tapped; reading this lateinit field
     * earlier throws.
     */
    private lateinit var onItemClicked: (position: Int, item: String) -> Unit

    /**
     * Drops the view and holder arguments and forwards only the position and the item.
     */
    private val mAdapter = SelectGroupPopupAdapter { view, position, viewHolder, item ->
        onItemClicked(position, item)
    }

    fun setBottomListData(mSelectPhotoList: List<String>) {
        mAdapter.setData(mSelectPhotoList)
    }

    interface OnSelectListener {
        fun onFinishSelect(selectedIndex: Int)
    }

    init {
        binding.mRecyclerView.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // The adapter marks as selected whichever items equal this string.
        mAdapter.setSelectedIndex(currentSelectedAccNo)
        binding.popupTitle.text = title

        binding.mRecyclerView.adapter = mAdapter

        // 设置外部可以点击;
        binding.root.rootView.setOnTouchListener { view, event ->
            val top: Int = binding.llPopup.top
            val bottom: Int = binding.llPopup.bottom
            val left: Int = binding.llPopup.left
            val right: Int = binding.llPopup.right
            // For example, with `llPopup` spanning top 300 to bottom 900, lifting a finger at y
            // 120 dismisses the popup.
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    if (y < top) {
                        // 点击坐标在外部则退出
                        dismiss()
                    } else if (y > bottom) {
                        dismiss();
                    } else if (x < left) {
                        dismiss();
                    } else if (x > right) {
                        dismiss();
                    }
                }
            }
            // Every touch event is consumed.
            true
        }
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Filling the screen makes the area outside `llPopup` part of the popup's own content, so
        // the touch listener above receives those taps.
        height = ViewGroup.LayoutParams.MATCH_PARENT

        isFocusable = true
        animationStyle = R.style.PopupAnimaFade
        val colorDrawable: ColorDrawable
        val parseColor = Color.parseColor("#b0000000")
        colorDrawable = ColorDrawable(parseColor)
        setBackgroundDrawable(colorDrawable)
    }

    fun setOnSelectListener(onItemClicked: (position: Int, item: String) -> Unit) {
        this.onItemClicked = onItemClicked
    }
}
