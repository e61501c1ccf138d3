/*
 * Wraps one nullable Boolean obj, null until assigned, so callers must handle three states.
 */
package cn.com.nortavo.page.common.bean

data class StarCheckMobileEmailData(
    var obj: Boolean? = null
)
