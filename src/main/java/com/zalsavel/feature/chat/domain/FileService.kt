/*
 * Downloads chat attachments and caches each saved local path by file id, uploads files, and
 * fetches file limits once and keeps them. A download goes through the history API, using the
 * session JWT and the file signature, or through the file management API, using the secure key.
 * The response body is then written through FileSaver. Public download and upload calls are
 * wrapped in Single.defer, so cache and session lookups run at subscription time.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.SessionInMemoryStorage
import com.zalsavel.feature.chat.data.network.CustomFileLimitsApi
import com.zalsavel.feature.chat.data.network.FileManagementApi
import com.zalsavel.feature.chat.data.network.HistoryApi
import com.zalsavel.feature.chat.data.network.model.FileUploadResult
import com.zalsavel.feature.chat.data.network.model.FileUploadSuccessful
import com.zalsavel.feature.chat.domain.model.FilesLimits
import com.zalsavel.library.extensions.toSingle

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.slf4j.LoggerFactory

class FileService @Inject constructor(
    private val fileSaver: FileSaver,
    private val fileManagementApi: FileManagementApi,
    private val historyFilesApi: HistoryApi,
    private val customFileLimitsApi: CustomFileLimitsApi,
    private val sessionStorage: SessionInMemoryStorage
) {

    private val logger = LoggerFactory.getLogger("Genesys/FileService")

    /**
     * Set after the first successful fetch and reused after that; a failed fetch leaves it null,
     * so the next call fetches again.
     */
    private var filesLimits: FilesLimits? = null

    /**
     * Maps ChatFile.id to the path returned by FileSaver; this class only adds or overwrites
     * entries.
     */
    private val fileCache = mutableMapOf<String, String>()

    fun downloadFile(file: ChatFile, forceLoad: Boolean = false): Single<String> =
        Single.defer { internalDownloadFile(file, forceLoad) }

    private fun internalDownloadFile(file: ChatFile, forceLoad: Boolean): Single<String> {
        logger.debug("Requested downloading of $file")
        // takeUnless gives null when forceLoad is true, so the cached path is ignored; the new
        // path then overwrites the entry.
        val cachedFile = fileCache[file.id]?.takeUnless { forceLoad }
        if (cachedFile != null) {
            logger.debug("File already downloaded: $cachedFile")
            return Single.just(cachedFile)
        }
        // An entry is cached only on success, so a failed download leaves nothing behind.
        return fetchFile(file).doOnSuccess { cacheDownloadedFile(file, it) }
    }

    private fun cacheDownloadedFile(file: ChatFile, path: String) {
        fileCache[file.id] = path
    }

    private fun fetchFile(file: ChatFile): Single<String> {
        val fileSource = if (file.isFromHistory) {
            historyFilesApi
                .downloadDocument(sessionStorage.requireJwt(), file.id, file.signature)
                .doOnSubscribe { logHistoryDownloadStarted(file, it) }
        } else {
            fileManagementApi
                .downloadFile(file.id, sessionStorage.secureKey)
                .doOnSubscribe { logDownloadStarted(file, it) }
        }
        // saveResponseBody runs inside map, so an IOException from FileSaver fails the returned
        // Single.
        return fileSource
            .map { saveResponseBody(file, it) }
            .doOnSuccess { logFileSaved(file, it) }
    }

    private fun logHistoryDownloadStarted(file: ChatFile, disposable: Disposable) {
        logger.debug("Downloading file ${file.id} from history...")
    }

    private fun logDownloadStarted(file: ChatFile, disposable: Disposable) {
        logger.debug("Downloading file ${file.id}...")
    }

    private fun saveResponseBody(file: ChatFile, body: ResponseBody): String {
        logger.debug("Saving file ${file.id}...")
        return fileSaver.save(body.byteStream(), file.fileName)
    }

    private fun logFileSaved(file: ChatFile, path: String) {
        logger.debug("File ${file.id} downloaded and saved to $path")
    }

    /**
     * The stored limits are checked when getLimits is called, not at subscription; if none are
     * stored yet, a deferred network fetch is returned.
     */
    fun getLimits(): Single<FilesLimits> =
        filesLimits?.run { Single.just(this) } ?: fetchLimits()

    private fun fetchLimits() =
        Single
            .defer { requestLimits() }
            .map { parseLimits(it) }
            .doOnSuccess { storeLimits(it) }

    private fun requestLimits() = customFileLimitsApi.getLimits()

    private fun parseLimits(map: Map<String, String>) =
        FilesLimits.fromMap(map) ?: error("Can't parse files limits response")

    private fun storeLimits(limits: FilesLimits) {
        filesLimits = limits
    }

    fun uploadFile(nickname: String, file: File, mimeType: String?): Single<String> =
        Single.defer { uploadFileInternal(nickname, file, mimeType) }

    private fun uploadFileInternal(nickname: String, file: File, mimeType: String?): Single<String> =
        sendUploadRequest(nickname, file, mimeType ?: DEFAULT_MIME_TYPE)

    /**
     * Sends a multipart request with a "file" part carrying the file's name and content, plus the
     * nickname and secure key as form fields. The secure key is read when the deferred Single is
     * subscribed.
     */
    private fun sendUploadRequest(nickname: String, file: File, mimeType: String): Single<String> =
        fileManagementApi
            .uploadFile(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody(mimeType.toMediaTypeOrNull())
                ),
                nickname.toRequestBody(MultipartBody.FORM),
                sessionStorage.secureKey.toRequestBody(MultipartBody.FORM)
            )
            .doOnSubscribe { logUploadStarted(file, it) }
            .map { it.convert() }
            .flatMap { onUploadResult(it) }

    private fun logUploadStarted(file: File, disposable: Disposable) {
        logger.debug("Uploading file: $file")
    }

    /**
     * Only a FileUploadSuccessful result yields its id; every other result becomes a new
     * RuntimeException passed through toSingle.
     */
    private fun onUploadResult(result: FileUploadResult): Single<String> =
        result
            .also { logger.debug("Uploading ended: $it") }
            .let { if (it is FileUploadSuccessful) it.id.toSingle() else RuntimeException().toSingle() }

    companion object {
        /**
         * Used when uploadFile receives a null mimeType.
         */
        private const val DEFAULT_MIME_TYPE = "image/jpg"
    }
}
