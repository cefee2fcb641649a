/*
 * Holds only a weak reference to the fragment, so a pending rationale prompt can either request
 * RECORD_AUDIO again or report a denial. Both calls do nothing once the fragment has been
 * collected.
 */
package com.zalsavel.feature.cardorderauth.presentation

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class CardOrderAuthFragmentCallBankOnlinePermissionRequest(target: CardOrderAuthFragment) : PermissionRequest {
	private val weakTarget: WeakReference<CardOrderAuthFragment> = WeakReference(target)

	override fun proceed() {
		val target = weakTarget.get() ?: return
		target.requestPermissions(PERMISSIONS, REQUEST_CALLBANKONLINE)
	}

	override fun cancel() {
		val target = weakTarget.get() ?: return
		target.onAudioPermissionDenied()
	}
}
