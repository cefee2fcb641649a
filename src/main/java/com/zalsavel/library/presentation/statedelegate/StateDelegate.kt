package com.zalsavel.library.presentation.statedelegate

import kotlin.properties.Delegates

/**
 * @description UI state delegate.
 * Strategy for applying state depends on [State] implementation
 * @param states All possible states
 * @param initialState Strategy applied to view group initially (before first state applied)
 */
open class StateDelegate<T : Enum<T>>(
  states: Array<State<T>>,
  initialState: InitialState<T> = AllHideInitialState()
) {

  init {
    // Runs before any state is applied, while currentState is still null.
    initialState.apply(states)
  }

  /**
   * With duplicate names, the last State wins; names absent from the map get no callbacks.
   */
  internal val states = states.associateBy { it.name }

  private val currentStateProperty =
    Delegates.observable<T?>(null) { _, oldValue, newValue ->
      if (oldValue != newValue) {
        val prevState = oldValue?.let { this.states[it] }
        val nextState = newValue?.let { this.states[it] }
        // Exit runs before enter, so a view shared by both states ends up visible.
        prevState?.strategy?.onStateExit(prevState, nextState)
        nextState?.strategy?.onStateEnter(nextState, prevState)
      }
    }

  /**
   * Sets state for views.
   */
  var currentState by currentStateProperty
}
