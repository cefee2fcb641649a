/*
 * Builds the injection subscope for the client-info confirmation fragment. install opens a child
 * of the injected parent scope, installs the activity, data, fragment and navigation modules, and
 * ties the scope to the fragment. It then binds the view model so lookups go through
 * ViewModelProvider before running the caller's block.
 */
package com.zalsavel.feature.registration.remote.esia.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoInMemoryStorage
import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage
import com.zalsavel.feature.registration.common.di.RemoteRegistrationDataModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.esia.analytics.ConfirmEsiaClientInfoAnalyticsHandler
import com.zalsavel.feature.registration.remote.esia.analytics.ConfirmEsiaClientInfoAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.esia.domain.GetEsiaClientInfoInteractor
import com.zalsavel.feature.registration.remote.esia.presentation.ConfirmEsiaClientInfoFragment
import com.zalsavel.feature.registration.remote.esia.presentation.ConfirmEsiaClientInfoViewModel
import com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor
import com.zalsavel.feature.registration.remote.sumsub.data.SumSubInMemoryStorage
import com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage
import com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubStatusInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ConfirmEsiaClientInfoScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * block runs last, with the scope as receiver, so every binding below, including the view
     * model one, is in place when it runs.
     */
    fun install(fragment: ConfirmEsiaClientInfoFragment, block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope("confirm_esia_client_info")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                RemoteRegistrationDataModule(),
                createFragmentModule(fragment),
                registrationNavigationModule()
            )
            .asFragmentScope(fragment)

        // The factory defers to getInternalViewModel on the scope and is used only by the
        // ViewModelProvider below.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(ConfirmEsiaClientInfoViewModel::class)
        }
        // Lookups go through ViewModelProvider keyed on the fragment, so repeated requests return
        // the instance kept in that fragment's ViewModelStore; the factory runs only when none
        // exists yet.
        scope.installViewModelBinding(ConfirmEsiaClientInfoViewModel::class, null) {
            ViewModelProvider(
                scope.getInternalFragment(),
                factory
            ).get(ConfirmEsiaClientInfoViewModel::class.java)
        }

        scope.closeOnDestroy().block()
    }

    /**
     * Bindings without toClass resolve to the named class itself and are created per injection;
     * only the wrapper binding is a singleton, so every consumer in this scope shares one
     * instance.
     */
    private fun createFragmentModule(fragment: Fragment) = module {
        bind<EsiaClientInfoStorage>().toClass<EsiaClientInfoInMemoryStorage>()
        bind<SumSubStorage>().toClass<SumSubInMemoryStorage>()
        bind<GetEsiaClientInfoInteractor>()
        bind<SaveEsiaClientInfoInteractor>()
        bind<GetSumSubTokenInteractor>()
        bind<SumSubWrapper>().singleton()
        bind<GetSumSubStatusInteractor>()
        // Exposes this fragment under the plain Fragment type for dependencies that ask for one.
        bind<Fragment>().toInstance(fragment)
        bind<ConfirmEsiaClientInfoAnalyticsHandler>().toClass<ConfirmEsiaClientInfoAnalyticsHandlerImpl>()
    }
}
