package com.zalsavel.library.presentation.statedelegate

import android.view.View

/**
 * @description Shows views on state enter and hide on views on state exit.
 */
open class ShowOnEnterGoneOnExitStrategy<T : Enum<T>> : StateChangeStrategy<T> {

  override fun onStateEnter(
    state: State<T>,
    prevState: State<T>?
  ) {
    // Every view of the entered state becomes visible; prevState is ignored.
    state.viewsGroup.forEach { view ->
      view.visibility = View.VISIBLE
    }
  }

  override fun onStateExit(
    state: State<T>,
    nextState: State<T>?
  ) {
    // GONE rather than INVISIBLE, so views of exited states take no layout space.
    state.viewsGroup.forEach { view ->
      view.visibility = View.GONE
    }
  }
}
