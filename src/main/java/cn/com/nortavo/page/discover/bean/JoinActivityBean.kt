/*
 * Nests its own Data and Obj types, which shadow the top-level ones; here Obj carries only an Int
 * status.
 */
package cn.com.nortavo.page.discover.bean

data class JoinActivityBean(
    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
) {
    data class Data(
        val obj: Obj
    ) {
        data class Obj(
            val status: Int
        )
    }
}
