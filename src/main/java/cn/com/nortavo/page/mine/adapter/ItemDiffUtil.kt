/*
 * Compares two snapshots of category rows for DiffUtil. DiffUtil reads both sizes first, then runs
 * the two checks by position.
 */
package cn.com.nortavo.page.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import cn.com.nortavo.models.responsemodels.CustomerServiceDetail

/**
 * Diff of two help-center category lists: rows are the same category when their codes match,
 * and unchanged when code and name both match.
 */
class ItemDiffUtil(
    private val oldList: List<CustomerServiceDetail>,
    private val newList: List<CustomerServiceDetail>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity is the code alone, so a row whose other fields change but whose code stays the same
     * is updated in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].code == newList[newItemPosition].code

    /**
     * Uses the element type's equals, so what counts as a change depends on how
     * CustomerServiceDetail defines equality.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
