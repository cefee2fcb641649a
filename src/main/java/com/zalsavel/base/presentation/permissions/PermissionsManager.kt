/*
 * Maps the outcomes of PermissionsDispatcher runtime permission callbacks to user-facing messages
 * on one BaseFragment. Each of the three public entry points switches on the Android permission
 * string and routes to a private per-permission method. That method either passes a string
 * resource to the fragment's showError or builds a dialog through two shared helpers. The helpers
 * show the dialog under a tag derived from a short permission name. A permission without a
 * matching branch ends in an IllegalStateException rather than being ignored.
 */
package com.zalsavel.base.presentation.permissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import com.zalsavel.base.presentation.view.show
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.annotation.StringRes
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.library.presentation.intent.goToSettings
import permissions.dispatcher.PermissionRequest

/**
 * Keeps no state besides the fragment passed in; every message and dialog from this instance is
 * routed through that one fragment.
 */
class PermissionsManager(private val fragment: BaseFragment) {

    // region Storage

    private fun showReadStorageDenied() {
        // Read and write storage denials show the same string resource, so users see one message
        // for both.
        fragment.showError(R.string.permission_storage_denied)
    }

    private fun showWriteStorageDenied() {
        fragment.showError(R.string.permission_storage_denied)
    }

    /**
     * Uses the name read_storage while the write variant uses storage, so the two never-ask
     * dialogs get distinct tags despite sharing title and text.
     */
    private fun showReadStorageNeverAskAgain() {
        showNeverAskAgainDialog(
            fragment = fragment,
            titleRes = R.string.permission_storage_never_ask_again_title,
            textRes = R.string.permission_storage_never_ask_again_text,
            permissionName = "read_storage"
        )
    }

    private fun showWriteStorageNeverAskAgain() {
        showNeverAskAgainDialog(
            fragment = fragment,
            titleRes = R.string.permission_storage_never_ask_again_title,
            textRes = R.string.permission_storage_never_ask_again_text,
            permissionName = "storage"
        )
    }

    /**
     * Same title and text as the write variant; only the tag prefix read_storage differs.
     */
    private fun showReadStorageRationale(request: PermissionRequest) {
        showRationaleDialog(
            fragment = fragment,
            titleRes = R.string.permission_storage_rationale_title,
            textRes = R.string.permission_storage_rationale_text,
            request = request,
            permissionName = "read_storage"
        )
    }

    private fun showWriteStorageRationale(request: PermissionRequest) {
        showRationaleDialog(
            fragment = fragment,
            titleRes = R.string.permission_storage_rationale_title,
            textRes = R.string.permission_storage_rationale_text,
            request = request,
            permissionName = "storage"
        )
    }

    // endregion

    // region Location

    private fun showLocationDenied() {
        // Location has denied and never-ask-again handlers but no rationale, so onShowRationale
        // has no ACCESS_FINE_LOCATION branch.
        fragment.showError(R.string.permission_location_denied)
    }

    private fun showLocationNeverAskAgain() {
        showNeverAskAgainDialog(
            fragment = fragment,
            titleRes = R.string.permission_location_never_ask_again_title,
            textRes = R.string.permission_location_never_ask_again_text,
            permissionName = "location"
        )
    }

    // endregion

    // region Camera

    private fun showCameraDenied() {
        fragment.showError(R.string.permission_camera_denied)
    }

    private fun showCameraNeverAskAgain() {
        showNeverAskAgainDialog(
            fragment = fragment,
            titleRes = R.string.permission_camera_never_ask_again_title,
            textRes = R.string.permission_camera_never_ask_again_text,
            permissionName = "camera"
        )
    }

    private fun showCameraRationale(request: PermissionRequest) {
        showRationaleDialog(
            fragment = fragment,
            titleRes = R.string.permission_camera_rationale_title,
            textRes = R.string.permission_camera_rationale_text,
            request = request,
            permissionName = "camera"
        )
    }

    // endregion

    // region Contacts

    private fun showContactsDenied() {
        fragment.showError(R.string.permission_contacts_denied)
    }

    private fun showContactsNeverAskAgain() {
        showNeverAskAgainDialog(
            fragment = fragment,
            titleRes = R.string.permission_contacts_never_ask_again_title,
            textRes = R.string.permission_contacts_never_ask_again_text,
            permissionName = "contacts"
        )
    }

    private fun showContactsRationale(request: PermissionRequest) {
        showRationaleDialog(
            fragment = fragment,
            titleRes = R.string.permission_contacts_rationale_title,
            textRes = R.string.permission_contacts_rationale_text,
            request = request,
            permissionName = "contacts"
        )
    }

    // endregion

    // region Audio

    private fun showAudioDenied() {
        fragment.showError(R.string.permission_audio_denied)
    }

    private fun showAudioNeverAskAgain() {
        showNeverAskAgainDialog(
            fragment = fragment,
            titleRes = R.string.permission_audio_never_ask_again_title,
            textRes = R.string.permission_audio_never_ask_again_text,
            permissionName = "audio"
        )
    }

    private fun showAudioRationale(request: PermissionRequest) {
        showRationaleDialog(
            fragment = fragment,
            titleRes = R.string.permission_audio_rationale_title,
            textRes = R.string.permission_audio_rationale_text,
            request = request,
            permissionName = "audio"
        )
    }

    // endregion

    private fun showNeverAskAgainDialog(
        fragment: BaseFragment,
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
        permissionName: String
    ) {
        // The tag is built from permissionName: camera gives camera_never_ask_dialog, read_storage
        // gives read_storage_never_ask_dialog. The fragment parameter shadows the class property,
        // and every caller passes that same property.
        fragment.show(
            fragment.createDialog {
                title(titleRes)
                description(textRes)
                verticalButtonsOrientation()
                // Offers the route to app settings, because after the user picks never ask again
                // the system no longer shows its own permission prompt for that permission.
                button(R.string.permission_go_to_settings) {
                    fragment.goToSettings()
                }
                // This second button is given no click action, unlike the settings button.
                button(R.string.permission_not_now)
            },
            "${permissionName}_never_ask_dialog"
        )
    }

    private fun showRationaleDialog(
        fragment: BaseFragment,
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
        request: PermissionRequest,
        permissionName: String
    ) {
        // The tag follows the same pattern with _rationale_dialog, so audio gives
        // audio_rationale_dialog; the dialog's only button proceeds with the request.
        fragment.show(
            fragment.createDialog {
                title(titleRes)
                description(textRes)
                // PermissionRequest.proceed lets PermissionsDispatcher go on to the system
                // permission prompt that this rationale came before.
                button(R.string.permission_ok) {
                    request.proceed()
                }
            },
            "${permissionName}_rationale_dialog"
        )
    }

    /**
     * Called for rationale callbacks and covers both storage kinds, camera, contacts and audio;
     * ACCESS_FINE_LOCATION has no branch here, so passing it ends in the error branch.
     */
    fun onShowRationale(permission: String, request: PermissionRequest) {
        when (permission) {
            READ_EXTERNAL_STORAGE -> showReadStorageRationale(request)
            WRITE_EXTERNAL_STORAGE -> showWriteStorageRationale(request)
            CAMERA -> showCameraRationale(request)
            READ_CONTACTS -> showContactsRationale(request)
            RECORD_AUDIO -> showAudioRationale(request)
            else -> {
                // error throws IllegalStateException with this message, so an unmapped permission
                // fails loudly instead of showing nothing.
                error("On show rationale not implemented for this permission: $permission")
            }
        }
    }

    /**
     * A non-null handler replaces the built-in message entirely: invoke returns Unit, which is
     * non-null, so the elvis fallback runs only when customOnDeniedHandler is null. For example,
     * onPermissionDenied(CAMERA) shows permission_camera_denied, while passing a handler shows
     * nothing from this class.
     */
    fun onPermissionDenied(permission: String, customOnDeniedHandler: (() -> Unit)? = null) {
        customOnDeniedHandler?.invoke() ?: run { showDeniedFallback(permission) }
    }

    /**
     * Same six permissions as onNeverAskAgain: both storage kinds, fine location, camera, contacts
     * and audio.
     */
    private fun showDeniedFallback(permission: String) {
        when (permission) {
            READ_EXTERNAL_STORAGE -> showReadStorageDenied()
            WRITE_EXTERNAL_STORAGE -> showWriteStorageDenied()
            ACCESS_FINE_LOCATION -> showLocationDenied()
            CAMERA -> showCameraDenied()
            READ_CONTACTS -> showContactsDenied()
            RECORD_AUDIO -> showAudioDenied()
            else -> {
                error("On denied not implemented for this permission: $permission")
            }
        }
    }

    /**
     * Each branch opens a settings dialog; unlike onPermissionDenied it takes no custom handler,
     * so a caller cannot replace it per call.
     */
    fun onNeverAskAgain(permission: String) {
        when (permission) {
            READ_EXTERNAL_STORAGE -> showReadStorageNeverAskAgain()
            WRITE_EXTERNAL_STORAGE -> showWriteStorageNeverAskAgain()
            ACCESS_FINE_LOCATION -> showLocationNeverAskAgain()
            CAMERA -> showCameraNeverAskAgain()
            READ_CONTACTS -> showContactsNeverAskAgain()
            RECORD_AUDIO -> showAudioNeverAskAgain()
            else -> {
                error("On never ask again not implemented for this permission: $permission")
            }
        }
    }
}
