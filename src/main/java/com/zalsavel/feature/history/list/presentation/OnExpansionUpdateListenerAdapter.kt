/*
 * Wraps a Kotlin lambda as an OnExpansionUpdateListener and passes each expansion value straight
 * through to it.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.uicomponent.layout.OnExpansionUpdateListener

internal class OnExpansionUpdateListenerAdapter(
  private val function: (Float) -> Unit
) : OnExpansionUpdateListener {
  override fun invoke(f: Float) = function(f)

  // Adapters wrapping the same function are equal
  override fun equals(other: Any?): Boolean =
    other is OnExpansionUpdateListenerAdapter && function == other.function

  /**
   * Hashing the same function keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = function.hashCode()
}
