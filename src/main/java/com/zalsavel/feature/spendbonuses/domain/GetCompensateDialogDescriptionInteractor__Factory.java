/*
 * Builds a GetCompensateDialogDescriptionInteractor from four dependencies resolved in the
 * requesting scope: the exchange-rate interactor, a ResourceReader, the ThreadScheduler and the
 * CompensationTransactionsStorage. Every annotation query returns false, so Toothpick constructs a
 * new interactor for each injection. Whether the storage it receives is shared depends on how that
 * scope binds CompensationTransactionsStorage.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor;
import com.zalsavel.feature.spendbonuses.data.CompensationTransactionsStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCompensateDialogDescriptionInteractor__Factory implements Factory<GetCompensateDialogDescriptionInteractor> {
  @Override
  public GetCompensateDialogDescriptionInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // Lookups run left to right in constructor parameter order, so an exception from an earlier
    // dependency stops the later ones from being resolved.
    return new GetCompensateDialogDescriptionInteractor(toothpick_injector_scope.getInstance(GetExchangeRatesInteractor.class), toothpick_injector_scope.getInstance(ResourceReader.class), toothpick_injector_scope.getInstance(ThreadScheduler.class), toothpick_injector_scope.getInstance(CompensationTransactionsStorage.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
