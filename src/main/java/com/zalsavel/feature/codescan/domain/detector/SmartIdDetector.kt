/*
 * Reads barcodes from camera frames and picked image files with a native recognition engine, and
 * publishes the decoded text on a results stream. Callers queue commands through processFrame,
 * processFile and stop. A worker that start subscribes takes one command for each ready event, on
 * the computation scheduler. Each command spawns a new engine session, and that session's reporter
 * decodes the Base64 barcode field as UTF-8, publishes it, then fires the ready event that
 * releases the next command. start must run before any command is handled, because it builds the
 * engine and session settings.
 */
package com.zalsavel.feature.codescan.domain.detector

import android.graphics.ImageFormat
import android.graphics.RectF
import android.graphics.YuvImage
import android.net.Uri
import android.util.Base64

import androidx.fragment.app.FragmentActivity

import biz.smartengines.smartid.swig.RecognitionEngine
import biz.smartengines.smartid.swig.RecognitionResult
import biz.smartengines.smartid.swig.RecognitionSession
import biz.smartengines.smartid.swig.Rectangle
import biz.smartengines.smartid.swig.ResultReporterInterface
import biz.smartengines.smartid.swig.SessionSettings

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.codescan.domain.model.DetectionError
import com.zalsavel.feature.codescan.domain.model.DetectorCommand.DetectInFile
import com.zalsavel.feature.codescan.domain.model.DetectorCommand.DetectInFrame
import com.zalsavel.feature.codescan.domain.model.DetectorCommand.Terminate
import com.zalsavel.feature.codescan.domain.model.DetectorCommandQueue
import com.zalsavel.feature.codescan.domain.model.DetectorResult
import com.zalsavel.feature.codescan.domain.model.DetectorType
import com.zalsavel.feature.domain.codescan.ScanMode
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputation

import io.fotoapparat.preview.Frame
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.BufferedInputStream
import java.io.InputStream
import java.nio.charset.Charset

import javax.inject.Inject

import timber.log.Timber

class SmartIdDetector @Inject constructor(
    private val activity: FragmentActivity,
    private val scheduler: ThreadScheduler
) : DetectorDelegate {

    /**
     * Set by subscribeReadyEvents. Whether it is initialized tells start if an earlier run has to
     * be torn down first.
     */
    private lateinit var detectorWorkerDisposable: Disposable
    private lateinit var engine: RecognitionEngine
    private lateinit var sessionSettings: SessionSettings
    /**
     * Holds the last spawned session. Each new command deletes it before spawning the next, so
     * only one native session is kept between commands.
     */
    private var session: RecognitionSession? = null

    // The native engine library must be loaded before the result reporters are created
    init {
        try {
            System.loadLibrary("jniidengine")
        } catch (e: UnsatisfiedLinkError) {
            Timber.e(e)
        }
    }

    /**
     * Every subject is serialized through createSubject, so calls to onNext from the reporters and
     * from the worker cannot overlap.
     */
    private val resultsSubject = createSubject<DetectorResult>()
    /**
     * Each emission lets the worker take exactly one more command from the queue.
     */
    private val readyEvents = createSubject<Unit>()
    private val fileProcessingSubject = createSubject<LcenState<Unit>>()
    private val commandQueue = DetectorCommandQueue()
    private val utf8Charset = Charset.forName("UTF-8")
    /**
     * A frame without a barcode field publishes no result, but readyEvents still fires on every
     * path so the queue keeps moving.
     */
    private val frameReporter = object : ResultReporterInterface() {
        override fun SnapshotProcessed(processingResult: RecognitionResult?) {
            processingResult?.let {
                if (it.HasStringField("barcode")) {
                    val rawContent = Base64.decode(it.GetStringField("barcode").GetValue().GetUtf8String(), Base64.DEFAULT)
                    val content = String(rawContent, utf8Charset)
                    emitResult(false, content)
                }
            }
            readyEvents.onNext(Unit)
        }
        override fun SnapshotRejected() = readyEvents.onNext(Unit)
    }
    /**
     * Unlike frames, every file outcome updates fileProcessingSubject: Content when the barcode
     * field exists, and Error for a missing field, a null result or a rejected snapshot.
     */
    private val fileReporter = object : ResultReporterInterface() {
        override fun SnapshotProcessed(processingResult: RecognitionResult?) {
            processingResult?.let {
                if (it.HasStringField("barcode")) {
                    fileProcessingSubject.onNext(LcenState.Content(Unit))
                    val rawContent = Base64.decode(it.GetStringField("barcode").GetValue().GetUtf8String(), Base64.DEFAULT)
                    val content = String(rawContent, utf8Charset)
                    emitResult(true, content)
                } else fileProcessingSubject.onNext(LcenState.Error(DetectionError))
            } ?: fileProcessingSubject.onNext(LcenState.Error(DetectionError))
            readyEvents.onNext(Unit)
        }
        override fun SnapshotRejected() {
            fileProcessingSubject.onNext(LcenState.Error(DetectionError))
            readyEvents.onNext(Unit)
        }
    }

    override val detectorType: DetectorType = DetectorType.SMART_ID

    override val fileProcessingState: Observable<LcenState<Unit>>
        get() = fileProcessingSubject

    override val results: Observable<DetectorResult>
        get() = resultsSubject

    /**
     * On restart, the old worker, session and engine are released before a new engine is built.
     * releaseResources does nothing if a Terminate already disposed the worker.
     */
    override fun start(mode: ScanMode) {
        if (::detectorWorkerDisposable.isInitialized) releaseResources()
        initEngine()
        subscribeReadyEvents()
    }

    override fun stop() {
        // Terminate is queued rather than run at once, so commands queued ahead of it still finish
        // before the engine is deleted.
        commandQueue.offer(Terminate)
    }

    override fun processFile(imageUri: Uri) {
        // Loading is emitted before the command is queued, and the file reporter later replaces it
        // with Content or Error.
        fileProcessingSubject.onNext(LcenState.Loading)
        commandQueue.offer(DetectInFile(imageUri))
    }

    override fun processFrame(frame: Frame, scaledCameraRect: RectF) {
        commandQueue.offer(DetectInFrame(frame, scaledCameraRect))
    }

    private fun initEngine() {
        val bundle = readBundle()
        engine = RecognitionEngine(bundle)
        sessionSettings = engine.CreateSessionSettings().apply {
            AddEnabledDocumentTypes("barcode")
            SetOption(
                "signature",
                "YOUR_SMARTID_SIGNATURE"
            )
        }
    }

    /**
     * Reads the whole engine bundle from the app assets into memory, and use closes the asset
     * stream.
     */
    private fun readBundle(): ByteArray =
        activity.assets.open("bundle_passport_barcode_card_mobile.se").use(InputStream::readBytes)

    /**
     * When openInputStream returns null, no reporter will ever run. The Error state and a ready
     * event are emitted here so the worker does not stall.
     */
    private fun detectFile(file: DetectInFile) {
        activity.contentResolver.openInputStream(file.uri)?.let {
            val stream = if (it is BufferedInputStream) it else BufferedInputStream(it)
            stream.use { stream ->
                session?.delete()
                // The session is stored only after ProcessImageData returns, so the next command
                // or releaseResources can delete it.
                val localSession = engine.SpawnSession(sessionSettings,fileReporter)
                localSession.ProcessImageData(stream.readBytes())
                session = localSession
            }
        } ?: run {
            fileProcessingSubject.onNext(LcenState.Error(DetectionError))
            readyEvents.onNext(Unit)
        }
    }

    private fun detectFrame(frame: DetectInFrame) {
        val (yuv, targetRect) = frame
        // Rectangle takes left, top, width and height, so RectF(100, 200, 500, 400) becomes
        // Rectangle(100, 200, 400, 200), with fractions truncated by toInt.
        val smartIdRect = Rectangle(
            targetRect.left.toInt(),
            targetRect.top.toInt(),
            targetRect.width().toInt(),
            targetRect.height().toInt()
        )
        // The frame bytes are read as NV21 with the frame's own width and height, and the same
        // dimensions go to ProcessYUVSnapshot.
        val yuvImage = YuvImage(
            yuv.image, ImageFormat.NV21, yuv.size.width, yuv.size.height, null
        )
        session?.delete()
        val localSession = engine.SpawnSession(sessionSettings,frameReporter)
        localSession.ProcessYUVSnapshot(yuvImage.yuvData, yuv.size.width, yuv.size.height, smartIdRect)
        session = localSession
    }

    private fun subscribeReadyEvents() {
        // Each ready event takes one command, so the engine handles one command at a time.
        // startWith starts the first command, and later ones start only after a reporter fires
        // SnapshotProcessed or SnapshotRejected, or a command fails. retry resubscribes if readyEvents errors.
        detectorWorkerDisposable = readyEvents.retry()
            .startWith(Unit)
            .scheduleComputation(scheduler)
            .subscribe(
                {
                    // A command that throws gets no reporter callback, so the catch fires a ready
                    // event itself to keep later commands flowing.
                    try {
                        processNextCommand()
                    } catch (e: Exception) {
                        Timber.e(e)
                        readyEvents.onNext(Unit)
                    }
                },
                { t -> Timber.e(t) }
            )
    }

    private fun processNextCommand() {
        when (val command = commandQueue.take()) {
            is DetectInFrame -> detectFrame(command)
            is DetectInFile -> detectFile(command)
            is Terminate -> releaseResources()
        }
    }

    /**
     * If a downstream onNext throws while handling Success, an Error result with the same isFile
     * flag is emitted instead.
     */
    private fun emitResult(isFile: Boolean, value: String) {
        try {
            resultsSubject.onNext(DetectorResult.Success(isFile, value))
        } catch (e: Exception) {
            resultsSubject.onNext(DetectorResult.Error(isFile))
        }
    }

    private fun <T> createSubject(): Subject<T> = PublishSubject.create<T>().toSerialized()

    private fun releaseResources() {
        // This guard lets a second call, such as a restart after Terminate, return without
        // deleting the native objects again.
        if (detectorWorkerDisposable.isDisposed) return
        // Disposing first stops further ready events from reaching processNextCommand before the
        // session, settings and engine are deleted.
        detectorWorkerDisposable.dispose()
        session?.apply {
            delete()
            session = null
        }
        sessionSettings.delete()
        engine.delete()
    }
}
