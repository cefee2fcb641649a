/*
 * Maps a raw address-type code string to a constant by exact, case-sensitive comparison, with
 * UNKNOWN as the catch-all.
 */
package com.zalsavel.feature.registration.common.data.network.entity

internal enum class AddressTypeNetworkEntity(
    val code: String? = null
) {

    REGISTRATION("REGISTRATION"),
    ACTUAL("ACTUAL"),
    UNKNOWN;

    companion object {

        fun from(
            code: String?
        ): AddressTypeNetworkEntity {
            // UNKNOWN's code is null, so from(null) matches it directly, while a code such as
            // "actual" matches nothing and falls back to UNKNOWN through the elvis.
            return values()
                .firstNotNullOfOrNull { codeHolder ->
                    if (codeHolder.code == code) {
                        return@firstNotNullOfOrNull codeHolder
                    } else {
                        return@firstNotNullOfOrNull null
                    }
                }
                ?: UNKNOWN
        }
    }
}
