/*
 * Builds the dependency-injection scope for the SumSub initialization fragment. install opens a
 * named child of the injected parent scope and installs activity, navigation, remote registration
 * data and fragment-level modules. It then applies asFragmentScope for the fragment, binds the
 * view model with the remote client id, and calls closeOnDestroy. Only after all that does it run
 * the caller's block on the resulting scope.
 */
package com.zalsavel.feature.registration.remote.sumsub.di

import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.di.RemoteRegistrationDataModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.sumsub.analytics.SumsubAnalyticsHandler
import com.zalsavel.feature.registration.remote.sumsub.analytics.SumsubAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.sumsub.data.SumSubInMemoryStorage
import com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage
import com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubStatusInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper
import com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationFragment
import com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope that install opens under the parent scope.
 */
private const val SUMSUB_EXCHANGE_SCOPE = "sum_sub_initialization"

class SumSubInitializationScope @Inject internal constructor(
    private val parentScope: Scope
) {

    private fun fragmentModule(fragment: Fragment) = module {
        // There is no singleton flag here, so each injection in this scope gets its own
        // SumSubInMemoryStorage object.
        bind<SumSubStorage>().toClass<SumSubInMemoryStorage>()
        bind<GetSumSubTokenInteractor>()
        // Singleton within this scope, so every injection of SumSubWrapper in it shares one
        // instance.
        bind<SumSubWrapper>().singleton()
        bind<GetSumSubStatusInteractor>()
        // Lets classes in this scope inject the hosting fragment as a plain Fragment.
        bind<Fragment>().toInstance(fragment)
        bind<SumsubAnalyticsHandler>().toClass<SumsubAnalyticsHandlerImpl>()
    }

    fun install(
        fragment: SumSubInitializationFragment,
        remoteClientId: String,
        block: Scope.() -> Unit
    ) {
        // The block runs last so that it can resolve every binding installed above.
        // requireActivity throws if the fragment is not attached, so install must be called while
        // the fragment is attached.
        parentScope
            .openSubScope(SUMSUB_EXCHANGE_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                registrationNavigationModule(),
                RemoteRegistrationDataModule(),
                fragmentModule(fragment),
            )
            .asFragmentScope(fragment)
            .apply { installViewModelBinding<SumSubInitializationViewModel>(remoteClientId) }
            .closeOnDestroy()
            .block()
    }
}
