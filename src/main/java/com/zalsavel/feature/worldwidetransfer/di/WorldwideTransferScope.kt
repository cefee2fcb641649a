/*
 * Builds the dependency-injection scope for the worldwide transfer screen. createModule gathers
 * this feature's bindings: repositories, storages, interactors, the scheme validator and content
 * handler, the API and analytics. install opens a child of parentScope, layers that module with
 * activity, OTP, card and product-invalidation modules, then binds the view model with the
 * fragment's arguments. The caller's block receives the finished scope, so all injection for the
 * screen must happen inside that block.
 */
package com.zalsavel.feature.worldwidetransfer.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.countryselection.CountriesInMemoryStorage
import com.zalsavel.feature.data.storage.countryselection.CountriesStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentHandler
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.validation.SchemeFieldValidator
import com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsHandler
import com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsSender
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionDataRepository
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository
import com.zalsavel.feature.worldwidetransfer.data.network.WesternUnionTransferApi
import com.zalsavel.feature.worldwidetransfer.domain.AcceptSafetyWarningInteractor
import com.zalsavel.feature.worldwidetransfer.domain.GetSchemeInteractor
import com.zalsavel.feature.worldwidetransfer.domain.GetSelectedCountryInteractor
import com.zalsavel.feature.worldwidetransfer.domain.GetWesternUnionSourcesInteractor
import com.zalsavel.feature.worldwidetransfer.domain.RefreshSchemeInteractor
import com.zalsavel.feature.worldwidetransfer.domain.WesternUnionTransferInteractor
import com.zalsavel.feature.worldwidetransfer.presentation.LocalWorldwideTransferNavigator
import com.zalsavel.feature.worldwidetransfer.presentation.WorldwideTransferFragment
import com.zalsavel.feature.worldwidetransfer.presentation.WorldwideTransferFragmentArgs
import com.zalsavel.feature.worldwidetransfer.presentation.WorldwideTransferViewModel
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.extension.getInstance

internal class WorldwideTransferScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * createModule builds a fresh Module each time it is called, so each install gets its own
     * validator and content handler rather than reusing ones from an earlier screen.
     */
    private fun createModule(): Module = module {
        // Interface-to-implementation bindings, so code asking for the interface gets the
        // data-layer class chosen here.
        bind<WesternUnionRepository>().toClass<WesternUnionDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()

        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        // Marked singleton so every consumer within this scope shares one CountriesStorage
        // instance, unlike the results storage above.
        bind<CountriesStorage>().toClass<CountriesInMemoryStorage>().singleton()

        // Interactors are bound to themselves, so Toothpick builds them from their injected
        // constructors.
        bind<GetWesternUnionSourcesInteractor>()
        bind<GetSchemeInteractor>()
        bind<RefreshSchemeInteractor>()
        bind<WesternUnionTransferInteractor>()
        bind<GetSelectedCountryInteractor>()
        bind<AcceptSafetyWarningInteractor>()

        // ResourceReader is taken from the scope named "app" instead of parentScope and is read
        // when the module is built, before any binding is resolved.
        val resourceReader = Toothpick
            .openScope("app")
            .getInstance<ResourceReader>()
        // One validator and one handler shared by the validator, reducer and notifier bindings
        val validator = InternalSchemeFieldValidator(resourceReader)
        val contentHandler = SchemeContentHandler(validator)

        // The validator is bound as an instance, so anything injecting SchemeFieldValidator gets
        // the same object the content handler uses.
        bind<SchemeFieldValidator>().toInstance(validator)
        bind<LocalWorldwideTransferNavigator>()
        // Because the reducer and notifier bindings resolve to one object, content reduced through
        // one interface is the content the other interface reports.
        bind<SchemeContentReducer>().toInstance(contentHandler)
        bind<SchemeContentNotifier>().toInstance(contentHandler)

        // providesSingleton keeps the first API the provider returns, so ApiFactory.create runs at
        // most once per scope instead of on every injection.
        bind<WesternUnionTransferApi>().toProvider<WesternUnionApiProvider>().providesSingleton()

        bind<WorldwideTransferAnalyticsHandler>().toClass<WorldwideTransferAnalyticsSender>()
    }

    /**
     * Precondition: the fragment must be attached, since requireActivity throws otherwise. The
     * view model binding is added only after all modules are installed, and it receives args.
     */
    internal fun install(
        fragment: WorldwideTransferFragment,
        args: WorldwideTransferFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = parentScope.openSubScope("worldwide_transfer_scope")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
                OtpHandlerModule(),
                CardModule(),
                ProductsInvalidatorModule(),
            )
            .asFragmentScope(fragment).apply {
                installViewModelBinding<WorldwideTransferViewModel>(args)
            }
        // block receives the scope returned by closeOnDestroy, not the bare FragmentScope built
        // above.
        block(scope.closeOnDestroy())
    }
}
