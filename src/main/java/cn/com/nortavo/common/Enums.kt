/*
 * Maps raw codes received as strings or ints to named constants, with one Unknown constant per
 * enum carrying -1 as its fallback. Each enum keeps its code in a field exposed through id or
 * status, and a companion fromId scans values() linearly for an exact match. Blank or null input
 * and any unmatched code resolve to the Unknown constant, so fromId never returns null or throws.
 */
package cn.com.nortavo.common

class Enums {

    /**
     * Codes are compared as exact strings, so the order of the constants does not affect lookup,
     * but "08" or " 8" would not match AccountManagerWebEventType.
     */
    enum class WebEventType(private val mValue: String) {

        UnknownWebEventType("-1"),

        AccountManagerWebEventType("8"),
        LandingWebEventType("10"),
        ShareWebEventType("11"),
        DepositWebEventType("50"),
        CouponManageWebEventType("60"),
        AlternateCouponManageWebEventType("105"),
        ToastMessageWebEventType("500"),
        CloseWebViewWebEventType("501"),
        MarketWebEventType("106"),
        RegisterWebEventType("107"),

        ShareEventWebEventType("200"),

        ProductDetailsWebEventType("203"),

        RouteFromDepositWebEventType("204"),
        DownloadDepositQRCodeWebEventType("208"),

        WalletStatementWebEventType("226"),
        FundPasswordWebEventType("227"),

        POAVerificationWebEventType("231"),

        ;

        val id: String
            get() = mValue

        companion object {
            @JvmStatic
            fun fromId(value: String): WebEventType {
                return if (value.isNullOrBlank()) {
                    UnknownWebEventType
                } else {
                    values().firstOrNull { it.mValue == value } ?: UnknownWebEventType
                }
            }
        }
    }

    enum class UserType(private val mValue: Int) {

        UnknownUserType(-1),
        BasicAccountUserType(2),
        IBAccountUserType(5),

        ;

        val id: Int
            get() = mValue

        companion object {
            /**
             * Takes a string but the codes are ints, so each code is compared through toString:
             * "5" gives IBAccountUserType, while "05" or "5.0" give UnknownUserType.
             */
            fun fromId(value: String?): UserType {
                return if (value.isNullOrBlank()) {
                    UnknownUserType
                } else {
                    values().firstOrNull { it.mValue.toString() == value } ?: UnknownUserType
                }
            }
        }
    }

    /**
     * Account verification types
     * */
    enum class AccountVerificationType(private val mValue: Int) {

        UnknownAccountVerificationType(-1),
        POIAccountVerificationType(0),
        POAAccountVerificationType(1);

        val id: Int
            get() = mValue

        companion object {
            fun fromId(value: Int): AccountVerificationType {
                // The -1 check only skips the scan, because the fallback would give the same
                // Unknown result anyway. Example: 1 maps to POAAccountVerificationType, 2 to
                // UnknownAccountVerificationType.
                return if (value == UnknownAccountVerificationType.id) {
                    UnknownAccountVerificationType
                } else {
                    values().firstOrNull { it.id == value } ?: UnknownAccountVerificationType
                }
            }
        }
    }

    /**
     * POA status types
     * */
    enum class POAStatusType(private val mValue: Int) {

        UnknownPOAStatusType(-1),
        UnverifiedPOAStatusType(0),
        ReviewPOAStatusType(1),
        VerifiedPOAStatusType(2),
        RejectedPOAStatusType(3);

        val id: Int
            get() = mValue

        companion object {
            fun fromId(value: Int): POAStatusType {
                // Defined status codes run from 0 to 3; any other value, such as 4, resolves to
                // UnknownPOAStatusType.
                return if (value == UnknownPOAStatusType.id) {
                    UnknownPOAStatusType
                } else {
                    values().firstOrNull { it.id == value } ?: UnknownPOAStatusType
                }
            }
        }
    }

    /**
     * Account status
     * */
    enum class UserStatusType(private val mValue: Int) {

        UnknownUserStatusType(-1),
        ReviewUserStatusType(4),
        VerifiedUserStatusType(5),
        RejectedUserStatusType(6);

        val id: Int
            get() = mValue

        companion object {
            fun fromId(value: Int): UserStatusType {
                // Only 4, 5 and 6 are defined, so 0 to 3 fall through to UnknownUserStatusType.
                return if (value == UnknownUserStatusType.id) {
                    UnknownUserStatusType
                } else {
                    values().firstOrNull { it.id == value } ?: UnknownUserStatusType
                }
            }
        }
    }

    /**
     * A non-blank code that is neither V00000 nor V50000 yields UnknownResultStatus, not
     * FailResultStatus. A check for == SuccessResultStatus and a check for != FailResultStatus
     * therefore treat such codes differently.
     */
    enum class ResultStatus(var mValue: String) {

        UnknownResultStatus("-1"),
        SuccessResultStatus("V00000"),
        FailResultStatus("V50000");

        val id: String
            get() = mValue

        companion object {
            @JvmStatic
            fun fromId(value: String?): ResultStatus {
                return if (value.isNullOrBlank()) {
                    UnknownResultStatus
                } else {
                    values().firstOrNull { it.mValue == value } ?: UnknownResultStatus
                }
            }
        }
    }

    /**
     * Exposes its code as status rather than id; there is no constant for "2", so that code
     * resolves to UnknownUserStatus.
     */
    enum class AccountUserStatus(private val mValue: String) {

        UnknownUserStatus("-1"),
        NormalUserStatus("0"),
        ReadOnlyUserStatus("1"),
        DisableUserStatus("3");

        val status : String get() = mValue

        companion object{
            @JvmStatic
            fun fromId(value: String?): AccountUserStatus {
                return if (value.isNullOrBlank()){
                    UnknownUserStatus
                }else{
                    values().firstOrNull { it.mValue == value } ?: UnknownUserStatus
                }
            }
        }

    }

}
