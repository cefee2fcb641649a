/*
 * Builds PhysicalCardOrderSuccessViewModel for Toothpick from four dependencies resolved in one
 * calling scope: the success-result interactor, the card-order data interactor, a navigator and an
 * analytics handler. The success-result interactor can come from
 * GetPhysicalCardOrderSuccessResultInteractor__Factory. All annotation flags return false.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation;

import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler;
import com.zalsavel.feature.cardorderv2.common.domain.GetCardOrderDataInteractor;
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.domain.GetPhysicalCardOrderSuccessResultInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PhysicalCardOrderSuccessViewModel__Factory implements Factory<PhysicalCardOrderSuccessViewModel> {
  @Override
  public PhysicalCardOrderSuccessViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    GetPhysicalCardOrderSuccessResultInteractor getPhysicalCardOrderSuccessResultInteractor = parentScope.getInstance(GetPhysicalCardOrderSuccessResultInteractor.class);
    GetCardOrderDataInteractor getCardOrderDataInteractor = parentScope.getInstance(GetCardOrderDataInteractor.class);
    // The navigator is requested by the LocalPhysicalCardOrderSuccessNavigator type, so that type
    // needs a binding or factory reachable from this scope.
    LocalPhysicalCardOrderSuccessNavigator navigator = parentScope.getInstance(LocalPhysicalCardOrderSuccessNavigator.class);
    CardOrderAnalyticsHandler analyticsHandler = parentScope.getInstance(com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler.class);
    // Constructor arguments are positional and follow the lookup order above. Any new dependency
    // must be resolved here and placed to match the constructor.
    return new PhysicalCardOrderSuccessViewModel(getPhysicalCardOrderSuccessResultInteractor, getCardOrderDataInteractor, navigator, analyticsHandler);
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
  public boolean hasSingletonAnnotation() {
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
}
