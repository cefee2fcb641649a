/*
 * Common contract for barcode detectors: call start with a scan mode, then feed camera frames or
 * image files, read results and file-processing state from the streams, and call stop to end the
 * work.
 */
package com.zalsavel.feature.codescan.domain.detector

import android.graphics.RectF
import android.net.Uri
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.codescan.domain.model.DetectorResult
import com.zalsavel.feature.codescan.domain.model.DetectorType
import com.zalsavel.feature.domain.codescan.ScanMode
import io.fotoapparat.preview.Frame
import io.reactivex.Observable

interface DetectorDelegate {

    val detectorType: DetectorType
    val results: Observable<DetectorResult>
    val fileProcessingState: Observable<LcenState<Unit>>

    fun processFile(imageUri: Uri)

    fun processFrame(
        frame: Frame,
        scaledCameraRect: RectF
    )

    fun start(mode: ScanMode)

    fun stop()
}
