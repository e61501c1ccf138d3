/*
 * Extends BaseBean with a mutable data field that starts as null.
 */
package cn.com.nortavo.page.wallet.bean

import cn.com.nortavo.models.responsemodels.BaseBean

class TransferAccountsListBean : BaseBean() {
    var data: DataBean? = null
}
