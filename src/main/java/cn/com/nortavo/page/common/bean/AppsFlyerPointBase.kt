/*
 * Each attribute is a read-only nullable string that defaults to null, so a caller can build it
 * from only the named values it has.
 */
package cn.com.nortavo.page.common.bean

data class AppsFlyerPointBase(
    val Is_Trading_User: String? = null,
    val Is_Deposit_User: String? = null,
    val Usertype: String? = null,
    val Country_name: String? = null,
    val Env: String? = null,
    val Match_ID: String? = null,
    val Testapp: String? = null,
    val User_source: String? = null,
    val af_content_id: String? = null
)
