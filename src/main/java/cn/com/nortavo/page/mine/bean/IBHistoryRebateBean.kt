/*
 * Nested nullable data classes, so the rows are reached with ?. chains such as data?.obj?.datas.
 * The classes also get structural equals and copy.
 */
package cn.com.nortavo.page.mine.bean

/**
 * Reply of the IB rebate history: data.obj.datas lists the rebate rows. Every level may be null.
 */
data class IBHistoryRebateBean(
    val data: Data?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
) {
    data class Data(val obj: Obj?)

    data class Obj(val datas: List<IbRebateListData>?)
}
