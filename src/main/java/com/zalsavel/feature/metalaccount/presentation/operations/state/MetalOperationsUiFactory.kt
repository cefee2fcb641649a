/*
 * Maps a metal operation to its layout strategy: BUY gets the buy layout, and every other
 * operation value falls through to the sell layout.
 */
package com.zalsavel.feature.metalaccount.presentation.operations.state

import com.zalsavel.domain.entity.metal.MetalOperation

object MetalOperationsUiFactory {

    fun getMetalOperationsUiState(
        operationsType: MetalOperation,
    ): MetalOperationsUiState {
        return if (operationsType == MetalOperation.BUY) {
            MetalOperationsUiBuy()
        } else {
            MetalOperationsUiSell()
        }
    }

}
