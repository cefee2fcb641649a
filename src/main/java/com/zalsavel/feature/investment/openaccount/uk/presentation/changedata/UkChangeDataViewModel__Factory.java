package com.zalsavel.feature.investment.openaccount.uk.presentation.changedata;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of UkChangeDataViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UkChangeDataViewModel__Factory implements Factory<UkChangeDataViewModel> {
  @Override
  public UkChangeDataViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor param1 = targetScope.getInstance(com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor.class);
    com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator param2 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator.class);
    return new UkChangeDataViewModel(param1, param2);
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
  public boolean hasScopeAnnotation() {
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
}
