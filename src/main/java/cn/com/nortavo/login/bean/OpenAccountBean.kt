/*
 * Collects account-opening form input in one mutable, serializable object: names, identity, birth
 * date, address, tax, employment, income and investment answers, plus four string lists.
 */
package cn.com.nortavo.login.bean

import java.io.Serializable

/**
 * Every field starts as an empty string, zero or an empty list, so none is null.
 */
class OpenAccountBean : Serializable {

    var source: Int = 0
    var isVideoAuthentication: Int = 0
    var acc_title = ""
    var firstName = ""
    var middleName = ""
    var lastName = ""
    var email = ""
    var acc_id_type=""
    var acc_id_num=""
    var yyyymmdd = ""
    var nationality = ""
    var placeOfBirth = ""
    var country=""
    var countryName = ""
    var provinceCode=""
    var cityCode= ""
    var provinceName = ""
    var cityName = ""
    var detailedAddressCode = ""
    var acc_tax_us = ""
    var postCode=""
    var accountType = ""
    var agreement=""
    /**
     * These are ArrayList, which is itself Serializable, so the lists serialize along with the
     * bean.
     */
    var identityList = arrayListOf<String>()
    var addressList = arrayListOf<String>()
    var identityOSSList = arrayListOf<String>()
    var addressOSSList = arrayListOf<String>()
    var workingPosition = ""
    var annualIncome = ""
    var depositAndInvestment=""
    var acc_invest_deposit=""
    var fundSource = ""
    var acc_investmentexp_tradew=""
    var acc_investmentexp_amount_tradew=""

}
