/*
 * Holds the FundListing records in obj, which defaults to null, not empty.
 */
package cn.com.nortavo.page.wallet.bean

data class FundListingBeanData(
        val obj: List<FundListing>? = null
)
