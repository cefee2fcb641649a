/*
 * Models a client's segment as a type plus an optional raw value, parses type codes from text, and
 * sorts types into premium, private and privileged groups using fixed lookup arrays. Parsing falls
 * back to UNKNOWN, and the UNKNOWN segment constant gives a ready default.
 */
package com.zalsavel.domain.entity.clientinfo

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type.LIGHT_PREMIUM
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type.LIGHT_PRIVATE
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type.PREMIUM
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type.PREMIUM_UP
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type.PRE_PRIVATE
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type.PRIVATE
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type.PRIVATE_FUNDED

data class ClientInfoSegment(
    val type: Type,
    val value: String? = null
) {

    enum class Type {
        PRE_PRIVATE, PRIVATE_FUNDED, PRIVATE, LIGHT_PRIVATE, PREMIUM, PREMIUM_UP, LIGHT_PREMIUM, MASS, PLUS, UNKNOWN;

        companion object {
            /**
             * Matches exact, case-sensitive codes without underscores, so "PREMIUMUP" gives
             * PREMIUM_UP, while null, "premium" or "PREMIUM_UP" give UNKNOWN.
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
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val UNKNOWN = ClientInfoSegment(Type.UNKNOWN)
    }
}

/**
 * PRE_PRIVATE and PRIVATE_FUNDED count as private but not privileged, and MASS, PLUS and UNKNOWN
 * belong to no group.
 */
private val allTypes = arrayOf(PRIVATE, LIGHT_PRIVATE, PREMIUM, PREMIUM_UP, LIGHT_PREMIUM)

private val privateTypes = arrayOf(PRIVATE, LIGHT_PRIVATE, PRE_PRIVATE, PRIVATE_FUNDED)

private val premiumTypes = arrayOf(PREMIUM, PREMIUM_UP, LIGHT_PREMIUM)

val ClientInfoSegment.Type.isPremiumStatus: Boolean
    get() = premiumTypes.contains(this)

val ClientInfoSegment.Type.isPrivateStatus: Boolean
    get() = privateTypes.contains(this)

val ClientInfoSegment.Type.isPrivileged: Boolean
    get() = allTypes.contains(this)
