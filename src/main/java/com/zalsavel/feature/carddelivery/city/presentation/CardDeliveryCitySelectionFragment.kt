/*
 * Hosts the generic selection screen for choosing a delivery city, supplying the toolbar title,
 * the parsed navigation arguments and a view model obtained from the injected scope.
 */
package com.zalsavel.feature.carddelivery.city.presentation

import androidx.navigation.fragment.navArgs
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.R
import com.zalsavel.feature.carddelivery.city.di.CardDeliveryCitySelectionScope
import com.zalsavel.feature.selection.base.presentation.SelectionFragment
import javax.inject.Inject

class CardDeliveryCitySelectionFragment @Inject constructor(
    private val citySelectionScope: CardDeliveryCitySelectionScope
) : SelectionFragment<City>() {

    override val navigationArguments: CardDeliveryCitySelectionFragmentArgs by navArgs()

    override lateinit var viewModel: CardDeliveryCitySelectionViewModel

    override val toolbarTitle: String
        get() = getString(R.string.card_order2_city_selection_title)

    /**
     * installScope must run before viewModel is read, because the lateinit property is assigned
     * only inside the install callback, which also receives the navigation arguments.
     */
    override fun installScope() {
        citySelectionScope.install(this, navigationArguments) {
            viewModel = getInstance(CardDeliveryCitySelectionViewModel::class.java, null)
        }
    }
}
