package com.zalsavel.feature.products.quickActions.domain.invoices;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of FetchInvoicesInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchInvoicesInteractor__Factory implements Factory<FetchInvoicesInteractor> {
  @Override
  public FetchInvoicesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.invoices.InvoicesFeature param1 = targetScope.getInstance(com.zalsavel.feature.api.invoices.InvoicesFeature.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchInvoicesInteractor(param1, param2);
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
