/*
 * Immutable holder for trade lot and unlock figures; every field is a non-null String.
 */
package cn.com.nortavo.page.mine.bean

data class TradeLotObj (
	 val currency : String,
	 val currentTradeLotRequired : String,
	 val currentUnlockAmount : String,
	 val currentUnlockCurrency : String,
	 val currentUnlockMt4AccountId : String,
	 val totalLimitedAmount : String,
	 val totalTradeLotRequired : String

)
