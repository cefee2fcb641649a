/*
 * Produces GetInvoicesLiveInteractor instances on demand for Toothpick. createInstance asks the
 * scope for the repository first and the scheduler second, then calls the two-argument
 * constructor, so both lookups must succeed before the object exists.
 */
package com.zalsavel.feature.moneyoperations.list.domain.invoices;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvoicesLiveInteractor__Factory implements Factory<GetInvoicesLiveInteractor> {
  @Override
  public GetInvoicesLiveInteractor createInstance(Scope scope) {
    // Because the incoming scope is used directly, a binding in a child scope is found before a
    // parent's binding for both dependencies.
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository =
        toothpick_injectTargetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler =
        toothpick_injectTargetScope.getInstance(ThreadScheduler.class);
    GetInvoicesLiveInteractor getInvoicesLiveInteractor =
        new GetInvoicesLiveInteractor(moneyOperationsRepository, threadScheduler);
    return getInvoicesLiveInteractor;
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
