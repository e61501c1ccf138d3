package cn.com.nortavo.page.common.fm.openAccountFirst

/**
 * Flags marking which startup request has finished, so the presenter can tell when both the step
 * data and the account-title data have arrived.
 */
private const val GET_CURRENT_STEP_DATA_COMPLETE = 1
private const val GET_ACCOUNT_TITLE_COMPLETE = 2
