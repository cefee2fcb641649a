package com.zalsavel.feature.data.storage.service;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SelectedPaymentCategoryDataStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedPaymentCategoryDataStorage__Factory implements Factory<SelectedPaymentCategoryDataStorage> {
  @Override
  public SelectedPaymentCategoryDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SelectedPaymentCategoryDataStorage();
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
