/*
 * Hosts the delivery address search screen on top of the generic AutoCompleteFragment for
 * SuggestedAddress items. installScope builds a child DI scope, binds the screen's view model
 * under the base AutoCompleteViewModel type and stores it in viewModel. selectionViewModel then
 * reads that same instance with its concrete type, and onViewCreated uses it to drive the modal
 * progress flag. Navigation arguments come from the navArgs delegate and reach the base class
 * through navigationArguments.
 */
package com.zalsavel.feature.carddelivery.address.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.feature.R
import com.zalsavel.feature.carddelivery.address.di.CardDeliveryAddressSelectionScope
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteFragment
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class CardDeliveryAddressSelectionFragment @Inject constructor(
    private val scope: CardDeliveryAddressSelectionScope
) : AutoCompleteFragment<SuggestedAddress>() {

    private val navArgs: CardDeliveryAddressSelectionFragmentArgs by navArgs()
    /**
     * This is a lazy cast of the base viewModel. It must first be read only after installScope has
     * assigned viewModel, otherwise the cast runs on an unset or different value.
     */
    private val selectionViewModel: CardDeliveryAddressSelectionViewModel by androidLazy {
        viewModel as CardDeliveryAddressSelectionViewModel
    }

    override fun getTitleResId(): Int = R.string.card_delivery_address_title

    override fun installScope() {
        // The arguments are read up front. The navArgs delegate builds them from the fragment's
        // arguments Bundle, so a missing or incomplete Bundle fails here before any scope is
        // opened.
        val navigationArguments = navigationArguments
        // requireActivity() throws if the fragment is not attached, so installScope must run after
        // attachment.
        val fragmentScope = scope.parentScope
            .openSubScope("card_delivery_address_selection_scope")
            .installModules(
                scope.createBindingsModule(),
                FragmentActivityModule(requireActivity()),
            )
            .asFragmentScope(this)
        // The screen's view model is bound under the base AutoCompleteViewModel type
        val factory = fragmentScope.createViewModelFactory {
            getInstance(CardDeliveryAddressSelectionViewModel::class.java)
        }
        // Creating the instance through ViewModelProvider on the internal fragment keeps one view
        // model per ViewModelStore. Later lookups get the stored instance instead of calling the
        // factory again.
        fragmentScope.installViewModelBinding(AutoCompleteViewModel::class, navigationArguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(AutoCompleteViewModel::class.java)
        }
        // The cast throws ClassCastException if the AutoCompleteViewModel binding resolves to a
        // different class.
        viewModel = fragmentScope.closeOnDestroy()
            .getInstance(AutoCompleteViewModel::class.java, null) as CardDeliveryAddressSelectionViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a
        // recreated view subscribes anew without stacking observers.
        selectionViewModel.showModalProgress.observe(viewLifecycleOwner, ::applyModalProgress)
    }

    override val navigationArguments: CardDeliveryAddressSelectionFragmentArgs
        get() = navArgs

    private fun applyModalProgress(visible: Boolean) {
        showModalProgress = visible
    }
}
