/*
 * Builds a BrokerChangeDataViewModel from two dependencies pulled out of the given scope, an
 * ApplyAtmsAndOfficesFiltersInteractor and a LocalOpenBrokerAccountNavigator, passed in that
 * order. Every annotation query answers false, so the view model is unscoped and a new one is made
 * per injection.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.changedata;

import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor;
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerChangeDataViewModel__Factory implements Factory<BrokerChangeDataViewModel> {
  @Override
  public BrokerChangeDataViewModel createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    // Both lookups use the scope createInstance received, because getTargetScope hands it back
    // unchanged; they run eagerly, so each binding must be present when the view model is built.
    ApplyAtmsAndOfficesFiltersInteractor applyAtmsFiltersInteractor = toothpick_injector.getInstance(ApplyAtmsAndOfficesFiltersInteractor.class);
    LocalOpenBrokerAccountNavigator localNavigator = toothpick_injector.getInstance(LocalOpenBrokerAccountNavigator.class);
    return new BrokerChangeDataViewModel(applyAtmsFiltersInteractor,localNavigator);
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
