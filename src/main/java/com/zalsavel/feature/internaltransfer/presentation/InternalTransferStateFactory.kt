/*
 * Contract for building a screen's initial view state from its navigation arguments.
 */
package com.zalsavel.feature.internaltransfer.presentation

interface InternalTransferStateFactory {

  operator fun invoke(params: InternalTransferFragmentArgs): InternalTransferViewState
}
