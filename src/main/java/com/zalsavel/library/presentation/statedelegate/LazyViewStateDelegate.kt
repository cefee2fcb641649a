package com.zalsavel.library.presentation.statedelegate

/**
 * @description Allows set state before a [ViewStateDelegate] is attached and passes it on attach.
 */
class LazyViewStateDelegate(
  initialState: ViewState
) : ViewStateDelegate {

  private var delegate: ViewStateDelegate? = null
  /**
   * Holds the last state set, so it can be replayed when a delegate attaches.
   */
  private var fallbackState: ViewState = initialState

  private fun delegateState(): ViewState? = delegate?.state

  private fun applyToDelegate(state: ViewState?) {
    checkNotNull(delegate).state = checkNotNull(state)
  }

  /** Attach to real [ViewStateDelegate] and set state to it. */
  fun attach(delegate: ViewStateDelegate) {
    this.delegate = delegate
    // Pushes the state set while detached to the newly attached delegate.
    delegate.state = fallbackState
  }

  fun detach() {
    // After detaching, reads return fallbackState, the last value set through this class.
    this.delegate = null
  }

  override var state: ViewState
    get() = delegateState() ?: fallbackState
    set(value) {
      fallbackState = value
      if (delegate != null) {
        applyToDelegate(value)
      }
    }
}
