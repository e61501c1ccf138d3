/*
 * Holds one advert or event entry: its schedule, image, status flags and jump target. It is
 * Serializable so it can travel in an Intent or Bundle.
 */
package cn.com.nortavo.models.responsemodels

import cn.com.nortavo.util.bean.AppJumpDefModelBean

import java.io.Serializable

/**
 * eventId is the only property without a default, so every construction must supply it.
 */
data class AdvertInfoObj(
    var id: String? = null,
    var eventId:Int,
    var startTime: String? = null,
    var endTime: String? = null,
    var imgUrl: String? = null,
    var imgType: String? = null,
    var eventsStatus: String? = null,
    var eventsHot: String? = null,
    var longTerm: String? = null,
    var appJumpDefModel: AppJumpDefModelBean? = null,
    var eventsName: String? = null,
    var eventsDesc: String? = null

): Serializable
