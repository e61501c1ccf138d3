/*
 * Models a response whose data holds an optional list of account entries.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class IBAccountListBean(
    val data: Data,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
) {
    /**
     * This type shadows the package-level Data; unlike IBAccountDataBean, obj may be null.
     */
    data class Data(
        val obj: List<Obj>?
    ) {
        data class Obj(
            val accountNo: String,
            val userName: String?,
            val accountServer: String,
        )
    }
}
