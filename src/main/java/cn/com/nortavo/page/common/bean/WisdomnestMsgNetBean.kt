/*
 * Mutable load state: a loadmore flag, a createTime starting empty, and load-more banned by
 * default.
 */
package cn.com.nortavo.page.common.bean

class WisdomnestMsgNetBean {
    var isLoadmore = false
    var createTime: String = ""
    var isBanLoadMore = true
}
