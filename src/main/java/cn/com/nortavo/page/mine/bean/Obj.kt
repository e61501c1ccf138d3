/*
 * Pairs a leverage value and an integer leverage list with an account id, all nullable.
 */
package cn.com.nortavo.page.mine.bean

data class Obj(
    val leverage: Int?,         //杠杆系数
    val list: List<Int>?,       //杠杆列表
    val mt4AccountId: Int?      //mt4账号id
)
