/*
 * Opens authorization; both flags default to false, so a bare call sets neither.
 */
package com.zalsavel.app.authorization

interface AuthorizationNavigator {

    fun pushAuthorizationScreen(
        showSessionOutdated: Boolean = false,
        hideFingerprint: Boolean = false
    )

}
