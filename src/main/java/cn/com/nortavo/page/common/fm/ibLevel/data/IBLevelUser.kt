/*
 * Holds a user's real name and website user type, defaulting to null and 0.
 */
package cn.com.nortavo.page.common.fm.ibLevel.data

data class IBLevelUser(var real_name: String? = null,
                       var website_user_type: Int = 0)
