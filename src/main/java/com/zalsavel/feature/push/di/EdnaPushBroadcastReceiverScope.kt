/*
 * Opens the Toothpick scope for the Edna push broadcast receiver as a child of the "app" scope,
 * and closes only that child on close.
 */
package com.zalsavel.feature.push.di

import toothpick.Scope
import toothpick.ktp.KTP

class EdnaPushBroadcastReceiverScope {

    fun open(): Scope = KTP.openScopes(APP_SCOPE, EDNA_PUSH_BROADCAST_RECEIVER_SCOPE)

    fun close() {
        KTP.closeScope(EDNA_PUSH_BROADCAST_RECEIVER_SCOPE)
    }

    companion object {
        private const val APP_SCOPE = "app"
        private const val EDNA_PUSH_BROADCAST_RECEIVER_SCOPE = "edna_push_broadcast_receiver"
    }
}
