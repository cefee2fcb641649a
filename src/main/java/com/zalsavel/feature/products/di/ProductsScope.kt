/*
 * Builds the Toothpick dependency graph for the products screen. install opens a child of the
 * injected scope and loads a long list of feature modules plus the two modules declared below. It
 * then wires ProductsViewModel so that requests for it go through a ViewModelProvider tied to the
 * fragment. fragmentModule supplies the fragment, the permissions manager, two qualified widget
 * lists, the screen's interactors and the storage and repository implementations, while
 * quickActionsModule supplies the quick actions navigator, delegate and interactors. The caller's
 * block is called last, after every binding is in place.
 */
package com.zalsavel.feature.products.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.feature.appupdate.AppUpdateFeatureModule
import com.zalsavel.feature.attached.card.di.AttachCardFeatureModule
import com.zalsavel.feature.autopayments.list.di.AutopaymentsFeatureModule
import com.zalsavel.feature.balance.di.BalanceFeatureModule
import com.zalsavel.feature.banners.di.BannersFeatureModule
import com.zalsavel.feature.binbank.di.BinBankIntroScope
import com.zalsavel.feature.cardexpiry.di.CardExpiryFeatureModule
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.di.CardApiProvider
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.cards.di.CardsFeatureModule
import com.zalsavel.feature.codescan.data.CodeScanDataRepository
import com.zalsavel.feature.codescan.domain.CodeScanRepository
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.feature.data.storage.codescan.CodeServicesInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeServicesStorage
import com.zalsavel.feature.deposits.di.DepositsFeatureModule
import com.zalsavel.feature.exchangerates.di.ExchangeRatesFeatureModule
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationFeatureModule
import com.zalsavel.feature.infomessages.di.InfoMessagesFeatureModule
import com.zalsavel.feature.insurance.widget.di.InsuranceFeatureModule
import com.zalsavel.feature.intro.di.IntroCommonsModule
import com.zalsavel.feature.investment.di.InvestmentListFeatureModule
import com.zalsavel.feature.investment.widget.di.InvestmentListModule
import com.zalsavel.feature.invoices.di.InvoicesFeatureModule
import com.zalsavel.feature.newyear.report.di.NewYearReportFeatureModule
import com.zalsavel.feature.offers.di.OffersFeatureModule
import com.zalsavel.feature.products.data.ProductsDataStorage
import com.zalsavel.feature.products.domain.FilterWidgetsInteractor
import com.zalsavel.feature.products.domain.IsQrScanAvailableInteractor
import com.zalsavel.feature.products.domain.NeedShowCardsShowcaseInteractor
import com.zalsavel.feature.products.domain.ProductsStorage
import com.zalsavel.feature.products.domain.SetCardsShowcaseWasShownInteractor
import com.zalsavel.feature.products.domain.ShouldShowLightPremiumIntroInteractor
import com.zalsavel.feature.products.domain.ShouldShowPlusStatusIntroInteractor
import com.zalsavel.feature.products.domain.ShouldShowPremiumIntroInteractor
import com.zalsavel.feature.products.presentation.LocalProductsNavigator
import com.zalsavel.feature.products.presentation.ProductsFragment
import com.zalsavel.feature.products.presentation.ProductsViewModel
import com.zalsavel.feature.products.quickActions.domain.autopayments.FetchAutopaymentsInteractor
import com.zalsavel.feature.products.quickActions.domain.autopayments.GetAutopaymentsLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.exchanges.FetchExchangeRatesInteractor
import com.zalsavel.feature.products.quickActions.domain.exchanges.GetExchangeRatesLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.invoices.FetchInvoicesInteractor
import com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicesLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.FetchTemplatesInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.GetDetailedTemplateInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.GetTemplatesLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.SetSchemeParamsInteractor
import com.zalsavel.feature.products.quickActions.presentation.LocalQuickActionsNavigator
import com.zalsavel.feature.products.quickActions.presentation.LocalQuickActionsNavigatorImpl
import com.zalsavel.feature.products.quickActions.presentation.ProductsViewModelQuickActionsDelegate
import com.zalsavel.feature.rateapp.di.RateAppFeatureModule
import com.zalsavel.feature.rubbles.RubblesFeatureModule
import com.zalsavel.feature.templates.di.TemplatesFeatureModule
import com.zalsavel.feature.userpassport.di.UserPassportFeatureModule
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Holds only the parent scope. Each call to install configures a child of it, and Toothpick looks
 * up anything the child does not bind in that parent.
 */
class ProductsScope
/**
 * Toothpick supplies the Scope in which ProductsScope itself is being injected.
 */
@Inject
constructor(
    private val parentScope: Scope,
) {
    // Installs the graph for one ProductsFragment and hands the resulting fragment scope to block.
    // fragment and permissionsManager are bound as instances, so every object resolved in the
    // scope gets exactly these two objects.
    fun install(
        fragment: ProductsFragment,
        permissionsManager: PermissionsManager,
        block: FragmentScope.() -> Unit,
    ) {
        // openSubScope returns the existing child named "products" when there is one, so a second
        // install adds these modules to that same child rather than to a fresh scope.
        parentScope
            .openSubScope("products")
            .installModules(
                IntroCommonsModule(),

                InfoMessagesFeatureModule(),
                BalanceFeatureModule(),
                CardExpiryFeatureModule(),
                RubblesFeatureModule(),
                NewYearReportFeatureModule(),
                OffersFeatureModule(),
                ExchangeRatesFeatureModule(),
                RateAppFeatureModule(),
                InvoicesFeatureModule(),
                TemplatesFeatureModule(),
                AutopaymentsFeatureModule(),
                GeolocationFeatureModule(),
                BannersFeatureModule(),
                AttachCardFeatureModule(),
                CardsFeatureModule(),
                OtpHandlerModule(),
                InvestmentListFeatureModule(),
                InvestmentListModule(),
                InsuranceFeatureModule(),
                DepositsFeatureModule(),
                BinBankIntroScope.BinBankIntroModule(),

                fragmentModule(fragment, permissionsManager),
                quickActionsModule(),
                AppUpdateFeatureModule(),
                UserPassportFeatureModule(),
            )
            .run {
                // The rest of the body works on the fragment-level wrapper built around the opened
                // child scope and the given fragment.
                val fragmentScope = asFragmentScope(fragment)
                // The factory's lambda resolves ProductsViewModel from the scope.
                // ViewModelProvider calls it only when the store holds no ProductsViewModel yet,
                // so the graph builds the ViewModel at most once per ViewModelStore.
                val factory = fragmentScope.createViewModelFactory {
                    getInternalViewModel(ProductsViewModel::class)
                }
                // After this binding, injecting ProductsViewModel in the scope goes through
                // ViewModelProvider with the fragment taken from the scope and the factory above.
                // Repeated injections therefore receive the instance already kept in that store
                // instead of a new one.
                fragmentScope.installViewModelBinding(ProductsViewModel::class, null) {
                    ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                        .get(ProductsViewModel::class.java)
                }
                // block runs last so that every module and the ViewModel binding above are already
                // installed when it injects. It receives the scope returned by closeOnDestroy
                // rather than fragmentScope itself.
                block(fragmentScope.closeOnDestroy())
            }
    }

    // Screen-level bindings. bind<X>() with no target binds a class to itself, so Toothpick builds
    // it through its own injectable constructor, while toClass maps an interface to the class
    // built in its place.
    private fun fragmentModule(
        fragment: ProductsFragment,
        permissionsManager: PermissionsManager,
    ) = module {
        // base
        bind<Fragment>().toInstance(fragment)

        // common
        bind<List<Any>>().withName<SliderWidgets>().toProvider<SliderWidgetsProvider>()
        // This list and the one above share the type List<Any>, so only the SliderWidgets and
        // ProductsListWidgets qualifiers tell the two providers apart. An injection point must
        // carry the matching qualifier annotation to get the intended list.
        bind<List<Any>>().withName<ProductsListWidgets>().toProvider<ProductsListWidgetsProvider>()
        bind<LocalProductsNavigator>()
        bind<PermissionsManager>().toInstance(permissionsManager)

        // interactors
        bind<FilterWidgetsInteractor>()
        // Each interactor is bound to its own class. Whether one instance is shared or a new one
        // is made per injection depends on scope annotations on those classes, which this module
        // does not set.
        bind<IsQrScanAvailableInteractor>()
        bind<ShouldShowPlusStatusIntroInteractor>()
        bind<ShouldShowPremiumIntroInteractor>()
        bind<ShouldShowLightPremiumIntroInteractor>()
        bind<NeedShowCardsShowcaseInteractor>()
        bind<SetCardsShowcaseWasShownInteractor>()

        // repositories
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()

        // Codescan
        bind<CodeScanRepository>().toClass<CodeScanDataRepository>()
        bind<CodeServicesStorage>().toClass<CodeServicesInMemoryStorage>()

        // Products
        bind<ProductsStorage>().toClass<ProductsDataStorage>()

        // Card
        bind<CardRepository>().toClass<CardDataRepository>()
        // The card storages and repositories are bound in the products child scope, which
        // Toothpick consults before the parent. These bindings therefore take precedence over any
        // binding of the same type in parentScope.
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        bind<CreditCardDetailsStorage>().toClass<CreditCardDetailsInMemoryStorage>()
        // providesSingleton makes Toothpick call CardApiProvider once and reuse the CardApi it
        // returns for later injections from this scope, unlike the unscoped toClass bindings
        // around it.
        bind<CardApi>()
            .toProvider<CardApiProvider>()
            .providesSingleton()
        bind<CardDeliveryInfoStorage>().toClass<CardDeliveryInfoInMemoryStorage>()

        // Legacy
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
    }

    // Bindings for the quick actions part of the screen. They are installed into the same child
    // scope as fragmentModule, so their classes can take the fragment, navigator and storages
    // bound there.
    private fun quickActionsModule() =
        module {
            bind<LocalQuickActionsNavigator>().toClass<LocalQuickActionsNavigatorImpl>()
            bind<ProductsViewModelQuickActionsDelegate>()
                .toClass<ProductsViewModelQuickActionsDelegate>()

            // The template, invoice, autopayment and exchange-rate interactors are self-bound like
            // those in fragmentModule, so each is built from its own injectable constructor in
            // this scope.
            bind<FetchTemplatesInteractor>()
            bind<GetTemplatesLiveInteractor>()
            bind<GetDetailedTemplateInteractor>()
            bind<SetSchemeParamsInteractor>()

            bind<FetchInvoicesInteractor>()
            bind<GetInvoicesLiveInteractor>()
            bind<GetInvoicePaymentDetailsInteractor>()

            bind<FetchAutopaymentsInteractor>()
            bind<GetAutopaymentsLiveInteractor>()

            bind<FetchExchangeRatesInteractor>()
            bind<GetExchangeRatesLiveInteractor>()
        }
}
