/*
 * Serializable pair of an integer type (default 0) and a nullable uri string, so it can be stored
 * as a Serializable extra.
 */
package cn.com.nortavo.models.responsemodels

import java.io.Serializable

data class VerificationFile(var type:Int=0, var uri:String?= null): Serializable
