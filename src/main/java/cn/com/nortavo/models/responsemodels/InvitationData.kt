/*
 * Wraps an InvitationObj that defaults to null when omitted.
 */
package cn.com.nortavo.models.responsemodels

data class InvitationData(
    var obj: InvitationObj? = null
)
