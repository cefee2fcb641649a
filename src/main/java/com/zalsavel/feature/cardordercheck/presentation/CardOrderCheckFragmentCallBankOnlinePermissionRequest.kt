/*
 * Holds the fragment weakly while a permission rationale is shown. proceed asks again for the
 * audio permission with request code 1, and cancel reports a denial; each does nothing if the
 * fragment has already been collected.
 */
package com.zalsavel.feature.cardordercheck.presentation

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class CardOrderCheckFragmentCallBankOnlinePermissionRequest(
    target: CardOrderCheckFragment
) : PermissionRequest {
    private val weakTarget: WeakReference<CardOrderCheckFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(audioPermissions, 1)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAudioPermissionDenied()
    }
}
