/*
 * Lets Toothpick build GetDepositParametersLiveInteractor: the requesting scope supplies a
 * DepositParametersRepository and a ThreadScheduler, which go to the constructor as its first and
 * second arguments.
 */
package com.zalsavel.feature.opendeposit.domain.depositparameters;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class GetDepositParametersLiveInteractor__Factory implements Factory<GetDepositParametersLiveInteractor> {
  @Override
  public GetDepositParametersLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If this lookup throws, the scheduler is never requested and no interactor is created; the
    // exception reaches the caller of createInstance.
    com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new GetDepositParametersLiveInteractor(p0, p1);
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

  // False means Toothpick does not cache the interactor, so every request runs createInstance
  // again and gets a new object.
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
