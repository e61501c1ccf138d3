/*
 * Pairs a lettername with a mutable detail list; it is Serializable, and so is each detail, so a
 * whole group can be Java-serialized.
 */
package cn.com.nortavo.page.common.bean

import java.io.Serializable

data class SelectNationalityObj(
    var lettername: String? = null,
    var list: MutableList<SelectNationalityObjDetail>? = null
) : Serializable
