/*
 * Builds the dependency scope for the address picker screen and obtains its view model from it.
 * installScope packs the navigation arguments into AutoCompleteViewModel.Parameters and opens a
 * child scope under autoCompleteScope.parentScope with that scope's module and the hosting
 * activity. It then binds the generic AutoCompleteViewModel through a ViewModelProvider and
 * finally resolves AddressAutoCompleteViewModel into the inherited viewModel property.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete

import toothpick.ktp.binding.module
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.form.di.AutoCompleteScope
import com.zalsavel.feature.offers.form.domain.SuggestAddress
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteFragment
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import javax.inject.Inject

class AddressAutoCompleteFragment @Inject constructor(
        private val autoCompleteScope: AutoCompleteScope
) : AutoCompleteFragment<SuggestAddress>() {

    /**
     * Resolved on first access, so the fragment arguments must be set before navigationArguments
     * is read.
     */
    private val navArgsLazy = navArgs<AddressAutoCompleteFragmentArgs>()

    override val navigationArguments
        get() = navArgsLazy.value

    override fun getTitleResId(): Int = R.string.credit_form_address_title

    /**
     * Calls requireActivity, so this must run while the fragment is attached to an activity.
     */
    override fun installScope() {
        val parameters = AutoCompleteViewModel.Parameters(
            fieldId = navigationArguments.fieldId,
            fieldTitle = navigationArguments.fieldTitle,
            fieldValue = navigationArguments.fieldValue
        )
        val childScope = autoCompleteScope.parentScope
            .openSubScope("auto_complete_scope")
            .installModules(
                autoCompleteScope.createModule(),
                FragmentActivityModule(requireActivity())
            )
            .asFragmentScope(this)

        // The factory resolves the generic view model from the child scope, and the provider below
        // ties its lifetime to the scope's fragment.
        val viewModelFactory = childScope.createViewModelFactory {
            getInternalViewModel(AutoCompleteViewModel::class)
        }
        childScope.installViewModelBinding(AutoCompleteViewModel::class, parameters) {
            ViewModelProvider(childScope.getInternalFragment(), viewModelFactory)
                .get(AutoCompleteViewModel::class.java)
        }

        // Looked up last, after both bindings above are installed in the child scope.
        viewModel = childScope.closeOnDestroy().getInstance(AddressAutoCompleteViewModel::class.java, null)
    }
}
