/*
 * Sets up injection for the account tariff screen. Each install opens a child of parentScope named
 * account_tariff_scope and adds the activity module and a self-binding for
 * GetLastAccountInteractor. It then wraps the scope as a FragmentScope for the fragment, registers
 * the AccountTariffViewModel binding with the fragment args and runs the caller's block on it.
 */
package com.zalsavel.feature.account.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.account.domain.GetLastAccountInteractor
import com.zalsavel.feature.account.presentation.tariff.AccountTariffFragment
import com.zalsavel.feature.account.presentation.tariff.AccountTariffFragmentArgs
import com.zalsavel.feature.account.presentation.tariff.AccountTariffViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class AccountTariffScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Only GetLastAccountInteractor is bound here; anything it needs that this child scope lacks
     * is looked up in parentScope and its ancestors.
     */
    private val accountTariffModule: Module
        get() = module {
            bind<GetLastAccountInteractor>()
        }

    internal fun install(
        fragment: AccountTariffFragment,
        args: AccountTariffFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // The child is opened straight from parentScope on each call, so it sees account bindings
        // only if parentScope already carries them.
        parentScope
            .openSubScope("account_tariff_scope")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                accountTariffModule,
            )
            .asFragmentScope(fragment)
            .apply {
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(AccountTariffViewModel::class)
                }

                // The provider is tied to the fragment, so a view model already held in its
                // ViewModelStore is reused and the factory is called only when none exists.
                installViewModelBinding(AccountTariffViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), viewModelFactory)[AccountTariffViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .apply(block)
    }

    companion object
}
