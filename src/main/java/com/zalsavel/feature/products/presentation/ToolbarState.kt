/*
 * Immutable toolbar flags for notifications, QR scanning and two demos, plus the client segment
 * type.
 */
package com.zalsavel.feature.products.presentation

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment

data class ToolbarState(
    val hasUnreadNotifications: Boolean,
    val showQrScan: Boolean,
    val showDesignKitDemo: Boolean,
    val clientType: ClientInfoSegment.Type,
    val showChangeThemeDemo: Boolean
)
