/*
 * Holds user profile fields; clientId defaults to empty and the rest to null.
 */
package com.zalsavel.domain.entity

import android.util.Patterns

data class UserInfo(
    val clientId: String = "",
    val hashedClientId: String? = null,
    val fullName: String? = null,
    val pseudonym: String? = null,
    val phone: String? = null,
    val p2pTransferURL: String? = null,
    val infoMessageTitle: String? = null,
    val infoMessageDescription: String? = null
) {
    /**
     * Returns p2pTransferURL only when the whole string matches Android's web URL pattern,
     * otherwise null.
     */
    val transferUrl: String?
        get() = p2pTransferURL?.takeIf { Patterns.WEB_URL.matcher(it).matches() }
}
