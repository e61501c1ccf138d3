/*
 * Pairs nullable lists of rebate and trading account details.
 */
package cn.com.nortavo.page.common.bean

data class AccountListSecondObj(
    var listRebateAccount: MutableList<AccountIBSecondDetail>?,  //返佣账户列表
    var listTradingAccount: MutableList<AccountTradeSecondDetail>?,  //交易账户列表
)
