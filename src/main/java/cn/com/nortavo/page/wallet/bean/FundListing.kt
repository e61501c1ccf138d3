/*
 * Holds one fund record as twenty-nine mutable, nullable string properties, each defaulting to
 * null, so a record can be built from any subset of fields; amounts, fees, rates and times stay as
 * unparsed text.
 */
package cn.com.nortavo.page.wallet.bean

import java.io.Serializable

/**
 * As a data class, its equals, hashCode, toString and copy cover all twenty-nine properties, and
 * implementing Serializable lets instances go through Java object serialization.
 */
data class FundListing(
        var account: String? = null,
        var actualAmount: String? = null,
        var applyAmount: String? = null,
        var completeTime: String? = null,
        var createTime: String? = null,
        var currency: String? = null,
        var fee: String? = null,
        var feeCurrency: String? = null,
        var feeRate: String? = null,
        var mainChannelId: String? = null,
        var orderId: String? = null,
        var orderType: String? = null,
        var orderNum: String? = null,
        var payAmount: String? = null,
        var payMethod: String? = null,
        var receipt: String? = null,
        var remark: String? = null,
        var status: String? = null,
        var statusMsg: String? = null,
        var toAccount: String? = null,
        var toAccountCurrency: String? = null,
        var fromAccount: String? = null,
        var transferAmount: String? = null,
        var updateTime: String? = null,
        var transferInAmount: String? = null,
        var fromAccountCurrency: String? = null,
        var rate: String? = null,
        var id: String? = null,
        var transactionType: String? = null
) : Serializable
