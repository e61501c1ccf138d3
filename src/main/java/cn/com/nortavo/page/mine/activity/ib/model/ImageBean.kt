/*
 * Immutable image record pairing a non-null picture string with flags for enabled options and
 * local loading.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class ImageBean (
    val pic: String,
    val optionsEnabled: Boolean,
    val isLoadedImageFromLocal: Boolean,
)
