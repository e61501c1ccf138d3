package cn.com.nortavo.page.common.fm.openAccountThird

/**
 * Message codes for data loading; each value must stay unique among them.
 */
const val GET_CURRENT_STEP_DATA_COMPLETE: Int = 1
const val GET_EMPLOYMENT_DATA_COMPLETE: Int = 2
const val GET_TRADING_DATA_COMPLETE: Int = 3
