/*
 * Debounces clicks with one last-click record (time and button id) shared by all callers. Every
 * overload ends in the synchronized four-argument form. Callers that give no id all share NO_ID,
 * so any two id-less clicks within the window debounce each other.
 */
package cn.com.nortavo.util

/** Click debouncing: true when a click follows the previous one too quickly and should be ignored. */
object ButtonUtils {
    private const val DEFAULT_DIFF = 1000L
    private const val NO_ID = -1
    private var lastClickTime = 0L
    private var lastButtonId = NO_ID

    /** Same as isFastDoubleClick(), for property-style callers. */
    val isFastDoubleClick: Boolean
        @JvmName("isFastDoubleClickProperty") get() = isFastDoubleClick()

    @JvmStatic
    fun isFastDoubleClick(): Boolean = isFastDoubleClick(NO_ID, DEFAULT_DIFF)

    @JvmStatic
    fun isFastDoubleClick(diff: Long): Boolean = isFastDoubleClick(NO_ID, diff)

    @JvmStatic
    fun isFastDoubleClick(buttonId: Int): Boolean = isFastDoubleClick(buttonId, DEFAULT_DIFF)

    /** True when the same button was clicked less than diff ms ago. */
    @JvmStatic
    @Synchronized
    fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
        val now = System.currentTimeMillis()
        // The lastClickTime > 0 check lets the very first click through. A click on a different id
        // is never blocked and takes over the record. For example, with diff 1000, clicks at t and
        // t+600 on one id make the second return true without resetting the time, so a third click
        // at t+1100 passes.
        if (lastButtonId == buttonId && lastClickTime > 0 && now - lastClickTime < diff) return true
        lastClickTime = now
        lastButtonId = buttonId
        return false
    }
}
