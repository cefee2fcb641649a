/*
 * Immutable input for AuthorizationPinViewHolder.setState, from which it derives greeting
 * visibility and the right keyboard button.
 */
package com.zalsavel.feature.authorization.presentation.recycler

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment

data class AuthorizationPinViewState(
    val pin: String,
    val isFingerprintAvailable: Boolean,
    val showNotificationsButton: Boolean,
    val isUnreadNotifications: Boolean,
    val userAvatar: String?,
    val greetingText: String?,
    val clientStatus: String?,
    val clientSegment: ClientInfoSegment.Type
) {

    /**
     * A null or empty greetingText hides the greeting and shows the logo.
     */
    val isUserGreetingVisible = !greetingText.isNullOrEmpty()

    /**
     * For example, an empty pin with fingerprint available gives Fingerprint, "12" gives
     * Backspace(true), and an empty pin without fingerprint gives Backspace(false).
     */
    val rightButtonState = when {
        pin.isEmpty() && isFingerprintAvailable -> RightButtonState.Fingerprint
        else -> RightButtonState.Backspace(pin.isNotEmpty())
    }

}
