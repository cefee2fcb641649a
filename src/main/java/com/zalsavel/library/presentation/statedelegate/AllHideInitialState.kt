/*
 * Sets every view of every given state to GONE, so nothing shows before the first state is set.
 */
package com.zalsavel.library.presentation.statedelegate

import android.view.View

/**
 * @description Hides all views initially
 */
class AllHideInitialState<T : Enum<T>> : InitialState<T> {

  override fun apply(states: Array<State<T>>) {
    states.forEach { state ->
      state.viewsGroup.forEach { it.visibility = View.GONE }
    }
  }
}
