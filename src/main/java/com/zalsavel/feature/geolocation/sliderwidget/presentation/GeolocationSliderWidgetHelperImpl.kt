/*
 * Connects a slider widget to Android's location permission and location-settings flows.
 * setListener registers this object with ActivityDelegateHelper so permission and activity results
 * reach it, and clear removes both registrations and drops the listener. requestLocationPermission
 * either reports an existing grant at once or starts the system prompt. The prompt's answer
 * arrives in onRequestPermissionsResult and becomes a grant callback, a never-ask-again dialog or
 * an error event. requestLocationResolving launches the location-settings resolution, and
 * onActivityResult passes only a successful outcome back to the listener.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentSender
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.activity.delegate.ActivityDelegateHelper
import com.zalsavel.base.presentation.activity.delegate.ActivityResultListener
import com.zalsavel.base.presentation.activity.delegate.RequestPermissionsResultListener
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.geolocation.R
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import permissions.dispatcher.PermissionUtils
import timber.log.Timber

class GeolocationSliderWidgetHelperImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val activityDelegateHelper: ActivityDelegateHelper,
    private val geolocationSliderWidgetNavigator: GeolocationSliderWidgetNavigator,
    private val resourceReader: ResourceReader
) : GeolocationSliderWidgetHelper, RequestPermissionsResultListener, ActivityResultListener {

    /**
     * Set by setListener and nulled by clear. Every use is a safe call, so a result that arrives
     * before setListener or after clear is still claimed but notifies nobody.
     */
    private var listener: GeolocationSliderWidgetListener? = null

    override fun clear() {
        listener = null
        activityDelegateHelper.unregisterRequestPermissionsResultListener(this)
        activityDelegateHelper.unregisterActivityResultListener(this)
    }

    override fun hasLocationPermission(): Boolean =
        PermissionUtils.hasSelfPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Claims the result, returning true, only for REQUEST_CODE_RESOLVE_LOCATION, whatever the
     * resultCode is. Any other request code returns false and leaves the result unclaimed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            REQUEST_CODE_RESOLVE_LOCATION -> {
                if (resultCode == RESULT_OK) {
                    listener?.onLocationResolvingEnabled()
                } // else the user hasn't enabled location services - just wait
                true
            }
            else -> false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        return when (requestCode) {
            REQUEST_CODE_PERMISSION_LOCATION -> {
                // There are three outcomes. A grant notifies the listener. A denial where the
                // system no longer offers a rationale is treated as never-ask-again and opens the
                // settings dialog. A denial that still allows a rationale only posts an error
                // event.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // Location permission has been granted
                    listener?.onLocationPermissionGranted()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // "Never ask again" clicked - should go to settings
                    geolocationSliderWidgetNavigator.showLocationNeverAskAgainDialog()
                } else {
                    showLocationDeniedMessage()
                }
                true
            }
            else -> false
        }
    }

    override fun requestLocationPermission() {
        // When the permission is already held, no prompt is shown and the listener hears
        // onLocationPermissionGranted synchronously within this call.
        if (hasLocationPermission()) {
            listener?.onLocationPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_PERMISSION_LOCATION
            )
        }
    }

    override fun requestLocationResolving(exception: ResolutionRequiredException) {
        try {
            // The outcome comes back through onActivityResult under request code 201. If the
            // intent cannot be sent, the exception is logged and a generic message event goes to
            // the listener instead.
            exception.startResolutionForResult(activity, REQUEST_CODE_RESOLVE_LOCATION)
        } catch (sendEx: IntentSender.SendIntentException) {
            Timber.e(sendEx)
            showErrorMessage()
        }
    }

    override fun setListener(listener: GeolocationSliderWidgetListener) {
        // Register listeners
        activityDelegateHelper.registerRequestPermissionsResultListener(this)
        activityDelegateHelper.registerActivityResultListener(this)

        this.listener = listener
    }

    /**
     * Sent as an ErrorMessageEvent, unlike showErrorMessage, which sends a plain MessageEvent.
     */
    private fun showLocationDeniedMessage() {
        listener?.onEvent(
            Widget.Event.ErrorMessageEvent(
                resourceReader.getString(R.string.permission_location_denied)
            )
        )
    }

    private fun showErrorMessage() {
        listener?.onEvent(
            Widget.Event.MessageEvent(
                resourceReader.getString(R.string.error_common)
            )
        )
    }

    companion object {
        /**
         * The two codes must stay distinct, because each result callback decides whether to claim
         * a result only by matching its code.
         */
        private const val REQUEST_CODE_PERMISSION_LOCATION = 200
        private const val REQUEST_CODE_RESOLVE_LOCATION = 201
    }
}
