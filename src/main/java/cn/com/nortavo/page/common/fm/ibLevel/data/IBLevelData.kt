/*
 * Wraps the response's list of level records; obj may be null.
 */
package cn.com.nortavo.page.common.fm.ibLevel.data

data class IBLevelData(
    val obj: ArrayList<IBLevelObj>?
)
