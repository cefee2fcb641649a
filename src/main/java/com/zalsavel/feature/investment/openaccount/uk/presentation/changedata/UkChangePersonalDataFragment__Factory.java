package com.zalsavel.feature.investment.openaccount.uk.presentation.changedata;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of UkChangePersonalDataFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UkChangePersonalDataFragment__Factory implements Factory<UkChangePersonalDataFragment> {
  @Override
  public UkChangePersonalDataFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.uk.di.UkChangePersonalDataScope param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.di.UkChangePersonalDataScope.class);
    return new UkChangePersonalDataFragment(param1);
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
