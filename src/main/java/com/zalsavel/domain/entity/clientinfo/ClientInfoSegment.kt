package com.zalsavel.domain.entity.clientinfo

data class ClientInfoSegment(
    val type: Type,
    val value: String? = null
) {

    enum class Type {
        PRE_PRIVATE, PRIVATE_FUNDED, PRIVATE, LIGHT_PRIVATE, PREMIUM, PREMIUM_UP, LIGHT_PREMIUM, MASS, PLUS, UNKNOWN;

        companion object {
            /**
             * Exact, case-sensitive match on names without underscores, so "PREMIUMUP" gives
             * PREMIUM_UP. Null or any other string gives UNKNOWN instead of throwing.
             */
            fun fromString(string: String?) = when (string) {
                "PREPRIVATE" -> PRE_PRIVATE
                "PRIVATEFUNDED" -> PRIVATE_FUNDED
                "PRIVATE" -> PRIVATE
                "LIGHTPRIVATE" -> LIGHT_PRIVATE
                "PREMIUM" -> PREMIUM
                "PREMIUMUP" -> PREMIUM_UP
                "LIGHTPREMIUM" -> LIGHT_PREMIUM
                "MASS" -> MASS
                "PLUS" -> PLUS
                else -> UNKNOWN
            }
        }
    }

    companion object {
        @JvmField
        val UNKNOWN = ClientInfoSegment(Type.UNKNOWN)
    }
}
