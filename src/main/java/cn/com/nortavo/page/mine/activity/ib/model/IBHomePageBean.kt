/*
 * Carries message, code and type strings plus nullable IBHomePageData, all optional.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class IBHomePageBean(
    val data: IBHomePageData?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
