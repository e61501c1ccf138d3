/*
 * Result with non-null Data, msgInfo and resultCode; only resultType may be null here.
 */
package cn.com.nortavo.page.mine.bean

data class IBFundDetailsBean(
    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String?
)
