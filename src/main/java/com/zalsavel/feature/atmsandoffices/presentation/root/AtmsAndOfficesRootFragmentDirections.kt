/*
 * Builds the navigation action to the search screen and packs the selection flag into its argument
 * bundle under the "is_selection_on" key.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.atmsandoffices.R

class AtmsAndOfficesRootFragmentDirections private constructor() {
  private data class Search(
    val isSelectionOn: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.search

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("is_selection_on", this.isSelectionOn)
      return result
    }
  }

  companion object {
    /**
     * Both the constructor and Search are private, so callers can only get this action through
     * this factory.
     */
    fun search(isSelectionOn: Boolean = false): NavDirections = Search(isSelectionOn)
  }
}
