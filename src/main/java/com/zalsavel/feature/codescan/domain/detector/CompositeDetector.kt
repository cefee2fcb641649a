/*
 * Routes camera frames and picked image files to one of two barcode detectors, starting with the
 * ML Kit one and moving to the Smart ID one when a timer fires after start. Both detectors are
 * started and stopped together. Their result streams and file-state streams are merged, so
 * subscribers see output from whichever detector is receiving input. The choice is held in
 * detectorType, which only the timer changes.
 */
package com.zalsavel.feature.codescan.domain.detector

import android.graphics.RectF
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.codescan.domain.model.DetectorResult
import com.zalsavel.feature.codescan.domain.model.DetectorType
import com.zalsavel.feature.domain.codescan.ScanMode
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.fotoapparat.preview.Frame
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// Time after which detection switches from ML Kit to Smart ID
private const val DETECTOR_FALLBACK_TIMEOUT = 10L

class CompositeDetector @Inject constructor(
    private val fragmentActivity: FragmentActivity,
    private val threadScheduler: ThreadScheduler
) : DetectorDelegate {

    private val mlKitDetector = MLKitDetector(fragmentActivity, threadScheduler)
    private val smartIdDetector =
        SmartIdDetector(fragmentActivity, threadScheduler)

    private var fallbackTimer: Disposable? = null

    override var detectorType: DetectorType = DetectorType.ML_KIT
        private set(value) {
            field = value
        }

    override val results: Observable<DetectorResult>
        get() {
            // The merge is built anew on each access, so each caller gets its own merged stream
            // over the two underlying subjects.
            return mlKitDetector.results.mergeWith(smartIdDetector.results)
        }

    override val fileProcessingState: Observable<LcenState<Unit>>
        get() = mlKitDetector.fileProcessingState.mergeWith(smartIdDetector.fileProcessingState)

    override fun processFile(imageUri: Uri) {
        // The route is read on every call, so frames arriving after the switch go to Smart ID,
        // while input is dropped when the type is COMPOSITE.
        when (detectorType) {
            DetectorType.ML_KIT -> mlKitDetector.processFile(imageUri)
            DetectorType.SMART_ID -> smartIdDetector.processFile(imageUri)
            DetectorType.COMPOSITE -> Unit
        }
    }


    override fun processFrame(frame: Frame, scaledCameraRect: RectF) {
        when (detectorType) {
            DetectorType.ML_KIT -> mlKitDetector.processFrame(frame, scaledCameraRect)
            DetectorType.SMART_ID -> smartIdDetector.processFrame(frame, scaledCameraRect)
            DetectorType.COMPOSITE -> Unit
        }
    }

    override fun start(mode: ScanMode) {
        mlKitDetector.start(mode)
        smartIdDetector.start(mode)

        // Disposing an earlier timer keeps a repeated start from leaving two timers running;
        // detectorType is not set back here, so a start after the switch keeps routing to Smart
        // ID.
        fallbackTimer?.dispose()
        fallbackTimer = Completable
            .timer(DETECTOR_FALLBACK_TIMEOUT, TimeUnit.SECONDS)
            .scheduleIoToUi(threadScheduler)
            .subscribe {
                switchToSmartId()
            }
    }

    private fun switchToSmartId() {
        detectorType = DetectorType.SMART_ID
    }

    override fun stop() {
        mlKitDetector.stop()
        smartIdDetector.stop()
        // Disposing the timer means a stop before the timeout leaves detectorType on ML_KIT.
        fallbackTimer?.dispose()
        fallbackTimer = null
    }
}
