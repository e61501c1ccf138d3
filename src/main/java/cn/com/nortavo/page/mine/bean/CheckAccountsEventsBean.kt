/*
 * Mutable result holder: a nullable data payload plus code, type and message strings.
 */
package cn.com.nortavo.page.mine.bean

class CheckAccountsEventsBean {

    var data: CheckAccountsEventsDataBean? = null
    var resultCode: String? = null
    var resultType: String? = null
    var msgInfo: String? = null
}
