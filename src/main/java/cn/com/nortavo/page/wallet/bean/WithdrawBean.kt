/*
 * Declares a class with no properties, constructor parameters or members.
 */
package cn.com.nortavo.page.wallet.bean

class WithdrawBean {

}
