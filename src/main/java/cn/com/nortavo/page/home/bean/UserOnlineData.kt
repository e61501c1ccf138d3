/*
 * Payload holding one nullable online-user record in its obj field.
 */
package cn.com.nortavo.page.home.bean

class UserOnlineData(
    var obj: UserOnlineObj?
)
