/*
 * Decodes barcodes with ML Kit from camera frames and image files, handling one request at a time
 * on a worker loop. processFile and processFrame only enqueue commands. Each ready event takes the
 * next command off the queue, and every shown listener that finishes a request emits another ready
 * event, so requests run one after another. Results and file-processing states go out through
 * serialized subjects. start configures the scanner for the scan mode and starts the loop again,
 * and stop enqueues a Terminate command that disposes the loop and closes the scanner.
 */
package com.zalsavel.feature.codescan.domain.detector

import android.graphics.RectF
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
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
import javax.inject.Inject
import timber.log.Timber

/**
 * Rotation handed to ML Kit is 360 minus the frame rotation, kept below 360, e.g. a frame at 90 gives 270.
 */
private const val OPPOSITE_ANGLE = 360
/**
 * Format declared to ML Kit for the raw frame bytes passed in detectInFrame.
 */
private const val IMAGE_FORMAT = InputImage.IMAGE_FORMAT_NV21

class MLKitDetector @Inject constructor(
    private val fragmentActivity: FragmentActivity,
    private val threadScheduler: ThreadScheduler
) : DetectorDelegate {

    /**
     * These subjects are serialized because onNext is called from ML Kit listener callbacks and
     * also from callers of processFile, which may run on different threads.
     */
    private val resultsSubject: Subject<DetectorResult> = createSerializedSubject()
    private val detectorReadyEvents: Subject<Unit> = createSerializedSubject()
    private val fileProcessingSubject: Subject<LcenState<Unit>> = createSerializedSubject()

    private val commandQueue: DetectorCommandQueue = DetectorCommandQueue()
    /**
     * Set by subscribeToReadyEvents; the isInitialized check in start covers the first start,
     * before any loop exists.
     */
    private lateinit var detectorWorkerDisposable: Disposable

    /**
     * Null until start; while it is null, the safe calls skip process, so no listener fires for
     * that command.
     */
    private var barcodeScanner: BarcodeScanner? = null

    override val detectorType: DetectorType
        get() = DetectorType.ML_KIT

    override val results: Observable<DetectorResult>
        get() = resultsSubject

    override val fileProcessingState: Observable<LcenState<Unit>>
        get() = fileProcessingSubject

    private fun detectFromFile(file: DetectInFile) {
        // A URI that can't be opened is reported as a file error, which also emits a ready event
        // so the queue keeps moving.
        val image = try {
            InputImage.fromFilePath(fragmentActivity, file.uri)
        } catch (e: Exception) {
            handleFileError(e)
            return
        }
        barcodeScanner?.process(image)
            ?.addOnSuccessListener { barcodes -> handleFileBarcodes(barcodes) }
            ?.addOnFailureListener { e -> handleFileError(e) }
            ?.addOnCanceledListener { handleFileCanceled() }
    }

    private fun handleFileBarcodes(barcodes: List<Barcode>) {
        // Only the first barcode is used: an empty list, or a first barcode with no raw value,
        // yields an Error state even if later barcodes have values.
        val firstBarcodeText = barcodes.firstOrNull()?.rawValue
        if (firstBarcodeText != null) {
            fileProcessingSubject.onNext(LcenState.Content(Unit))
            emitSuccess(true, firstBarcodeText)
        } else {
            fileProcessingSubject.onNext(LcenState.Error(DetectionError))
        }
        detectorReadyEvents.onNext(Unit)
    }

    private fun handleFileError(e: Exception) {
        Timber.e(e)
        fileProcessingSubject.onNext(LcenState.Error(DetectionError))
        detectorReadyEvents.onNext(Unit)
    }

    private fun handleFileCanceled() {
        // A cancelled task ends the Loading state with Content but emits no result.
        fileProcessingSubject.onNext(LcenState.Content(Unit))
        detectorReadyEvents.onNext(Unit)
    }

    private fun detectInFrame(frameCommand: DetectInFrame) {
        val (frame, rect) = frameCommand
        val px = frame.image

        // A frame at rotation 0 gives (360 - 0) % 360 = 0; the modulo keeps the value from being
        // 360.
        val rotation = (OPPOSITE_ANGLE - frame.rotation) % OPPOSITE_ANGLE
        val width = frame.size.width
        val height = frame.size.height
        val inputImage = InputImage.fromByteArray(px, width, height, rotation, IMAGE_FORMAT)

        // Only success and failure listeners are attached here, while the file path also handles
        // cancellation.
        barcodeScanner?.process(inputImage)
            ?.addOnSuccessListener { barcodes ->
                handleFrameBarcodes(
                    rect,
                    barcodes
                )
            }
            ?.addOnFailureListener { e -> handleFrameError(e) }
    }

    private fun handleFrameBarcodes(rect: RectF, barcodes: List<Barcode>) {
        emitBarcodesInRect(barcodes, rect)
        detectorReadyEvents.onNext(Unit)
    }

    private fun handleFrameError(e: Exception) {
        Timber.e(e)
        // Frame failures go to the results stream with scannedFromFile set to false, while file
        // failures go to the file-state stream.
        resultsSubject.onNext(DetectorResult.Error(false))
        detectorReadyEvents.onNext(Unit)
    }

    private fun subscribeToReadyEvents() {
        // startWith makes the loop take a first command as soon as it subscribes. After that, each
        // ready event pulls exactly one more, so at most one command is with the scanner at a
        // time.
        val readyEvents = detectorReadyEvents.retry().startWith(
            Unit
        )
        detectorWorkerDisposable = readyEvents
            .scheduleComputation(threadScheduler)
            .subscribe(
                { _ ->
                    processNextCommand()
                },
                { error -> Timber.e(error) }
            )
    }

    private fun processNextCommand() {
        // Terminate ends the loop here, so commands still queued behind it wait until start
        // subscribes again.
        when (val command = commandQueue.take()) {
            is DetectInFrame -> detectInFrame(command)
            is DetectInFile -> detectFromFile(command)
            is Terminate -> stopWorker()
        }
    }

    private fun emitSuccess(scannedFromFile: Boolean, text: String) {
        try {
            resultsSubject.onNext(DetectorResult.Success(scannedFromFile, text))
        } catch (e: Exception) {
            resultsSubject.onNext(DetectorResult.Error(scannedFromFile))
        }
    }

    private fun emitBarcodesInRect(barcodes: List<Barcode>, rect: RectF) {
        // Each barcode whose bounding box lies wholly inside rect is emitted, so one frame can
        // yield several results, and barcodes without a box are skipped. For example, a rect of
        // (0,0,100,100) accepts a box of (10,10,50,50) but not one of (90,90,120,120).
        barcodes.forEach { barcode ->
            val frameRect = barcode.boundingBox?.let { RectF(it) } ?: return@forEach
            val contains = rect.contains(frameRect)
            val rawValue = barcode.rawValue
            if (rawValue != null && contains) {
                emitSuccess(false, rawValue)
            }
        }
    }

    private fun <T> createSerializedSubject(): Subject<T> {
        return PublishSubject.create<T>().toSerialized()
    }

    override fun processFile(imageUri: Uri) {
        // Loading is emitted when the command is enqueued, before it runs, so a file waiting
        // behind frames already shows as loading.
        fileProcessingSubject.onNext(LcenState.Loading)
        commandQueue.offer(DetectInFile(imageUri))
    }

    override fun processFrame(frame: Frame, scaledCameraRect: RectF) {
        commandQueue.offer(DetectInFrame(frame, scaledCameraRect))
    }

    override fun start(mode: ScanMode) {
        val options = with(BarcodeScannerOptions.Builder()) {
            when (mode) {
                // QR mode also accepts Aztec codes, while barcode mode accepts only Code 128.
                ScanMode.QR_CODE -> setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                ScanMode.BARCODE -> setBarcodeFormats(Barcode.FORMAT_CODE_128)
            }

            build()
        }
        // A second start disposes the old loop and closes the old scanner before a new client and
        // a new loop replace them.
        if (::detectorWorkerDisposable.isInitialized) {
            stopWorker()
        }
        barcodeScanner = BarcodeScanning.getClient(options)
        subscribeToReadyEvents()
    }

    private fun stopWorker() {
        // If a Terminate already disposed the loop, the scanner was closed at that point, so
        // returning early avoids closing it a second time.
        if (detectorWorkerDisposable.isDisposed) return

        detectorWorkerDisposable.dispose()
        barcodeScanner?.close()
    }

    override fun stop() {
        // Stopping goes through the queue rather than disposing directly, so Terminate is handled
        // on the worker once the in-flight command signals ready.
        commandQueue.offer(Terminate)
    }
}
