/*
 * Builds an OpenUkViewModel for Toothpick by resolving its seven constructor dependencies from one
 * scope: the fragment's OpenUkFragmentArgs, a LocalOpenUkAccountNavigator, a ResourceReader, three
 * interactors and an InvestmentsAnalyticsSender. createInstance looks each one up in the target
 * scope, which getTargetScope returns unchanged, and then calls the constructor. Each annotation
 * flag returns false, so the factory declares no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open;

import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator;
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkDetailsInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.product.GetUkProductCatalogInteractor;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkViewModel__Factory implements Factory<OpenUkViewModel> {

  @Override
  public OpenUkViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OpenUkFragmentArgs providesArgs = targetScope.getInstance(OpenUkFragmentArgs.class);
    LocalOpenUkAccountNavigator providesNavigator = targetScope.getInstance(LocalOpenUkAccountNavigator.class);
    ResourceReader providesResourceReader = targetScope.getInstance(ResourceReader.class);
    GetUkDetailsInteractor providesGetUkDetailsInteractor = targetScope.getInstance(GetUkDetailsInteractor.class);
    ClearUkProductsInteractor providesClearUkProductsInteractor = targetScope.getInstance(ClearUkProductsInteractor.class);
    InvestmentsAnalyticsSender providesInvestmentsAnalyticsSender = targetScope.getInstance(InvestmentsAnalyticsSender.class);
    GetUkProductCatalogInteractor providesGetUkProductConfigurationInteractor = targetScope.getInstance(GetUkProductCatalogInteractor.class);
    // The arguments follow the constructor's order: args, navigator, resource reader, details
    // interactor, clear-products interactor, analytics sender, then the product catalog
    // interactor. This list has to change whenever that constructor changes.
    return new OpenUkViewModel(providesArgs, providesNavigator, providesResourceReader, providesGetUkDetailsInteractor, providesClearUkProductsInteractor, providesInvestmentsAnalyticsSender, providesGetUkProductConfigurationInteractor);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
