/*
 * Holds a target Activity class, optional Bundle extras and an optional status for navigation.
 */
package cn.com.nortavo.common

import android.app.Activity
import android.os.Bundle

class RoutingVO(
    var activityClass: Class<out Activity?>?,
    var bundle: Bundle?,
    var status: Int? = null
)
