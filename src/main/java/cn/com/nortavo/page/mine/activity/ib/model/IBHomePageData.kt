/*
 * Wraps a nullable IBHomePageObj, so callers must handle its absence.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class IBHomePageData(
    val obj: IBHomePageObj?
)
