/*
 * Holds a check flag, group and currency strings, and server and platform integers, all without
 * defaults.
 */
package cn.com.nortavo.models.responsemodels

data class InvitationObj(
    val check: Boolean,
    val group: String,
    val currency: String,
    val server: Int,
    val platform: Int
)
