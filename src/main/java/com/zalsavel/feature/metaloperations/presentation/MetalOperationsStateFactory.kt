/*
 * Contract that turns navigation arguments into the screen's starting view state.
 */
package com.zalsavel.feature.metaloperations.presentation

internal interface MetalOperationsStateFactory {
    operator fun invoke(args: MetalOperationsFragmentArgs): MetalOperationsViewState
}
