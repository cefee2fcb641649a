package com.zalsavel.library.presentation.statedelegate

import android.view.View

/**
 * @description State
 * @param name State name.
 * @param viewsGroup Group of views linked to the state
 * @param strategy Change state strategy.
 */
data class State<T : Enum<T>>(
  val name: T,
  val viewsGroup: List<View>,
  val strategy: StateChangeStrategy<T> = ShowOnEnterGoneOnExitStrategy()
) {

  /**
   * Shortcut for a state backed by one view, wrapped in a single-item list.
   */
  constructor(
    name: T,
    view: View,
    strategy: StateChangeStrategy<T> = ShowOnEnterGoneOnExitStrategy()
  ) : this(name, listOf(view), strategy)
}
