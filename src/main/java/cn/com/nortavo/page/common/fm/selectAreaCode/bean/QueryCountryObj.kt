/*
 * One country entry from the country query, with its dialing code, short codes, names and risk
 * fields. Every field is nullable and defaults to null, so any value the source omits stays null.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode.bean

import java.io.Serializable

data class QueryCountryObj(
    /**
     * 区域号
     */
    var phoneCode: String? = null,
    /**
     * 区域国家简码
     */
    var code: String? = null,
    /**
     * 区域国家简码
     */
    var code2: String? = null,
    /**
     * 主键
     */
    var id: String? = null,
    /**
     * 是否高风险
     */
    var isRisk: Int? = null,
    /**
     * 国家名称
     */
    var nameCn: String? = null,
    /**
     * 国家英文名称
     */
    var nameEn: String? = null,
    /**
     * 国家风险等级
     */
    var risk: String? = null,
    /**
     * 风险值
     */
    var riskScore: Int? = null
) : Serializable
