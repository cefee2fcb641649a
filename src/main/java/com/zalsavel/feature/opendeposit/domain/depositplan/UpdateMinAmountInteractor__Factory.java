/*
 * Gives Toothpick a way to build UpdateMinAmountInteractor: it takes a DepositPlanRepository and a
 * ThreadScheduler from the calling scope and passes them to the constructor.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class UpdateMinAmountInteractor__Factory implements Factory<UpdateMinAmountInteractor> {
  @Override
  public UpdateMinAmountInteractor createInstance(Scope scope) {
    // Resolving from the caller's scope lets a child scope's bindings override a parent's for this
    // interactor's dependencies.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new UpdateMinAmountInteractor(p0, p1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // None of the release or provider flags are set, so Toothpick applies no special lifecycle to
    // this type.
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
    return false;
  }
}
