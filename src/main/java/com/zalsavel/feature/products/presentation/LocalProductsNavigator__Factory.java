/*
 * Builds a LocalProductsNavigator for the Toothpick injector: createInstance pulls twenty-one
 * collaborators out of the scope it is handed and passes them to the constructor in one call. Most
 * are other feature navigators; the rest are an activity and an analytics sender. The five
 * annotation flags all report false and getTargetScope returns the caller's scope unchanged, so
 * the navigator is built where it is requested and no caching is declared. The factory keeps no
 * state of its own.
 */
package com.zalsavel.feature.products.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalProductsNavigator__Factory implements Factory<LocalProductsNavigator> {
  @Override
  public LocalProductsNavigator createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, every lookup below runs against the
    // scope Toothpick passed in. For any binding that scope does not hold itself, Toothpick falls
    // back to the scope's ancestors.
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call resolves one constructor argument. If a type has no binding and cannot
    // be built, the call throws and no navigator is created. Adding a constructor parameter
    // therefore needs both a matching lookup here and a binding somewhere in the scope tree.
    com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator transferCardToCardNavigator =
            targetScope.getInstance(com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator.class);
    com.zalsavel.app.investment.InvestmentTransferRefillNavigator investmentTransferRefillNavigator =
            targetScope.getInstance(com.zalsavel.app.investment.InvestmentTransferRefillNavigator.class);
    com.zalsavel.app.payments.PaymentsNavigator paymentsNavigator =
            targetScope.getInstance(com.zalsavel.app.payments.PaymentsNavigator.class);
    com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator requisitesTransferNavigator =
            targetScope.getInstance(com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator.class);
    com.zalsavel.app.metal.MetalOperationsNavigator metalOperationsNavigator =
            targetScope.getInstance(com.zalsavel.app.metal.MetalOperationsNavigator.class);
    // The FragmentActivity is looked up like the navigators. This factory only succeeds in a scope
    // where an activity instance has been bound, either on that scope or on one of its ancestors.
    androidx.fragment.app.FragmentActivity fragmentActivity =
            targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    com.zalsavel.app.codescan.CodeScanNavigator codeScanNavigator =
            targetScope.getInstance(com.zalsavel.app.codescan.CodeScanNavigator.class);
    com.zalsavel.app.internaltransfer.InternalTransferNavigator internalTransferNavigator =
            targetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator currencyExchangeNavigator =
            targetScope.getInstance(com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator.class);
    com.zalsavel.app.notifications.NotificationsHistoryNavigator notificationsHistoryNavigator =
            targetScope.getInstance(com.zalsavel.app.notifications.NotificationsHistoryNavigator.class);
    com.zalsavel.app.designkitdemo.DesignKitDemoNavigator designKitDemoNavigator =
            targetScope.getInstance(com.zalsavel.app.designkitdemo.DesignKitDemoNavigator.class);
    com.zalsavel.app.privacy.ProductPrivacySettingsNavigator productPrivacySettingsNavigator =
            targetScope.getInstance(com.zalsavel.app.privacy.ProductPrivacySettingsNavigator.class);
    com.zalsavel.app.binbank.BinBankNavigator binBankNavigator =
            targetScope.getInstance(com.zalsavel.app.binbank.BinBankNavigator.class);
    com.zalsavel.app.profile.ProfileNavigator profileNavigator =
            targetScope.getInstance(com.zalsavel.app.profile.ProfileNavigator.class);
    com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator airbackOnboardingNavigator =
            targetScope.getInstance(com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator.class);
    com.zalsavel.app.cardshowcase.CardShowcaseNavigator cardShowcaseNavigator =
            targetScope.getInstance(com.zalsavel.app.cardshowcase.CardShowcaseNavigator.class);
    com.zalsavel.app.cardorder.CardOrderNavigator cardOrderNavigator =
            targetScope.getInstance(com.zalsavel.app.cardorder.CardOrderNavigator.class);
    com.zalsavel.legacy.app.analytics.notification.NotificationHistoryAnalyticsEventSender notificationHistoryAnalyticsEventSender =
            targetScope.getInstance(com.zalsavel.legacy.app.analytics.notification.NotificationHistoryAnalyticsEventSender.class);
    com.zalsavel.app.intro.IntroNavigator introNavigator =
            targetScope.getInstance(com.zalsavel.app.intro.IntroNavigator.class);
    com.zalsavel.app.rtm.RtmNavigator rtmNavigator =
            targetScope.getInstance(com.zalsavel.app.rtm.RtmNavigator.class);
    com.zalsavel.app.appupdate.AppUpdateNavigator appUpdateNavigator =
            targetScope.getInstance(com.zalsavel.app.appupdate.AppUpdateNavigator.class);
    // Arguments are positional and must follow the constructor's parameter order. The lookups
    // above are independent of one another, so their own order does not matter.
    return new LocalProductsNavigator(transferCardToCardNavigator, investmentTransferRefillNavigator, paymentsNavigator, requisitesTransferNavigator, metalOperationsNavigator, fragmentActivity, codeScanNavigator, internalTransferNavigator, currencyExchangeNavigator, notificationsHistoryNavigator, designKitDemoNavigator, productPrivacySettingsNavigator, binBankNavigator, profileNavigator, airbackOnboardingNavigator, cardShowcaseNavigator, cardOrderNavigator, notificationHistoryAnalyticsEventSender, introNavigator, rtmNavigator, appUpdateNavigator);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With no singleton annotation, Toothpick does not keep the result, so each injection request
    // produces a fresh navigator.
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

  // False means the class is tied to no scope annotation. That is why getTargetScope can simply
  // return the scope it is given rather than walking up to a matching parent.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
