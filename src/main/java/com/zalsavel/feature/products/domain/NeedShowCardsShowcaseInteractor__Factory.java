/*
 * Supplies Toothpick with NeedShowCardsShowcaseInteractor instances built from a
 * RegistrationFeature, a ProductsStorage and a ThreadScheduler, all resolved from the requesting
 * scope. ProductsStorage is also what SetCardsShowcaseWasShownInteractor__Factory resolves, so
 * whether the two interactors see the same storage depends on how ProductsStorage is bound in that
 * scope. All flags are false, so this factory adds no caching of its own.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class NeedShowCardsShowcaseInteractor__Factory implements Factory<NeedShowCardsShowcaseInteractor> {
  @Override
  public NeedShowCardsShowcaseInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature paramRegistrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    // Same storage type that SetCardsShowcaseWasShownInteractor receives; sharing state between
    // them needs ProductsStorage bound to one instance in the scope.
    ProductsStorage paramProductsStorage = targetScope.getInstance(com.zalsavel.feature.products.domain.ProductsStorage.class);
    ThreadScheduler paramThreadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new NeedShowCardsShowcaseInteractor(paramRegistrationFeature, paramProductsStorage, paramThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
