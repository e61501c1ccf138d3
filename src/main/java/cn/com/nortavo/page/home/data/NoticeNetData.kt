/*
 * Paging state for notice queries: a cursor time, load-more mode, and a load-more ban.
 */
package cn.com.nortavo.page.home.data

data class NoticeNetData(
    var publishTime: String? = null,
    var loadmoreing: Boolean = false,
    var banLoadMore: Boolean = true
)
