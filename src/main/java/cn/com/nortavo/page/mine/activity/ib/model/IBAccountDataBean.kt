/*
 * Models a response that carries a message, a result code and a non-null list of account records,
 * each with server, currency, balance and status fields.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class IBAccountDataBean(
    val data: Data,
    val msgInfo: String?,
    val resultCode: String?
) {
    /**
     * This nested Data shadows the package-level Data, so the data property uses this list-holding
     * type.
     */
    data class Data(
        val obj: List<IBAccountDataObj>
    ) {
        /**
         * Only accountServer, acountCd, comsion and currencyType are non-null; every other field
         * may be absent.
         */
        data class IBAccountDataObj(
            val accountDealType: Int?,
            val accountServer: Int,
            val accountType: Int?,
            val acountCd: String,
            val balance: String?,
            val comsion: String,
            val currencyType: String,
            val equity: String?,
            val isArchive: Boolean?,
            val leverage: String?,
            val nickName: String?,
            val platform: Int?,
            val readyOnlyAccount: Boolean?,
            val state: String?
        )
    }
}
