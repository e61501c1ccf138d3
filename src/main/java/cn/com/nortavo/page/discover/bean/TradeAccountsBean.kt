/*
 * Declares its own nested Data and Obj, shadowing the top-level classes of the same names.
 */
package cn.com.nortavo.page.discover.bean

data class TradeAccountsBean(
    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
) {
    data class Data(
        val obj: Obj
    ) {
        /**
         * Both account lists are non-null String lists.
         */
        data class Obj(
            val newAccounts: List<String>,
            val oldAccounts: List<String>
        )
    }
}
