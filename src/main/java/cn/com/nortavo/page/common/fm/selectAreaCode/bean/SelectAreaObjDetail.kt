package cn.com.nortavo.page.common.fm.selectAreaCode.bean

import java.io.Serializable

/**
 * 国家代码信息实体类
 */
data class SelectAreaObjDetail(
        /**
         * 国家代码
         */
        var countryCode: String? = null,
        /**
         * 国家名称
         */
        var countryName: String? = null,
        /**
         * 国家简码
         */
        var country: String? = null,
        /**
         * 区位号码
         */
        var countryNum: String? = null
) : Serializable
