/*
 * Shows the shared selection screen for cities; installScope gets the view model from the injected
 * scope, and the toolbar title comes from a string resource.
 */
package com.zalsavel.feature.selection.city.presentation

import com.zalsavel.domain.entity.City
import com.zalsavel.feature.selection.R
import com.zalsavel.feature.selection.base.presentation.SelectionFragment
import com.zalsavel.feature.selection.city.di.CitySelectionScope
import javax.inject.Inject

internal class CitySelectionFragment @Inject constructor(
    private val citySelectionScope: CitySelectionScope
) : SelectionFragment<City>() {

    override lateinit var viewModel: CitySelectionViewModel

    override val toolbarTitle: String
        get() = getString(R.string.city_selection_title)

    override fun installScope() {
        // viewModel is lateinit, so reading it before this callback assigns it throws.
        citySelectionScope.install(this) { scope ->
            viewModel = scope.getInstance(CitySelectionViewModel::class.java, null)
        }
    }
}
