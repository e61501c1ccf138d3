/*
 * Holds one account's summary as parsed by Gson, with money figures such as equity, profit and
 * margin kept as strings.
 */
package cn.com.nortavo.login.bean

import com.google.gson.annotations.SerializedName

data class AccountListData(
    @SerializedName("acountCd")
    var accountCd: Int = 0,
    var accountType:Int=0,
    var accountDealType:Int=0,
    var nickName: String?=null,
    var equity: String?=null,
    var profit: String?=null,
    var currency: String?=null,
    var marginLevel: String?=null,
    var freeMargin: String?=null,
    var profitRate: String?=null,
    var readOnly:Boolean=false,
    var platform:Int=0,
    var serverId: Int=0,
    var expireDays: Int=0,
)
