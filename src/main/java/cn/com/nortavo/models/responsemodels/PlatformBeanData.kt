/*
 * Wraps the platform entries; obj is a required non-null list that may be empty.
 */
package cn.com.nortavo.models.responsemodels

data class PlatformBeanData(
    var obj: List<PlatformBeanObj>
)
