/*
 * Produces GetDepositPlanInteractor for Toothpick by resolving a DepositPlanRepository and a
 * ThreadScheduler from the requesting scope and constructing the interactor from them.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class GetDepositPlanInteractor__Factory implements Factory<GetDepositPlanInteractor> {
  @Override
  public GetDepositPlanInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first and the scheduler second, matching the constructor; a
    // failed lookup aborts creation and propagates to the injector.
    com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new GetDepositPlanInteractor(p0, p1);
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

  @Override
  public boolean hasSingletonAnnotation() {
    // With no singleton flag the injector calls createInstance on every request, so each consumer
    // gets a distinct interactor.
    return false;
  }
}
