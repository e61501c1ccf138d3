/*
 * Mutable load state: a createTime string starting empty, a loading flag, and load-more banned by
 * default.
 */
package cn.com.nortavo.page.common.bean

class SystemMsgNetBean {
    var createTime = ""
    var isLoadmoreing = false    //是否处于正在网络加载状态
    var isBanLoadMore = true
}
