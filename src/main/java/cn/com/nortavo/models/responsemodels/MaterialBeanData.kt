/*
 * Wraps the supplementary material data; obj is non-null and has no default value.
 */
package cn.com.nortavo.models.responsemodels

data class MaterialBeanData(
    var obj: MaterialData
)
