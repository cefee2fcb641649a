/*
 * Enum of two scan modes, annotated @Keep so code shrinkers leave it in place.
 */
package com.zalsavel.uicomponent.cameraoverlay.entity

import androidx.annotation.Keep

@Keep
enum class ScanModeUiEntity {
    QR_CODE,
    BARCODE
}
