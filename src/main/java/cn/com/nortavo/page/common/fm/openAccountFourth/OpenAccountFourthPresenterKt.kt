/*
 * Message codes that MyHandler uses to tell the two loading completions apart.
 */
@file:JvmName("OpenAccountFourthPresenterKt")

package cn.com.nortavo.page.common.fm.openAccountFourth

internal const val GET_CURRENT_STEP_DATA_COMPLETE = 1

internal const val GET_ACCOUNT_TYPE_CURRENCY_COMPLETE = 2
