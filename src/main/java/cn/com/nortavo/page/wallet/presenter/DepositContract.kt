/*
 * Declares the deposit screen's View, Presenter and Model roles as one contract. The presenter
 * turns user choices such as amount, pay type, coupon ids and deposit type into requests. Model
 * calls take a HashMap of request parameters and a BaseObserver typed to the response bean, and
 * return a Disposable. Results go back to the View's callbacks. Of the presenter methods, only
 * h5Prepay takes an orderNum, and only depositPreCheck takes a depositType.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.AccountListFirstBean
import cn.com.nortavo.page.common.bean.AccountListFirstObj
import cn.com.nortavo.page.common.bean.AccountListSecondBean
import cn.com.nortavo.page.common.bean.AccountListSecondObj
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.mine.bean.deposit.DepositPayTypesBean
import cn.com.nortavo.page.mine.bean.deposit.DepositWebPrePayBean
import cn.com.nortavo.page.mine.bean.deposit.FundDepositBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Nesting the three roles keeps each deposit-screen type named as DepositContract.View,
 * DepositContract.Presenter or DepositContract.Model, so they cannot be mixed up with other
 * screens' contracts.
 */
interface DepositContract {
    /**
     * openWebViewDeposit receives the same kind of depositType string that depositPreCheck takes,
     * and it may be null. showInfoDialog requires a non-null message.
     */
    interface View : BaseView {

        //刷新失败
        fun refreshfail()


        //打开h5充值
        fun openWebViewDeposit(depositType: String?)

        //展示支付方式和 金额选择
        fun showPayMethod()

        //显示信息弹窗
        fun showInfoDialog(msg: String)
    }

    /**
     * The BasePresenter type arguments bind this presenter to this contract's Model and View. An
     * implementation therefore calls only the six request methods below and only these four view
     * callbacks. couponId and userCouponId are plain Long values, so a caller must pass some
     * number even when hasCoupon is false.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * 请求账户信息
         */
        abstract fun getAccountFirst()

        /**
         * 处理账户数据
         */
        abstract fun dealFirstAccountData(data: AccountListFirstObj?)

        /**
         * 处理账户数据
         */
        abstract fun dealSecondAccountData(data: AccountListSecondObj?)

        /**
         * 获取充值支付方式
         */
        abstract fun queryPayType(showLoading: Boolean)

        /**
         * 充值前检查
         */
        abstract fun depositPreCheck(
            actualAmount: String,
            payType: String,
            hasCoupon: Boolean,
            couponId: Long,
            userCouponId: Long,
            depositType: String
        )

        /**
         * 资金转入充值请求
         */
        abstract fun fundDeposit(
            actualAmount: String,
            payType: String,
            hasCoupon: Boolean,
            couponId: Long,
            userCouponId: Long
        )

        /**
         * h5支付信息预下单请求
         */
        abstract fun h5Prepay(actualAmount: String, payType: String, orderNum: String)
    }

    /**
     * Each request method pairs a parameter map with an observer whose type argument is the bean
     * that endpoint returns. The returned Disposable lets the presenter cancel the request.
     */
    interface Model : BaseModel {

        /**
         * 获取账户一级页面信息
         */
        fun getAccountFirst(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AccountListFirstBean>
        ): Disposable

        /**
         * 获取账户二级页面信息
         */
        fun getAccountSecond(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AccountListSecondBean>
        ): Disposable

        /**
         * 获取充值支付类型
         */

        fun queryPayType(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<DepositPayTypesBean>
        ): Disposable
        /**
         * 充值前检查
         */

        fun depositPreCheck(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<BasicBean>
        ): Disposable
        /**
         * 资金转入充值请求
         */
        fun fundDeposit(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<FundDepositBean>
        ): Disposable
        /**
         * h5支付信息预下单请求
         */
        fun h5Prepay(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<DepositWebPrePayBean>
        ): Disposable
    }
}
