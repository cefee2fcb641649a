/*
 * Shows the individual-account details on top of UkNotesFragment. It supplies the title, the Epoxy
 * controller, the navigation arguments and the scope installation that provides the view model.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount

import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.di.UkIndividualAccountScope
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesFragment
import javax.inject.Inject

class UkIndividualAccountFragment @Inject constructor(
    private val scope: UkIndividualAccountScope
) : UkNotesFragment<UkIndividualAccountViewState, UkIndividualAccountViewModel, UkIndividualAccountEpoxyController>() {

    override val titleId: Int
        get() = R.string.uk_account_open_individual_account_details

    override fun initViews() {
        // Assigned before super.initViews(), so the controller already exists when the base setup
        // runs.
        epoxyController = UkIndividualAccountEpoxyController()
        super.initViews()
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
    }

    /**
     * The navigation arguments are read lazily on first access of navigationArguments.
     */
    private val navArgsLazy = navArgs<UkIndividualAccountFragmentArgs>()
    override val navigationArguments: UkIndividualAccountFragmentArgs
        get() = navArgsLazy.value

    override fun installScope() {
        // The view model is taken from the scope installed with this fragment and its arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(UkIndividualAccountViewModel::class.java, null)
        }
    }
}
