/*
 * Supplies Toothpick with FetchDepositConditionsInteractor objects: createInstance resolves a
 * DepositConditionsRepository and a ThreadScheduler from the asking scope and hands them to the
 * constructor in that order. The flag methods all answer false, so the interactor is bound to no
 * scope and is not cached as a singleton.
 */
package com.zalsavel.feature.opendeposit.domain.depositconditions;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class FetchDepositConditionsInteractor__Factory implements Factory<FetchDepositConditionsInteractor> {
  @Override
  public FetchDepositConditionsInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookups below run against the scope that asked,
    // and Toothpick falls back to that scope's parents for any binding it lacks.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositconditions.DepositConditionsRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositconditions.DepositConditionsRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new FetchDepositConditionsInteractor(p0, p1);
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
    return false;
  }
}
