/*
 * City picker screen built on the generic SelectionFragment, supplying its view model and toolbar
 * title through overrides.
 */
package com.zalsavel.feature.cardorderv2.cityselection.presentation

import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.cityselection.di.CitySelectionScope
import com.zalsavel.feature.selection.base.presentation.SelectionFragment
import javax.inject.Inject

class CitySelectionFragment @Inject constructor(private val citySelectionScope: CitySelectionScope) : SelectionFragment<City>() {

    override lateinit var viewModel: CitySelectionViewModel

    override val toolbarTitle: String get() = getString(R.string.card_order2_city_selection_title)

    /**
     * viewModel is lateinit and only assigned inside this install block, so the block must run
     * before anything reads viewModel.
     */
    override fun installScope() {
        citySelectionScope.install(this) {
            viewModel = getInstance(CitySelectionViewModel::class.java)
        }
    }
}
