package cn.com.nortavo.util

import android.view.View

/**
 * Extension function visibility
 *
 * @param isVisibility visibility
 */
fun View.isVisible(isVisibility: Boolean) {
    // false hides the view and frees its layout space.
    this.visibility = if (isVisibility) View.VISIBLE else View.GONE
}

/**
 * Extension function invisible
 *
 * @param isInvisible invisible
 */
fun View.isInvisible(isInvisible: Boolean) {
    // true hides the view but keeps its layout space.
    this.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Extension function String isNull And Default String
 * It defaults to empty characters
 * @return String
 */
fun String?.ifNull(def: String=""): String? {
    // Both null and empty yield def. The result is nullable only because def itself can be passed.
    return if (this == null || this.isEmpty()) def else this
}
