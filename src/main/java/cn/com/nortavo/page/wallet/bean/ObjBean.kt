/*
 * Holds a nullable list of transfer accounts and a nullable audit flag.
 */
package cn.com.nortavo.page.wallet.bean

data class ObjBean(
    val transferAccountsResp: List<TransferAccountsBean>?,
    val hasAudit: Boolean?
)
