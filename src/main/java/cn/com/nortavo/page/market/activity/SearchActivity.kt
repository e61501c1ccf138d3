package cn.com.nortavo.page.market.activity

/**
 * Upper limit on the number of search history entries kept.
 */
private const val MAX_SEARCH_HISTORY = 8
