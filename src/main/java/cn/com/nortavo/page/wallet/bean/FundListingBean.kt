/*
 * Pairs non-null result code and message strings with one FundListingBeanData payload.
 */
package cn.com.nortavo.page.wallet.bean

class FundListingBean(
        val resultCode: String,
        val msgInfo: String,
        val data: FundListingBeanData){
}
