/*
 * Turns an object's own declared fields into a name-to-value map by reflection, keeping
 * declaration order.
 */
package cn.com.nortavo.util

import java.lang.reflect.Field

class ParamDataUtil {
    companion object{
        /**
         * 将object对象里面的属性和值转化成Map对象
         */
        fun objectToMap(obj: Any?): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()
            if (obj == null) {
                return map
            }
            try {
                val c: Class<*> = obj.javaClass
                println(c)
                // Only fields declared on the runtime class are read, static ones included, while
                // inherited fields are skipped. A null value is stored as an empty string, so
                // a="x", b=null gives a mapped to "x" and b mapped to "".
                val fields: Array<Field> = c.declaredFields
                for (field in fields){
                    field.isAccessible = true
                    val varName = field.getName()
                    val o: Any? = field.get(obj)
                    val varValue = o ?: ""
                    map.put(varName, varValue)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return map
        }
    }
}
