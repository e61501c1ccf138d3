/*
 * Maps integer status codes to enum constants, and fromId turns a string code back into a
 * constant, falling back to UnknownPOIStatusType.
 */
package cn.com.nortavo.models.responsemodels

enum class PoiPoaStatus(private var mValue: Int) {
    UnknownPOIStatusType(-1),
    POIVerified(5),
    POIReview(4),
    POAVerified(2),
    POAReview(1);

    val id: Int
        get() = mValue

    companion object {
        fun fromId(value: String): PoiPoaStatus {
            if (value.isNullOrBlank().not()) {
                // Matching is on the decimal text, so "5" gives POIVerified while "05" or " 5"
                // match nothing and end at UnknownPOIStatusType.
                for (e in values()) if (e.mValue.toString() == value) return e
            }
            return UnknownPOIStatusType
        }
    }
}
