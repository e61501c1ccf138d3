/*
 * Response envelope for the area-code list: a result code, type and message, plus the optional
 * SelectAreaData payload.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode.bean

data class SelectAreaBean(
    /**
     * 返回码
     */
    var resultCode: String? = null,
    /**
     * 返回类型
     */
    var resultType: String? = null,
    /**
     * 描述信息
     */
    var msgInfo: String? = null,
    var data: SelectAreaData? = null
)
