/*
 * Builds the child dependency scope for the ESIA account screen and wires its view model. install
 * opens a named sub-scope of the injected parent and loads it with the navigator, data, domain,
 * analytics and OTP-handler bindings. It then registers how the view model is obtained through the
 * fragment's ViewModelProvider, together with the registration type. Last, it hands the scope to
 * the caller's block, so everything the block resolves already has its bindings.
 */
package com.zalsavel.feature.gosuslugi.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.gosuslugi.analytics.esia.EsiaAccountAnalyticsHandler
import com.zalsavel.feature.gosuslugi.analytics.esia.EsiaAccountAnalyticsHandlerImpl
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import com.zalsavel.feature.gosuslugi.presentation.registration.esia.EsiaAccountFragment
import com.zalsavel.feature.gosuslugi.presentation.registration.esia.EsiaAccountLocalNavigator
import com.zalsavel.feature.gosuslugi.presentation.registration.esia.EsiaAccountLocalNavigatorImpl
import com.zalsavel.feature.gosuslugi.presentation.registration.esia.EsiaAccountViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EsiaAccountScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun navigatorModule(): Module {
        return module {
            bind<EsiaAccountLocalNavigator>().toClass<EsiaAccountLocalNavigatorImpl>()
        }
    }

    private fun analyticsModule(): Module {
        return module {
            bind<EsiaAccountAnalyticsHandler>().toClass<EsiaAccountAnalyticsHandlerImpl>()
        }
    }

    fun install(
        fragment: EsiaAccountFragment,
        registrationType: RegistrationType,
        block: Scope.() -> Unit
    ) {
        // Toothpick returns an existing child with the same name if one is open. Because this name
        // is fixed, repeated installs under one parent land in the same sub-scope rather than in
        // separate ones.
        val subScope = (parentScope.openSubScope(SCOPE_NAME)
                .installModules(
                    navigatorModule(),
                    dataModule(),
                    domainModule(),
                    analyticsModule(),
                    OtpHandlerModule()
                )).asFragmentScope(fragment)

        // The factory resolves the view model from the sub-scope. It has to be created before the
        // binding below, because that binding's lambda uses it.
        val factory = createViewModelFactory(subScope) {
            getInternalViewModel(EsiaAccountViewModel::class)
        }
        subScope.installViewModelBinding(EsiaAccountViewModel::class, registrationType) {
            // ViewModelProvider returns an instance already held by the fragment's store and calls
            // the factory only when none exists, so repeated lookups give one view model while
            // that store lives.
            val viewModelProvider = ViewModelProvider(subScope.getInternalFragment(), factory)
            viewModelProvider.get(EsiaAccountViewModel::class.java)
        }
        block(subScope.closeOnDestroy())
    }

    companion object {
        private const val SCOPE_NAME = "esia_account"
    }

}
