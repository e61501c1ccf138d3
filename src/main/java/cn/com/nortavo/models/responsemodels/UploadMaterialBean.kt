/*
 * Extends BaseBean with a required, non-null MaterialBeanData payload named data.
 */
package cn.com.nortavo.models.responsemodels

data class UploadMaterialBean (var data:MaterialBeanData) : BaseBean()
