/*
 * Shows the organization autocomplete screen: it reads the field arguments, opens a child
 * dependency scope under the injected parent scope, and installs the modules and a view-model
 * binding there. It then takes an OrganizationAutoCompleteViewModel from that scope as the
 * screen's view model. installScope needs the fragment to be attached, because requireActivity and
 * the navArgs delegate both depend on the host and the arguments bundle.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.form.di.AutoCompleteScope
import com.zalsavel.feature.offers.form.domain.SuggestOrganization
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteFragment
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import javax.inject.Inject
import toothpick.Scope

class OrganizationAutoCompleteFragment @Inject constructor(
    scope: AutoCompleteScope
) : AutoCompleteFragment<SuggestOrganization>() {

    /**
     * Parses the fragment's arguments bundle lazily on first access, so a missing required key
     * fails at that point and not when the fragment is created.
     */
    private val navArgs by navArgs<OrganizationAutoCompleteFragmentArgs>()

    private val autoCompleteScope: AutoCompleteScope = scope

    override fun getTitleResId() = R.string.credit_form_organization_title

    override fun installScope() {
        // Copies the three navigation fields into the parameters object that the view-model
        // binding below hands out.
        val parameters = AutoCompleteViewModel.Parameters(
            fieldId = navigationArguments.fieldId,
            fieldTitle = navigationArguments.fieldTitle,
            fieldValue = navigationArguments.fieldValue
        )
        val parentScope: Scope = autoCompleteScope.parentScope
        // Opened under a fixed name as a child of the parent scope, so modules installed here do
        // not leak into the parent.
        val autoCompleteSubScope = parentScope.openSubScope("auto_complete_scope")

        autoCompleteSubScope.installModules(
            autoCompleteScope.createModule(),
            FragmentActivityModule(requireActivity())
        ).asFragmentScope(this).run {
            // The factory resolves AutoCompleteViewModel from this scope, and the binding obtains
            // it through ViewModelProvider with internalFragment as owner, so repeated lookups
            // return the provider's cached instance.
            val factory = createViewModelFactory { getInternalViewModel(AutoCompleteViewModel::class) }
            installViewModelBinding(
                AutoCompleteViewModel::class,
                parameters
            ) {
                ViewModelProvider(internalFragment, factory).get(AutoCompleteViewModel::class.java)
            }
            // Resolved only after the modules and binding above are installed, so that its
            // constructor dependencies can be found in this scope.
            viewModel = closeOnDestroy().getInstance(OrganizationAutoCompleteViewModel::class.java, null)
        }
    }

    /**
     * Hands the lazily parsed arguments to the base class through the overridden property.
     */
    override val navigationArguments
        get() = navArgs
}
