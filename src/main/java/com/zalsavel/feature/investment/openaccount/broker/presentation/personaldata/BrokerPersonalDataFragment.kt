/*
 * Sets up the broker personal-data step: it gets its view model from an injected scope, builds the
 * list controller, and shows a country picker when asked. User actions in the list go straight to
 * view model methods. The picker reports its result back through setCountryRequested. The view
 * model is lateinit and assigned only in installScope, so that must run before
 * createEpoxyController or onViewCreated read it.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerPersonalDataScope
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentPersonalDataEpoxyController
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentPersonalDataFragment
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.uicomponent.dialog.createSingleSelectionDialog
import javax.inject.Inject

class BrokerPersonalDataFragment @Inject constructor(private val scope: BrokerPersonalDataScope) :
    InvestmentPersonalDataFragment() {

    override lateinit var viewModel: BrokerPersonalDataViewModel
    override val screenNumber = 3
    override val screenCount = 5
    override val toolbarTitle get() = getString(R.string.open_broker_account_title)

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(BrokerPersonalDataViewModel::class.java, null)
        }
    }

    /**
     * The method references bind to whichever viewModel instance is assigned when this runs.
     */
    override fun createEpoxyController(): InvestmentPersonalDataEpoxyController {
        return BrokerPersonalDataEpoxyController(
            context = requireContext(),
            retryCountriesLoadingListener = viewModel::retryCountriesLoadingRequested,
            selectCountryListener = viewModel::showCountriesRequested,
            textRulesClickListener = { openUrl("https://investments.example/agreement_electronic_signature/") },
            confirmActionListener = viewModel::openNextScreenRequested,
            personalDataChangedListener = viewModel::openDataChangedScreenRequested
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to the view lifecycle stops dialogs from being shown after the view
        // is destroyed.
        viewModel.showCountries.observe(viewLifecycleOwner, Observer(::showCountryDialog))
    }

    /**
     * Does nothing when the flag is false; when the country list is not loaded yet it reports
     * no chosen country, as cancelling does.
     */
    private fun showCountryDialog(isShown: Boolean) {
        if (!isShown) return

        // The list is copied into an array because the dialog takes an Array<String?>.
        val countries: Array<String?> = viewModel.state.countries?.toTypedArray() ?: run {
            viewModel.setCountryRequested(null)
            return
        }
        requireContext().createSingleSelectionDialog {
            title(getString(R.string.broker_account_personal_data_country_select))
            items(countries)
            // Here `it` is the chosen position in countries.
            action {
                // The chosen position maps back to a name; position 2 sends the third country.
                viewModel.setCountryRequested(countries[it])
            }
            // Cancelling sends null, so the view model always gets an answer for each dialog
            // shown.
            cancelAction {
                viewModel.setCountryRequested(null)
            }
        }.show(parentFragmentManager, "countries")
    }
}
