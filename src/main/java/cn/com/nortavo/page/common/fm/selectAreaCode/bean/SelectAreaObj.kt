package cn.com.nortavo.page.common.fm.selectAreaCode.bean

import java.io.Serializable

/**
 * @Desc : 选择国际区号
 */
data class SelectAreaObj(
        /**
         * 字母排序（A-Z）
         */
        var lettername: String? = null,
        var list: List<SelectAreaObjDetail>? = null
) : Serializable
