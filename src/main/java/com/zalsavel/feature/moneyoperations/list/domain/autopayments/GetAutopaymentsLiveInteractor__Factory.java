/*
 * Supplies GetAutopaymentsLiveInteractor instances to Toothpick. createInstance resolves the
 * repository and the thread scheduler from the target scope, which is the incoming scope itself,
 * and hands them to the constructor in its declared order.
 */
package com.zalsavel.feature.moneyoperations.list.domain.autopayments;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAutopaymentsLiveInteractor__Factory implements Factory<GetAutopaymentsLiveInteractor> {
  @Override
  public GetAutopaymentsLiveInteractor createInstance(Scope scope) {
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    // If the scope has neither a binding nor a factory for the repository, this call throws and
    // the interactor is never constructed.
    MoneyOperationsRepository moneyOperationsRepository =
        toothpick_injectTargetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler =
        toothpick_injectTargetScope.getInstance(ThreadScheduler.class);
    GetAutopaymentsLiveInteractor getAutopaymentsLiveInteractor =
        new GetAutopaymentsLiveInteractor(moneyOperationsRepository, threadScheduler);
    return getAutopaymentsLiveInteractor;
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

  /**
   * Together with the other flags, false here means this factory does not keep the created object
   * as a singleton.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
