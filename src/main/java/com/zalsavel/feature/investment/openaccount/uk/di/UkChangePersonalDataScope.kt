/*
 * Builds the dependency scope for the screen where personal data is changed. install opens a named
 * child of parentScope and adds an interactor binding plus activity, atms-and-offices and UK
 * account modules. It then attaches the scope to the fragment and registers a binding that yields
 * UkChangeDataViewModel through a ViewModelProvider. The caller's block receives the scope last,
 * once every binding exists.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesModule
import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.changedata.UkChangeDataViewModel
import com.zalsavel.feature.investment.openaccount.uk.presentation.changedata.UkChangePersonalDataFragment
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the scope the child is opened under, so its bindings stay visible from the child.
 */
class UkChangePersonalDataScope @Inject constructor(val parentScope: Scope) {

    private fun openChangeDataScope(): Scope {
        // Because the name is fixed, Toothpick returns the already open child with this name
        // instead of creating a second one.
        return parentScope.openSubScope(SCOPE_NAME)
            .installModules(createModule())
    }

    private fun createModule(): Module = module {
        // A self-binding, so Toothpick builds the interactor from its injectable constructor
        // inside this child scope.
        bind(ApplyAtmsAndOfficesFiltersInteractor::class)
    }

    /**
     * The fragment must be attached to an activity, because requireActivity throws otherwise;
     * block runs once, at the end.
     */
    internal fun install(fragment: UkChangePersonalDataFragment, block: FragmentScope.() -> Unit) {
        val changeScope = openChangeDataScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AtmsAndOfficesModule(),
                UkAccountModule()
            )

        val attachedChangeScope = changeScope.asFragmentScope(fragment)

        // The lambda resolves the view model from the scope and runs only when the fragment's
        // ViewModelStore holds no instance yet.
        val viewModelFactory = attachedChangeScope.createViewModelFactory {
            getInternalViewModel(UkChangeDataViewModel::class)
        }

        // null is passed where the other scopes pass fragment args, since this install receives
        // none.
        attachedChangeScope.installViewModelBinding(UkChangeDataViewModel::class, null) {
            ViewModelProvider(attachedChangeScope.getInternalFragment(), viewModelFactory)
                .get(UkChangeDataViewModel::class.java)
        }

        // Called as the last step, so the modules and the view model binding already exist when
        // block uses the scope.
        block(attachedChangeScope.closeOnDestroy())
    }

    companion object {
        /**
         * This string keys the child lookup in openSubScope, so it must not clash with the
         * docs-sign or FAQ scope names.
         */
        private const val SCOPE_NAME = "uk_change_data_scope"
    }
}
