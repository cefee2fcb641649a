/*
 * Builds a ProductsViewModel for Toothpick by resolving twenty-four dependencies from the
 * requesting scope and passing them to the constructor in a single call. These include feature
 * objects, interactors, two named widget lists, the products navigator, a quick-actions delegate,
 * a theme model and a thread scheduler. Some lookups can trigger other generated factories, such
 * as LocalProductsNavigator__Factory, so creating one view model may build a larger graph of
 * objects. All annotation flags are false and getTargetScope returns its argument, so construction
 * happens in the caller's scope and no caching is declared.
 */
package com.zalsavel.feature.products.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductsViewModel__Factory implements Factory<ProductsViewModel> {
  @Override
  public ProductsViewModel createInstance(Scope scope) {
    // Every lookup goes through targetScope, which here is the same object as scope. Bindings
    // missing from it are searched for in its parent scopes.
    Scope targetScope = getTargetScope(scope);
    // A lookup that finds no binding and no way to build the type throws and aborts creation. The
    // scope tree must therefore supply every one of these types before the view model is
    // requested.
    com.zalsavel.feature.root.domain.LoginAnalyticsInteractor loginAnalyticsInteractor =
            targetScope.getInstance(com.zalsavel.feature.root.domain.LoginAnalyticsInteractor.class);
    com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig globalBuildConfig =
            targetScope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
    com.zalsavel.feature.api.notifications.NotificationFeature notificationFeature =
            targetScope.getInstance(com.zalsavel.feature.api.notifications.NotificationFeature.class);
    com.zalsavel.feature.api.binbank.BinBankIntroFeature binBankIntroFeature =
            targetScope.getInstance(com.zalsavel.feature.api.binbank.BinBankIntroFeature.class);
    com.zalsavel.feature.api.background.BackgroundFeature backgroundFeature =
            targetScope.getInstance(com.zalsavel.feature.api.background.BackgroundFeature.class);
    com.zalsavel.feature.products.domain.IsQrScanAvailableInteractor isQrScanAvailableInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.IsQrScanAvailableInteractor.class);
    com.zalsavel.feature.products.domain.ShouldShowPremiumIntroInteractor shouldShowPremiumIntroInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.ShouldShowPremiumIntroInteractor.class);
    com.zalsavel.feature.products.domain.ShouldShowLightPremiumIntroInteractor shouldShowLightPremiumIntroInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.ShouldShowLightPremiumIntroInteractor.class);
    com.zalsavel.feature.products.domain.ShouldShowPremiumUpStatusIntroInteractor shouldShowPremiumUpStatusIntroInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.ShouldShowPremiumUpStatusIntroInteractor.class);
    com.zalsavel.feature.products.domain.ShouldShowPlusStatusIntroInteractor shouldShowPlusStatusIntroInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.ShouldShowPlusStatusIntroInteractor.class);
    com.zalsavel.feature.products.domain.ShouldShowClientInfoIntrosInteractor shouldShowClientInfoIntrosInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.ShouldShowClientInfoIntrosInteractor.class);
    com.zalsavel.feature.products.domain.ShouldShowRtmIntrosInteractor shouldShowRtmIntrosInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.ShouldShowRtmIntrosInteractor.class);
    com.zalsavel.feature.products.domain.FilterWidgetsInteractor filterWidgetsInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.FilterWidgetsInteractor.class);
    com.zalsavel.feature.products.domain.NeedShowCardsShowcaseInteractor needShowCardsShowcaseInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.NeedShowCardsShowcaseInteractor.class);
    com.zalsavel.feature.products.domain.SetCardsShowcaseWasShownInteractor setCardsShowcaseWasShownInteractor =
            targetScope.getInstance(com.zalsavel.feature.products.domain.SetCardsShowcaseWasShownInteractor.class);
    // The two widget lists share the raw type java.util.List, so the name string passed second is
    // the only thing telling them apart. It selects the binding registered under that name;
    // without it, both lookups would ask for the same unnamed List.
    java.util.List sliderWidgets =
            targetScope.getInstance(java.util.List.class, "com.zalsavel.feature.products.di.SliderWidgets");
    // The element type is erased, so the lists reach the constructor as raw List. That raw use is
    // what the class-level rawtypes and unchecked suppressions cover.
    java.util.List productsListWidgets =
            targetScope.getInstance(java.util.List.class, "com.zalsavel.feature.products.di.ProductsListWidgets");
    // Resolving the navigator may run LocalProductsNavigator__Factory. In that case its twenty-one
    // dependencies, including a FragmentActivity, must also be resolvable from this scope.
    com.zalsavel.feature.products.presentation.LocalProductsNavigator localProductsNavigator =
            targetScope.getInstance(com.zalsavel.feature.products.presentation.LocalProductsNavigator.class);
    com.zalsavel.feature.products.quickActions.presentation.ProductsViewModelQuickActionsDelegate productsViewModelQuickActionsDelegate =
            targetScope.getInstance(com.zalsavel.feature.products.quickActions.presentation.ProductsViewModelQuickActionsDelegate.class);
    com.zalsavel.feature.api.registration.RegistrationFeature registrationFeature =
            targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    com.zalsavel.feature.domain.theme.AppThemeModel appThemeModel =
            targetScope.getInstance(com.zalsavel.feature.domain.theme.AppThemeModel.class);
    com.zalsavel.feature.api.deeplink.DeeplinkFeature deeplinkFeature =
            targetScope.getInstance(com.zalsavel.feature.api.deeplink.DeeplinkFeature.class);
    com.zalsavel.feature.api.appupdate.AppUpdateFeature appUpdateFeature =
            targetScope.getInstance(com.zalsavel.feature.api.appupdate.AppUpdateFeature.class);
    // Looked up by class alone, so the view model receives whatever unnamed ThreadScheduler
    // binding the scope holds.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler =
            targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Arguments are positional and must match the constructor order. sliderWidgets and
    // productsListWidgets have the same static type, so swapping them here would still compile and
    // would silently exchange the two widget sets.
    return new ProductsViewModel(loginAnalyticsInteractor, globalBuildConfig, notificationFeature, binBankIntroFeature, backgroundFeature, isQrScanAvailableInteractor, shouldShowPremiumIntroInteractor, shouldShowLightPremiumIntroInteractor, shouldShowPremiumUpStatusIntroInteractor, shouldShowPlusStatusIntroInteractor, shouldShowClientInfoIntrosInteractor, shouldShowRtmIntrosInteractor, filterWidgetsInteractor, needShowCardsShowcaseInteractor, setCardsShowcaseWasShownInteractor, sliderWidgets, productsListWidgets, localProductsNavigator, productsViewModelQuickActionsDelegate, registrationFeature, appThemeModel, deeplinkFeature, appUpdateFeature, threadScheduler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
