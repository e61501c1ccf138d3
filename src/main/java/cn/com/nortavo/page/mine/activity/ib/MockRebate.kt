/*
 * Immutable record of one rebate entry, with every field stored as text.
 */
package cn.com.nortavo.page.mine.activity.ib

data class MockRebate(val type: String, val date: String, val balance: String, val value: String)
