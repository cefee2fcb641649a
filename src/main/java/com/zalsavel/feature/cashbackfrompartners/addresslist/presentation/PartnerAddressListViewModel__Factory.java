/*
 * Creates the partner address list view model from three dependencies resolved in constructor
 * order: the cashback parameters interactor, a resource reader and the local addresses navigator.
 * The navigator is requested through its interface type, so the scope decides which implementation
 * the view model talks to.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PartnerAddressListViewModel__Factory implements Factory<PartnerAddressListViewModel> {

  @Override
  public PartnerAddressListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor type is taken from the showcase domain package; whatever the scope binds for
    // it is passed to the view model unchanged.
    com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor getCashbackFromPartnersParamsInteractor = targetScope.getInstance(com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // When this type is bound to LocalPartnerAddressesNavigatorImpl, the lookup runs that factory,
    // which only wraps a lazy NavController, so building the view model does not yet need a
    // resolved controller.
    com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.LocalPartnerAddressesNavigator localPartnerCardAddressesNavigator = targetScope.getInstance(com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.LocalPartnerAddressesNavigator.class);
    return new PartnerAddressListViewModel(getCashbackFromPartnersParamsInteractor, resourceReader, localPartnerCardAddressesNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
