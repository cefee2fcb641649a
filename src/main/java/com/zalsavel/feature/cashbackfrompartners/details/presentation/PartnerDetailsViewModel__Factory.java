/*
 * Creates PartnerDetailsViewModel through Toothpick by resolving five collaborators from the
 * requesting scope and passing them to the constructor in a fixed order: cashback activation,
 * local navigation, analytics, parameter lookup and resource reading.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation;

import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandler;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.ActivateCashbackInteractor;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PartnerDetailsViewModel__Factory implements Factory<PartnerDetailsViewModel> {

  // All annotation flags are false and getTargetScope returns its argument, so the dependencies
  // come from whatever scope the caller supplies and no caching is declared here.
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public PartnerDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call resolves eagerly and in this order, so a dependency the scope cannot
    // resolve makes Toothpick throw before the constructor runs; the navigator is requested by its
    // LocalPartnerDetailsNavigator type, not the implementation.
    ActivateCashbackInteractor activateCashbackInteractor = targetScope.getInstance(ActivateCashbackInteractor.class);
    LocalPartnerDetailsNavigator localPartnerDetailsNavigator = targetScope.getInstance(LocalPartnerDetailsNavigator.class);
    CashbackFromPartnersAnalyticsHandler cashbackFromPartnersAnalyticsHandler = targetScope.getInstance(CashbackFromPartnersAnalyticsHandler.class);
    GetCashBackFromPartnersParamsInteractor getCashBackFromPartnersParamsInteractor = targetScope.getInstance(GetCashBackFromPartnersParamsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    PartnerDetailsViewModel partnerDetailsViewModel = new PartnerDetailsViewModel(activateCashbackInteractor, localPartnerDetailsNavigator, cashbackFromPartnersAnalyticsHandler, getCashBackFromPartnersParamsInteractor, resourceReader);
    return partnerDetailsViewModel;
  }
}
