/*
 * Carries only a nullable status, stored as a string rather than a number.
 */
package cn.com.nortavo.page.mine.bean

data class ObjBean(
    val status: String?
)
