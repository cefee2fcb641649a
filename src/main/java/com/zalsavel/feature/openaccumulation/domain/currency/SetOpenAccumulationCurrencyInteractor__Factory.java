/*
 * Supplies Toothpick with SetOpenAccumulationCurrencyInteractor instances built from the
 * accumulation amount storage and the accumulation source storage, both resolved from the scope
 * that getTargetScope returns. Unlike most factories here, no thread scheduler is looked up,
 * because the constructor takes only these two storages. All annotation checks answer false.
 */
package com.zalsavel.feature.openaccumulation.domain.currency;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetOpenAccumulationCurrencyInteractor__Factory implements Factory<SetOpenAccumulationCurrencyInteractor> {
  @Override
  public SetOpenAccumulationCurrencyInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage openAccumulationSourceStorage = targetScope.getInstance(OpenAccumulationSourceStorage.class);
    // Both storages are resolved before the constructor is called, so a failed lookup stops
    // creation before any interactor exists.
    return new SetOpenAccumulationCurrencyInteractor(openAccumulationAmountStorage, openAccumulationSourceStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton flag, so Toothpick creates a new interactor on each request.
    return false;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
