/*
 * Resolves attributes from the given context's theme through a lazily created singleton. getColor
 * returns the resolved data, as for a color attribute, and getDrawable returns the resolved
 * resource id.
 */
package cn.com.nortavo.util

import android.content.Context
import android.util.TypedValue

class AttrResourceUtil {
    companion object{
        @JvmStatic
        fun getInstance(): AttrResourceUtil {
            return Holder.instance
        }
    }
    fun getColor(context: Context,resId:Int):Int{
        val mTypedValue = TypedValue()
        // When the attribute cannot be resolved, the TypedValue keeps its default of 0, and that 0
        // is what gets returned.
        context.theme.resolveAttribute(resId,mTypedValue,true)
        return mTypedValue.data
    }
    fun getDrawable(context: Context,resId:Int):Int{
        val mTypedValue = TypedValue()
        context.theme.resolveAttribute(resId,mTypedValue,true)
        return mTypedValue.resourceId
    }
    private object Holder{
        val instance = AttrResourceUtil()
    }
}
