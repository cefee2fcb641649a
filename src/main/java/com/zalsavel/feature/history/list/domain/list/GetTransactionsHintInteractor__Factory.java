/*
 * Builds GetTransactionsHintInteractor on top of GetTransactionsHintShownInteractor. Resolving
 * that dependency runs its factory, which in turn resolves TransactionsHintStorage. A single
 * request therefore builds a chain of three objects unless bindings override them.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTransactionsHintInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.GetTransactionsHintInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.GetTransactionsHintInteractor createInstance(Scope scope) {
    // Each resolution through its factory yields a new GetTransactionsHintShownInteractor, because
    // that factory's flags are also false.
    com.zalsavel.feature.history.list.domain.list.GetTransactionsHintShownInteractor param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.history.list.domain.list.GetTransactionsHintShownInteractor.class);
    return new com.zalsavel.feature.history.list.domain.list.GetTransactionsHintInteractor(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
