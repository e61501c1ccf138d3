/*
 * Pairs two values of independent, covariant types in one read-only holder.
 */
package cn.com.nortavo.common.http.bean

class CombinedData<out T1, out T2>(val firstData: T1, val secondData: T2)
