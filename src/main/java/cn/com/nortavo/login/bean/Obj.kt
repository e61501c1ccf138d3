/*
 * Groups account list entries with two boolean flags; no field has a default.
 */
package cn.com.nortavo.login.bean

data class Obj(
        var hasAudit : Boolean,
        var maxAccount : Boolean,
        var accountList : MutableList<AccountListData>
)
