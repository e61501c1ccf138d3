/*
 * One fund-detail entry in which every field is a nullable String, so amount, flags and dates stay
 * as text and may be missing.
 */
package cn.com.nortavo.page.mine.bean

data class IBFundDetailsObj(
    val action: String?,
    val actionCode: String?,
    val amount: String?,
    val amountflag: String?,
    val createDate: String?,
    val createTime: String?,
    val createTimeStr: String?,
    val orderNo: String?,
    val status: String?
)
