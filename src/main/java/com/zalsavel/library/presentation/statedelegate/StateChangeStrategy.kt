package com.zalsavel.library.presentation.statedelegate

/**
 * @description Strategy performed when [state] changed:
 * [onStateExit] and [onStateEnter]
 */
interface StateChangeStrategy<T : Enum<T>> {

  /**
   * Both callbacks default to no-ops, so implementations override only what they need.
   */
  fun onStateEnter(
    state: State<T>,
    prevState: State<T>?
  ) = Unit

  fun onStateExit(
    state: State<T>,
    nextState: State<T>?
  ) = Unit
}
