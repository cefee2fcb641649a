/*
 * Builds GetSourceContainsDestinationInteractor for Toothpick, giving it the
 * CreditRefillRepository and ThreadScheduler found in the scope passed to createInstance.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSourceContainsDestinationInteractor__Factory implements Factory<GetSourceContainsDestinationInteractor> {
  @Override
  public GetSourceContainsDestinationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // targetScope is the caller's scope itself, because getTargetScope returns it unchanged. Both
    // dependencies therefore resolve there or in its parents.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments follow the constructor's order, repository then scheduler. The two types differ,
    // so a swapped signature would fail to compile.
    return new GetSourceContainsDestinationInteractor(creditRefillRepository, threadScheduler);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
