/*
 * Holds a document tag with optional image strings and a URI, and each getter returns its stored
 * value unchanged.
 */
package cn.com.nortavo.page.common.bean

import android.content.Context

class DocumentsData(var documentTag: Int) {
    var imageResource: String? = null
    var imageResourceWithoutFront: String? = null
    var uri: String? = null

    fun getImgRes(): String? {
        return imageResource
    }

    fun getImgResWithoutFront(): String? {
        return imageResourceWithoutFront
    }

    fun getImageUri(): String? {
        return uri
    }

    /**
     * Returns documentTag as set at construction or later, so the result is never null.
     */
    fun getTag(context: Context): Int? {
        return documentTag
    }
}
