/*
 * Wraps the list of country entries that a QueryCountryBean carries as its data.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode.bean

data class QueryCountryData(
    /**
     * 业务数据
     */
    var obj: List<QueryCountryObj>? = null
)
