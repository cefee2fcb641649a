package com.zalsavel.feature.metaloperations.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsViewState

/**
 * Delegate bound to the state of the metal operations screen.
 */
interface MetalOperationsViewModelDelegate {

  /**
   * Initializes delegate with provided [stateChanges].
   */
  fun initialize(stateChanges: MutableLiveData<MetalOperationsViewState>)

  /**
   * Cleans up the delegate.
   */
  fun clear()
}
