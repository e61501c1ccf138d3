/*
 * Wraps a single nullable string, carried as the data of NeedFundPwdBean.
 */
package cn.com.nortavo.page.mine.bean

data class NeedFundPwdDataBean(
    val obj: String?
)
