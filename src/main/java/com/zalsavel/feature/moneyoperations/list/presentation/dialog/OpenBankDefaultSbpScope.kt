/*
 * Builds the Toothpick sub-scope for the dialog. It opens a child of the injected parent scope and
 * adds the activity module and a navigator binding. It then registers how the view model is
 * produced, and runs the caller's block against the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class OpenBankDefaultSbpScope @Inject constructor(
    val parentScope: Scope,
) {
    private fun navigatorModule(): Module = module {
        bind<OpenBankDefaultSbpNavigator>().toClass<OpenBankDefaultSbpNavigatorImpl>()
    }

    internal fun install(
        fragment: OpenBankDefaultSbpDialog,
        block: FragmentScope.() -> Unit,
    ) = with(fragment) {
        // A Toothpick child scope also resolves bindings from its parent, so only these two
        // modules are added here.
        parentScope.openSubScope("open_bank_default_sbp").installModules(
            FragmentActivityModule(requireActivity()),
            navigatorModule(),
        ).asFragmentScope(this).run {
            val factory = createViewModelFactory {
                getInternalViewModel(OpenBankDefaultSbpViewModel::class)
            }
            // Going through ViewModelProvider means repeated lookups for this fragment return the
            // stored instance instead of asking the factory again.
            installViewModelBinding(OpenBankDefaultSbpViewModel::class, null) {
                ViewModelProvider(getInternalFragment(), factory).get(OpenBankDefaultSbpViewModel::class.java)
            }
            block(closeOnDestroy())
        }
    }
}
