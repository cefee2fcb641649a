/*
 * Converts scan modes in both directions with exhaustive whens over two constants each. Adding a
 * new constant to either enum stops compilation until a branch is added here.
 */
package com.zalsavel.feature.codescan.presentation.mapper

import com.zalsavel.feature.domain.codescan.ScanMode
import com.zalsavel.uicomponent.cameraoverlay.entity.ScanModeUiEntity

// maps between UI and domain scan mode entities
internal fun ScanModeUiEntity.toDomainEntity(): ScanMode = when (this) {
    ScanModeUiEntity.QR_CODE -> ScanMode.QR_CODE
    ScanModeUiEntity.BARCODE -> ScanMode.BARCODE
}

/**
 * The return type is inferred as ScanModeUiEntity from the branches.
 */
internal fun ScanMode.toUiEntity() = when (this) {
    ScanMode.QR_CODE -> ScanModeUiEntity.QR_CODE
    ScanMode.BARCODE -> ScanModeUiEntity.BARCODE
}
