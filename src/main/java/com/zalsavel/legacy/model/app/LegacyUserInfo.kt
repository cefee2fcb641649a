/*
 * Holds client identity fields and filters the transfer link before exposing it.
 */
package com.zalsavel.legacy.model.app

import android.util.Patterns

data class LegacyUserInfo(
    val clientId: String,
    val hashedClientId: String?,
    val fullName: String?,
    val pseudonym: String?,
    val phone: String?,
    val p2pTransferURL: String?
) {

    /**
     * Null when p2pTransferURL is null or fails Android's web URL pattern.
     */
    val transferUrl: String? get() = p2pTransferURL?.takeIf { Patterns.WEB_URL.matcher(it).matches() }

    companion object {
        val EMPTY_USER_INFO = LegacyUserInfo("", "", "", "", "", "")
    }
}
