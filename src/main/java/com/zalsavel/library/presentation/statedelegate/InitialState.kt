package com.zalsavel.library.presentation.statedelegate

/**
 * @description Applied to view group initially
 */
interface InitialState<T : Enum<T>> {

  /**
   * By default this does nothing, leaving views at their layout visibility until the first state.
   */
  fun apply(states: Array<State<T>>) = Unit
}
