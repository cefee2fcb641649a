/*
 * Opens the code-scan graph in barcode or QR mode. Both public pushes funnel into one private
 * helper that bundles source id, scan mode and back-navigation target through
 * CodeScanFragmentArgs. No NavOptions are given, so each call adds a new back-stack entry even if
 * the scanner is already on top.
 */
package com.zalsavel.routing.codescan

import androidx.navigation.NavController

import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.codescan.presentation.CodeScanFragmentArgs
import com.zalsavel.routing.R
import com.zalsavel.uicomponent.cameraoverlay.entity.ScanModeUiEntity

import javax.inject.Inject

import toothpick.Lazy

class CodeScanCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CodeScanNavigator {

    /**
     * Barcode scanning has no source product, so sourceId is always passed as null here.
     */
    override fun pushBarCodeScanScreen(backNavigation: MoneyOperationResultBackNavigation) {
        pushCodeScan(
            sourceId = null,
            scanMode = ScanModeUiEntity.BARCODE,
            backNavigation = backNavigation
        )
    }

    /**
     * The optional bank product id becomes the scan's sourceId, and a null value is forwarded
     * unchanged.
     */
    override fun pushQrCodeScanScreen(bankProductId: String?, backNavigation: MoneyOperationResultBackNavigation) {
        pushCodeScan(
            sourceId = bankProductId,
            scanMode = ScanModeUiEntity.QR_CODE,
            backNavigation = backNavigation
        )
    }

    /**
     * Every argument goes into the bundle unchanged; since sourceId may be null, the generated
     * args accept a nullable value.
     */
    private fun pushCodeScan(
        sourceId: String?,
        scanMode: ScanModeUiEntity,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        navController.get().navigate(
            R.id.code_scan_graph,
            CodeScanFragmentArgs(sourceId, scanMode, backNavigation).toBundle()
        )
    }
}
