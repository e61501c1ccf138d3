/*
 * One level row: account login, user record, volume and commission text, plus sub-account and
 * login counts.
 */
package cn.com.nortavo.page.common.fm.ibLevel.data

data class IBLevelObj(
    var mt4Users: IBLevelMt4Users? = null,
    var volume: String?,
    var pipCommission: String?,
    val accountMt4: IbLevelAccountMt4? = null,
    val user: IBLevelUser? = null,
    var accountMt4SubCount: Int = 0,
    var profitCount: String?,
    var loginCount: Int = 0
)
