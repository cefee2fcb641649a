/*
 * Builds the dependency scope for the condition details bottom sheet and hands it to the caller. A
 * nested subscope gets the activity module and the indicator binding, then a view model factory
 * and binding are installed, and the scope is tied to the fragment's lifetime before the caller's
 * block runs.
 */
package com.zalsavel.feature.loyalty.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionDetailsIndicator
import com.zalsavel.feature.loyalty.presentation.ConditionDetailsBottomSheetDialog
import com.zalsavel.feature.loyalty.presentation.ConditionDetailsBottomSheetDialogArgs
import com.zalsavel.feature.loyalty.presentation.ConditionDetailsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ConditionDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule() = module {
        // Binds the class to itself, so Toothpick builds it from its injectable constructor.
        bind(GetLoyaltyConditionDetailsIndicator::class)
    }

    internal fun install(
        fragment: ConditionDetailsBottomSheetDialog,
        arguments: ConditionDetailsBottomSheetDialogArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The chain "loyalty" then "indicator_details" places this scope under the parent, so
        // bindings from the parent scope stay visible here.
        val fragmentScope = parentScope
            .openSubScope("loyalty")
            .openSubScope("indicator_details")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
            )
            .asFragmentScope(fragment)

        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(ConditionDetailsViewModel::class)
        }
        // The arguments are passed along with the binding, and the view model is fetched through
        // ViewModelProvider on the scope's fragment with the factory built above.
        fragmentScope.installViewModelBinding(ConditionDetailsViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(ConditionDetailsViewModel::class.java)
        }

        // The caller's block runs only after every binding is in place, on the scope that
        // closeOnDestroy returns.
        fragmentScope.closeOnDestroy().block()
    }

    companion object
}
