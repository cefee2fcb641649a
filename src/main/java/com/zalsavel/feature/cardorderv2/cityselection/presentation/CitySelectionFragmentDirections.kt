/*
 * Navigation action from the city picker to office selection, passing no arguments.
 */
package com.zalsavel.feature.cardorderv2.cityselection.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CitySelectionFragmentDirections private constructor() {
  companion object {
    fun selectOffice(): NavDirections = ActionOnlyNavDirections(R.id.select_office)
  }
}
