package cn.com.nortavo.login.bean

/**
 * cima问卷信息
 */
data class CimaData(
    var listAccountIdType: List<AccountSelectItemDetial>,
    var listAccountTitle: List<AccountSelectItemDetial>,
    var listAnnualIncome: List<AccountSelectItemDetial>,
    var listEmploymentStatus:List<AccountSelectItemDetial>,
    var listIndustry: List<AccountSelectItemDetial>,
    var listSavingsAndInvestments:List<AccountSelectItemDetial>,
    var listSourceOfFunds: List<AccountSelectItemDetial>,
    var listAccountInvestDeposit: List<AccountSelectItemDetial>,
    var listAccountInvestmentexpAmountTradew:List<AccountSelectItemDetial>,
    var listAccountInvestmentexpDerivative: List<AccountSelectItemDetial>,
    var listAccountInvestmentexpLevfx: List<AccountSelectItemDetial>,
    var listAccountInvestmentexpSecurity: List<AccountSelectItemDetial>,
    var listAccountInvestmentexpTradew:List<AccountSelectItemDetial>,
    var listAccountInvestmentexpVol: List<AccountSelectItemDetial>,
)
