/*
 * Bridges a plain callback to Google Maps camera animation: runs it on finish, nothing on cancel.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import com.google.android.gms.maps.GoogleMap

internal class AnimateCameraCallback(
        private val listener: () -> Unit
) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        listener.invoke()
    }

    override fun onCancel() {

    }
}
