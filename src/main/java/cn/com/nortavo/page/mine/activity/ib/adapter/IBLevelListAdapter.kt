/*
 * Shows a chain of IB levels in a RecyclerView: row 0 is the level-1 account built from the
 * constructor strings, and each later row shows one inner list of mList at index position - 1. A
 * group with more than one entry becomes a swipeable ViewPager with one page per entry and an
 * indicator, while single or empty groups use a plain row. The fields mCurrentClickLevelPos,
 * mCurrentClickTwoDimenPos and isClick record the last tapped or settled row and page, and
 * onBindViewHolder reads them to restore the highlight and page on rebind. Taps and pager settles
 * are passed to the listener given to setListener.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.com.nortavo.R
import cn.com.nortavo.common.view.custom.BannerIndicatorView
import cn.com.nortavo.page.common.adapter.MySimplePagerAdapter
import cn.com.nortavo.page.common.fm.ibLevel.data.IBLevelObj
import cn.com.nortavo.page.mine.activity.ib.IBLevelActivity
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

/**
 * When mList is null, getItemCount returns 1, so only position 0 is bound and the !! lookups for
 * later positions are not reached.
 */
class IBLevelListAdapter(private val mActivity: IBLevelActivity, private var mList: ArrayList<ArrayList<IBLevelObj>>?, private var level1IbAccount: String, private var level1IbName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_LEVEL1_ITEM = 0
        const val TYPE_ITEM = 1
        const val TYPE_MULTI_ITEMS = 2 //一页Viewpager包含多个item
    }

    private var clickListener: OnItemClickListener? = null
    /**
     * Set by a tap on a pager page and read on the next bind of a pager row, where it adds the
     * stroke to the remembered page and is then cleared.
     */
    private var isClick = false
    /**
     * Overwritten at the start of every bind with position - 1; the loop in the pager branch reads
     * it right away, and the click lambdas use the captured position and index instead.
     */
    private var mListIndex = 0

    //记录当前点击的item
    private var mCurrentClickLevelPos = -1

    //记录使用ViewPager的点击item
    private var mCurrentClickTwoDimenPos = -1

    /**
     * Example: with mList = [[a], [b, c], []], position 0 gives TYPE_LEVEL1_ITEM, position 1
     * (group [a]) gives TYPE_ITEM, position 2 (group [b, c]) gives TYPE_MULTI_ITEMS, and position
     * 3 (empty group) gives TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_LEVEL1_ITEM
        }
        if (mList!![position - 1].size > 1) {
            return TYPE_MULTI_ITEMS
        }
        return TYPE_ITEM
    }

    /**
     * Each view type inflates its own layout, and the holder class returned here decides which
     * branch of onBindViewHolder runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LEVEL1_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ib_level_1, parent, false)
                Level1ItemHolder(view)
            }
            TYPE_MULTI_ITEMS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ib_lower_level_with_viewpager, parent, false)
                MultiItemsHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ib_lower_level, parent, false)
                ItemHolder(view)
            }
        }
    }

    /**
     * onLevel1ItemClick is passed TYPE_LEVEL1_ITEM (0) as its position, and the other callbacks
     * get the adapter position, so the group index is position - 1.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onLevel1ItemClick(view: View, position: Int)
        fun onMultiItemsClick(view: View, position: Int, ibAccount: String)
        fun onMultiItemsScrolled(view: View, position: Int, twoDimenPos: Int)
    }

    fun setListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    override fun getItemCount(): Int {
        // One extra row is added for the level-1 entry, for example 3 groups give 4 rows.
        return (mList?.size?.plus(1)) ?: 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mListIndex = position - 1
        if (holder is Level1ItemHolder) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_level_1_account).text = level1IbAccount
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_level_1_nickname).text = level1IbName
            // The level-1 row always shows level "1", while other rows show position + 1, so
            // position 1 shows level 2.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_level_1_num).text = String.format(mActivity.getString(R.string.level_num), "1")
            if (mCurrentClickLevelPos == position) {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_level_1_ib).background =
                        AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_with_stroke_radius18)
            }
            // A tap paints the stroke on this view and records the position; other rows are not
            // rebound here, so their look only changes on their own next bind.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_level_1_ib).setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                holder.itemView.findViewById<LinearLayout>(R.id.ll_level_1_ib).background =
                        AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_with_stroke_radius18)
                mCurrentClickLevelPos = position
                clickListener?.onLevel1ItemClick(holder.itemView, TYPE_LEVEL1_ITEM)
            }
        }
        if (holder is MultiItemsHolder) {
            // The page views are rebuilt on every bind, one per entry in the group, and inflated
            // without a parent because the pager adapter attaches them.
            val inflater = mActivity.layoutInflater
            val viewContainer: MutableList<View> = ArrayList<View>()
            for (index in mList!![mListIndex].indices) {
                val view = inflater.inflate(R.layout.item_multi_ib_level_page, null)

                // The pages in one pager share the row's level number, so all pages at position 2
                // show level 3.
                view.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_MultiLevelNum).text = String.format(mActivity.getString(R.string.level_num), (position + 1).toString())
                view.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_MultiIbAccount).text = mList?.get(mListIndex)?.get(index)?.mt4Users?.login
                view.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_MultiIbNickname).text = mList?.get(mListIndex)?.get(index)?.mt4Users?.name
                view.findViewById<LinearLayout>(R.id.ll_MultiLevelIb).background =
                        AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_radius18)

                view.findViewById<LinearLayout>(R.id.ll_MultiLevelIb).setOnClickListener {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    isClick = true
                    mCurrentClickLevelPos = position
                    mCurrentClickTwoDimenPos = index
                    view.findViewById<LinearLayout>(R.id.ll_MultiLevelIb).background =
                            AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_with_stroke_radius18)
                    // The account passed on is read back from the page's TextView, so it equals
                    // the login set above, or empty text when login was null.
                    clickListener?.onMultiItemsClick(holder.itemView, mCurrentClickLevelPos,view.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_MultiIbAccount).text.toString())
                }
                viewContainer.add(view)
            }
            val pagerAdapter = MySimplePagerAdapter(viewContainer)
            holder.itemView.findViewById<ViewPager>(R.id.viewpager).adapter = pagerAdapter
            holder.itemView.findViewById<BannerIndicatorView>(R.id.m_indicator).initIndicatorCount(viewContainer.size)
            // The page is restored only when this row is the remembered one and a page index
            // exists; the stroke is drawn only right after a tap, because isClick is then cleared.
            if (mCurrentClickLevelPos == position && mCurrentClickTwoDimenPos != -1) {
                holder.itemView.findViewById<ViewPager>(R.id.viewpager).currentItem = mCurrentClickTwoDimenPos
                holder.itemView.findViewById<BannerIndicatorView>(R.id.m_indicator).changeIndicator(mCurrentClickTwoDimenPos)
                if (isClick) {
                    viewContainer[mCurrentClickTwoDimenPos].findViewById<LinearLayout>(R.id.ll_MultiLevelIb).background =
                            AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_with_stroke_radius18)
                    isClick = false
                }
            }
            // Setting the listener replaces the one from this holder's earlier bind, so the
            // captured position and holder always refer to the current binding.
            holder.itemView.findViewById<ViewPager>(R.id.viewpager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Idle fires once the pager has come to rest, after onPageSelected, so the
                    // callback receives this row's current page index.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        mCurrentClickLevelPos = position
                        mCurrentClickTwoDimenPos = holder.itemView.findViewById<ViewPager>(R.id.viewpager).currentItem
                        clickListener?.onMultiItemsScrolled(holder.itemView, mCurrentClickLevelPos, mCurrentClickTwoDimenPos)
                    }
                }

                // This parameter hides the outer position; the method does nothing.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Selecting a page only records it and moves the indicator; the listener is told
                // once the scroll state returns to idle.
                override fun onPageSelected(pageSelectedPos: Int) {
                    mCurrentClickLevelPos = position
                    mCurrentClickTwoDimenPos = pageSelectedPos
                    holder.itemView.findViewById<BannerIndicatorView>(R.id.m_indicator).changeIndicator(pageSelectedPos)
                }
            })
        }
        if (holder is ItemHolder) {
            // An empty group still gets a row, with its account and name cleared and no click
            // listener, so a recycled holder does not keep the previous row's content.
            val isDataEmpty = mList?.get(mListIndex)?.size == 0
            if (!isDataEmpty) {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_myIbAccount).text = mList?.get(mListIndex)?.get(0)?.mt4Users?.login
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ibNickname).text = mList?.get(mListIndex)?.get(0)?.mt4Users?.name
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_LowerLevelNum).text =
                        String.format(mActivity.getString(R.string.level_num), (position + 1).toString())
                // Both cases set the background so that a recycled holder does not keep the
                // selected stroke from an earlier row.
                if (mCurrentClickLevelPos == position) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_level_ib).background =
                            AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_with_stroke_radius18)
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_level_ib).background =
                            AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_radius18)
                }
                holder.itemView.findViewById<LinearLayout>(R.id.ll_level_ib).setOnClickListener {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_level_ib).background =
                            AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_with_stroke_radius18)
                    mCurrentClickLevelPos = position
                    // The adapter position is passed, not the group index; the shown entry is
                    // element 0 of group position - 1.
                    clickListener?.onItemClick(holder.itemView, position)
                }
            } else {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_myIbAccount).text = ""
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ibNickname).text = ""
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_LowerLevelNum).text =
                        String.format(mActivity.getString(R.string.level_num), (position + 1).toString())
                holder.itemView.findViewById<LinearLayout>(R.id.ll_level_ib).background =
                        AppCompatResources.getDrawable(mActivity, R.drawable.shape_textcolorbtn_radius18)
                holder.itemView.findViewById<LinearLayout>(R.id.ll_level_ib).setOnClickListener(null)
            }
        }
    }

    //一级代理商
    class Level1ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    //下级代理商
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * None of the holders keep view fields; every bind looks its views up with findViewById on
     * itemView.
     */
    class MultiItemsHolder(view: View) : RecyclerView.ViewHolder(view)
}
