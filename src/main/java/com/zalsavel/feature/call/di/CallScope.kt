/*
 * Builds the dependency scope for the online call fragment. It opens a child of the injected
 * parent scope and installs the call bindings and the activity module. It then creates a view
 * model factory and binds OnlineCallViewModel to a ViewModelProvider lookup keyed to the fragment.
 * Only after that does it hand the result of closeOnDestroy to the caller's lambda.
 */
package com.zalsavel.feature.call.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.call.domain.GetOnlineSupportCallStateInteractor
import com.zalsavel.feature.call.domain.HangUpOnlineSupportCallInteractor
import com.zalsavel.feature.call.domain.OnlineSupportCallInteractor
import com.zalsavel.feature.call.presentation.LocalOnlineCallNavigator
import com.zalsavel.feature.call.presentation.OnlineCallFragment
import com.zalsavel.feature.call.presentation.OnlineCallViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CallScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun callModule(): Module = module {
        bind<GetOnlineSupportCallStateInteractor>()
        bind<OnlineSupportCallInteractor>()
        bind<HangUpOnlineSupportCallInteractor>()
        bind<LocalOnlineCallNavigator>()
    }

    internal fun install(
        fragment: OnlineCallFragment,
        installBindings: OnlineCallFragmentScope.() -> Unit
    ) {
        val fragmentScope = parentScope.openSubScope("support_call")
            .installModules(
                callModule(),
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(OnlineCallViewModel::class)
        }
        // Going through ViewModelProvider with the fragment as owner returns the same view model
        // on later lookups for that fragment, instead of making a new one each time.
        fragmentScope.installViewModelBinding(OnlineCallViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(OnlineCallViewModel::class.java)
        }
        // This runs last, so the caller's extra bindings can use everything installed above.
        installBindings(fragmentScope.closeOnDestroy())
    }
}
