/*
 * Innermost payload: a nullable msg plus a non-null needUploadAddressProof string.
 */
package cn.com.nortavo.page.mine.bean

data class WithdrawAddressProofObj(
    val msg: String?,
    val needUploadAddressProof: String
)
