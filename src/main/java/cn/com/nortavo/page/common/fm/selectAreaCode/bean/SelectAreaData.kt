/*
 * Holds the area-code sections, each a SelectAreaObj that groups its entries under one letter.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode.bean

data class SelectAreaData(
        var obj: List<SelectAreaObj>? = null
)
