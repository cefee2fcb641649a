/*
 * Drives the chat attachment sheet: loads device photos, opens the camera or gallery, and checks a
 * chosen picture before previewing or returning it. Photo loading fetches the server's file limits
 * alongside the photos and remembers them, so later checks use those limits instead of the
 * built-in defaults. The file made for the camera is kept in currentFile across process death
 * through onSaveState and onRestoreState, then consumed or deleted in onActivityResult. Request
 * codes 101, 102 and 103 must match those used by the navigator.
 */
package com.zalsavel.feature.chat.presentation.attachment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.chat.domain.FileService
import com.zalsavel.feature.chat.domain.model.FilesLimits
import com.zalsavel.feature.chat.presentation.util.media.MediaManager
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.modifyIf
import io.reactivex.Single
import permissions.dispatcher.PermissionUtils
import timber.log.Timber
import java.io.File
import javax.inject.Inject

internal class ChatAttachmentViewModel @Inject constructor(
    private val mediaManager: MediaManager,
    private val navigator: LocalChatAttachmentNavigator,
    private val threadScheduler: ThreadScheduler,
    private val chat: FileService,
    private val appContext: Context
) : BaseViewModel() {

    val viewState: LiveData<AttachmentViewState> get() = exposedViewState

    // files uploads system capabilities and restrictions
    private var filesLimits: FilesLimits? = null

    // holds current file to maintain between activity lifecycles
    private var currentFile: File? = null

    // live data
    private val initialStateLazy = androidLazy { AttachmentViewState(LcenState.Loading) }
    private val stateLiveData = MutableLiveData(initialStateLazy.value)

    private var _viewState by delegate(stateLiveData)

    private val exposedViewState = stateLiveData.immutable()

    /**
     * Loading photos logic
     */
    fun loadPhotosRequested() {
        // Read once, before the stream starts, so a grant made while loading does not change this
        // run.
        val isPermissionsGranted =
            PermissionUtils.hasSelfPermissions(appContext, Manifest.permission.READ_EXTERNAL_STORAGE)

        // If the limits request fails, fetchLimits substitutes defaults, so only a photo-loading
        // failure errors the zipped stream.
        val observable = Single.zip(
            mediaManager.loadPhotos(),
            fetchLimits(),
            { photos: List<String>, limits: FilesLimits -> filterPhotosByLimits(photos, limits) },
        )
            .scheduleIoToUi(threadScheduler)
            .toLcenEventObservable { it.modifyIf(isPermissionsGranted) { LcenState.None } }

        // Each emitted state change is merged into the current view state; the subscription is
        // tied to the view model's lifetime by autoDispose.
        observable
            .subscribe(
                { change -> _viewState = _viewState.copy(change) },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Shows an error state with a plain RuntimeException carrying no message.
     */
    fun storagePermissionDeclined() {
        _viewState = _viewState.copy(LcenState.Error(RuntimeException()))
    }

    // region photo manipulation entryPoints

    /**
     * Request opening gallery/camera
     */
    fun openGalleryRequested() = navigator.openGallery()

    /**
     * If no file can be created, currentFile becomes null and the camera is not opened; if no Uri
     * can be made, the file is kept but the camera is not opened.
     */
    fun openCameraRequested() {
        val file = mediaManager.createImageFile()
        currentFile = file
        file?.let { nullSafeFile ->
            mediaManager.getUriForFile(nullSafeFile)?.let { uri -> navigator.openCamera(uri) }
        }
    }

    fun onSmallPhotoClick(path: String) {
        verifyValidation(path) {
            navigator.openPreviewPhotoScreen(path)
        }
    }

    /**
     * Handle result from named activities
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isActivityResultOk = resultCode == Activity.RESULT_OK
        // Applies to any request code, so a cancelled gallery or preview also deletes a pending
        // camera file.
        if (!isActivityResultOk) {
            // nothing was picked or shot: remove the file prepared for the camera
            currentFile?.canonicalPath?.let(mediaManager::removeMedia)
            currentFile = null
            return
        }
        when (requestCode) {
            101 -> openPreviewForCurrentFile()
            102 -> handleFilePathResult(data)
            103 -> handleGalleryResult(data)
        }
    }

    // endregion

    fun onSaveState(state: Bundle) {
        state.putSerializable("CURRENT_FILE", currentFile)
    }

    fun onRestoreState(state: Bundle) {
        currentFile = state.getSerializable("CURRENT_FILE") as? File
    }

    /**
     * Runs after the camera writes into currentFile; the preview opens only if the shot passes
     * validation.
     */
    private fun openPreviewForCurrentFile() {
        currentFile?.absolutePath?.takeIf(::validatePhoto)?.let(navigator::openPreviewPhotoScreen)
    }

    /**
     * The preview screen returns the accepted path under "FilePathKey", which is then handed back
     * to the caller.
     */
    private fun handleFilePathResult(data: Intent?) {
        data?.extras?.getString("FilePathKey")?.let(navigator::popWithResult)
    }

    private fun handleGalleryResult(data: Intent?) {
        // nullable uri
        data?.data?.let(mediaManager::getPathForUri)
            ?.takeIf(::validatePhoto)
            ?.let(navigator::openPreviewPhotoScreen)
    }

    // region filesLimits checker helpers
    private fun filterPhotosByLimits(photos: List<String>, limits: FilesLimits): List<String> {
        // store limits
        filesLimits = limits

        // Keeps only photos whose extension is listed and whose size is within the limit, so an
        // unsupported or oversized photo is never shown.
        return photos.filter { it.isSupportedFormat(limits.fileTypes) && !it.isOversized(limits.maxFileSize) }
    }

    /**
     * Validates file considering current [filesLimits]
     */
    private fun validatePhoto(path: String): Boolean = verifyValidation(path)

    /**
     * The format is checked before size, so an oversized file with a bad extension reports the
     * format error. Example with no limits loaded: a 6 MB png exceeds 5 * 1048576 = 5242880 bytes
     * and raises ShowLimitError(5). On failure the event is queued and ifValid is skipped.
     */
    private inline fun verifyValidation(path: String, ifValid: () -> Unit = {}): Boolean {
        val fileTypes = filesLimits?.fileTypes ?: supportedFormats
        val maxFileSize = filesLimits?.maxFileSize ?: (5 * BytesInMegabyte)

        val error = when {
            !path.isSupportedFormat(fileTypes) -> AttachmentEvent.ShowUnsupportedFileError
            path.isOversized(maxFileSize)      -> AttachmentEvent.ShowLimitError(maxFileSize.bytesToMegabytes())
            else                               -> null
        }

        if (error != null) {
            eventsQueue.offer(error)
        } else {
            ifValid()
        }

        return error == null
    }

    /**
     * Compares the extension exactly as written, so "PNG" does not match "png".
     */
    private fun String.isSupportedFormat(types: List<String>) = File(this).extension in types

    /**
     * File.length() returns 0 for a missing file, so a missing path never counts as oversized.
     */
    private fun String.isOversized(maxSizeInBytes: Long): Boolean = File(this).length() > maxSizeInBytes

    /**
     * Integer division rounds down: a 7.5 MB limit (7864320 bytes) is reported as 7.
     */
    private fun Long.bytesToMegabytes() = this / BytesInMegabyte

    private fun fetchLimits() = chat.getLimits().onErrorReturn(::defaultLimitsOnError)

    /**
     * Used whenever the limits request fails, so uploads keep the 5 MB size and jpg/jpeg/png
     * formats.
     */
    private fun defaultLimitsOnError(it: Throwable) = FilesLimits(
        5 * BytesInMegabyte, // 5 mb
        5 * BytesInMegabyte, // 5 mb
        supportedFormats
    )

    companion object {
        private const val BytesInMegabyte = 1024L * 1024 // 1mb

        /** The picture formats sent until the chat server tells its own list. */
        private val supportedFormats = listOf("jpg", "jpeg", "png")
    }
    // endregion
}
