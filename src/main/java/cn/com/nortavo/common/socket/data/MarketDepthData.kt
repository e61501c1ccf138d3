/*
 * Holds one depth snapshot for a symbol: its time as text and as a number, its price levels and
 * their count.
 */
package cn.com.nortavo.common.socket.data

// 深度数据
class MarketDepthData {
    val datatime_str: String?

    val datetime: Long

    val items: List<Item>?

    val items_total: Int?

    val symbol: String?

    constructor(
        datatime_str: String?,
        datetime: Long,
        items: List<Item>?,
        items_total: Int?,
        symbol: String?
    ) {
        this.datatime_str = datatime_str
        this.datetime = datetime
        this.items = items
        this.items_total = items_total
        this.symbol = symbol
    }

    /**
     * Empty default with blank strings, zero time and count, and null items.
     */
    constructor() {
        this.datatime_str = ""
        this.datetime = 0
        this.items = null
        this.items_total = 0
        this.symbol = ""
    }

    /**
     * Only pendingOrderStr is var, so it can be set after construction.
     */
    data class Item(
        val price: String?,
        val type: String?,
        val volume: String?,
        var pendingOrderStr: String?
    )
}
