/*
 * Response wrapper with non-null data but nullable message and result fields.
 */
package cn.com.nortavo.page.mine.bean

data class WithdrawAddressProofBean(
    val data: WithdrawAddressProofData,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
