/*
 * Address autocomplete screen of the card order flow, built on AutoCompleteFragment. installScope
 * opens a child scope under the parent of addressSelectionScope, binds the base
 * AutoCompleteViewModel to CardOrderAddressAutoCompleteViewModel and stores it in viewModel.
 * onViewCreated then observes two of the view model's streams: one shows or hides the
 * invalid-address warning, and the other drives a modal progress. It also routes taps on the
 * warning back to the view model. cardOrderViewModel is the typed view of viewModel, so it must
 * not be read before installScope has run.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.addressselection.di.AddressSelectionScope
import com.zalsavel.feature.databinding.FragmentAddressAutoCompleteBinding
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteFragment
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate

import javax.inject.Inject

class CardOrderAddressAutoCompleteFragment @Inject internal constructor(
    private val addressSelectionScope: AddressSelectionScope
) : AutoCompleteFragment<SuggestedAddress>(R.layout.fragment_address_auto_complete) {

    /**
     * The arguments come from the navigation destination, and navigationArguments exposes them to
     * the base class and to the view model binding below.
     */
    private val args by navArgs<CardOrderAddressAutoCompleteFragmentArgs>()

    private val binding: FragmentAddressAutoCompleteBinding by ViewBindingDelegate(
        this,
        FragmentAddressAutoCompleteBinding::class
    ) { view }

    /**
     * This is resolved on first access by casting the base viewModel, so that first access has to
     * follow the assignment at the end of installScope.
     */
    private val cardOrderViewModel: CardOrderAddressAutoCompleteViewModel by androidLazy {
        viewModel as CardOrderAddressAutoCompleteViewModel
    }

    override val navigationArguments: CardOrderAddressAutoCompleteFragmentArgs
        get() = args

    override fun installScope() {
        // The sub-scope adds this screen's binding module and an activity module on top of the
        // parent scope, and is then tied to this fragment.
        val fragmentScope = addressSelectionScope.parentScope
            .openSubScope("address_selection_scope")
            .installModules(
                addressSelectionScope.createBindingModule(),
                FragmentActivityModule(requireActivity()),
            )
            .asFragmentScope(this)
        val factory = fragmentScope.createViewModelFactory {
            getInstance(CardOrderAddressAutoCompleteViewModel::class.java)
        }
        // The factory builds the screen's view model; this binding resolves AutoCompleteViewModel
        // through ViewModelProvider on the internal fragment, so lookups share one instance that
        // survives configuration changes.
        fragmentScope.installViewModelBinding(AutoCompleteViewModel::class, navigationArguments) {
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                factory
            ).get(AutoCompleteViewModel::class.java)
        }
        // The base-type binding must resolve to CardOrderAddressAutoCompleteViewModel, or the
        // cast here throws ClassCastException.
        viewModel = fragmentScope.closeOnDestroy()
            .getInstance(AutoCompleteViewModel::class.java, null) as CardOrderAddressAutoCompleteViewModel
    }

    override fun getTitleResId(): Int = R.string.credit_form_address_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so their callbacks stop when the view is
        // destroyed, even if the fragment lives on.
        cardOrderViewModel.isInvalidAddressWarningVisible.observe(viewLifecycleOwner) { visible ->
            setInvalidAddressWarningVisible(visible)
        }
        cardOrderViewModel.selectOfficeLcenState.observe(viewLifecycleOwner) { lcenState ->
            handleSelectOfficeState(lcenState)
        }
        initViews()
    }

    private fun initViews() {
        // A tap on the offices link in the warning is forwarded to the view model, and the
        // fragment takes no other action here.
        binding.invalidAddressWarning.onOfficesClick = {
            cardOrderViewModel.officesClicked()
        }
    }

    private fun setInvalidAddressWarningVisible(isVisible: Boolean) {
        binding.invalidAddressWarning.isVisible = isVisible
    }

    private fun handleSelectOfficeState(lcenState: LcenState<Unit>) {
        // The progress is shown only for Loading, and any other LcenState hides it again.
        setShowModalProgress(lcenState is LcenState.Loading)
    }
}
