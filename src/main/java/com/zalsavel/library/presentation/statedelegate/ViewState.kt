/*
 * Screen states, with a lookup from ordinal back to state.
 */
package com.zalsavel.library.presentation.statedelegate

enum class ViewState {

  LOADING,
  CONTENT,
  STUB,
  ERROR;

  companion object {

    /**
     * Out-of-range values such as -1 or 4 give null; 1 gives CONTENT.
     */
    fun of(value: Int): ViewState? = values().firstOrNull { it.ordinal == value }
  }
}
