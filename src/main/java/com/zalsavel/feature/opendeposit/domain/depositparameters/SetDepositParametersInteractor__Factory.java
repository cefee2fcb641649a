/*
 * Creates SetDepositParametersInteractor for Toothpick from a DepositParametersRepository and a
 * ThreadScheduler taken from the calling scope. It asks for the same repository type as the live
 * parameters getter, so whether the two share one repository object depends on how that type is
 * bound in the scope.
 */
package com.zalsavel.feature.opendeposit.domain.depositparameters;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class SetDepositParametersInteractor__Factory implements Factory<SetDepositParametersInteractor> {
  @Override
  public SetDepositParametersInteractor createInstance(Scope scope) {
    // The target scope is simply the scope passed in, as no scope annotation pins the interactor
    // elsewhere.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    // Argument order must match the interactor's constructor: repository first, scheduler second.
    return new SetDepositParametersInteractor(p0, p1);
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
