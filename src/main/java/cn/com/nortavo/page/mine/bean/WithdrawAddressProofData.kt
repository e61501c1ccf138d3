/*
 * Middle layer of the proof response, holding one non-null obj.
 */
package cn.com.nortavo.page.mine.bean

data class WithdrawAddressProofData(
    val obj: WithdrawAddressProofObj
)
