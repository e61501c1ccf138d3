/*
 * Extends BaseBean, and data defaults to null, so construction needs no arguments.
 */
package cn.com.nortavo.models.responsemodels

data class InvitationCodeBean(
    var data: InvitationData? = null
) : BaseBean()
