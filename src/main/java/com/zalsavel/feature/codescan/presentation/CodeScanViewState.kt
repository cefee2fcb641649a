/*
 * Holds one immutable snapshot of the code scan screen: the active scan mode, flash, progress and
 * error visibility flags, elapsed seconds and detector state.
 */
package com.zalsavel.feature.codescan.presentation

import com.zalsavel.feature.codescan.domain.model.DetectorState
import com.zalsavel.uicomponent.cameraoverlay.entity.ScanModeUiEntity

internal data class CodeScanViewState(
    val scanMode: ScanModeUiEntity,
    val showFlash: Boolean,
    val obtainedScanResult: Boolean,
    val showModalProgress: Boolean,
    val isErrorVisible: Boolean,
    val elapsedSeconds: Long,
    val detectorState: DetectorState
)
