/*
 * Holds three values of independent types in one read-only holder.
 */
package cn.com.nortavo.common.http.bean

class CombinedThreeData<T1, T2, T3>(val firstData: T1, val secondData: T2, val thirdData: T3)
