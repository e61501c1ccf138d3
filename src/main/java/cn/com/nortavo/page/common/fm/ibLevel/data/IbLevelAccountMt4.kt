/*
 * Holds two integer type fields for an account, both defaulting to 0.
 */
package cn.com.nortavo.page.common.fm.ibLevel.data

data class IbLevelAccountMt4(var mt4_account_type: Int = 0,var accountDealType: Int = 0)
