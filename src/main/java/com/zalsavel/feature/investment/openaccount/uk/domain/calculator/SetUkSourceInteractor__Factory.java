/*
 * Assembles SetUkSourceInteractor for Toothpick from the calculator repository and a
 * ThreadScheduler. Both are resolved from the scope the request was made in.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetUkSourceInteractor__Factory implements Factory<SetUkSourceInteractor> {
  /**
   * The repository is fetched first and the scheduler second, matching the constructor's argument
   * order. If either binding is absent, the getInstance call throws and no interactor is created.
   */
  @Override public SetUkSourceInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkCalculatorRepository ukCalculatorRepository = targetScope.getInstance(UkCalculatorRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetUkSourceInteractor(ukCalculatorRepository, threadScheduler);
  }

  /**
   * Returning false from this and the other annotation flags means Toothpick creates the
   * interactor per injection rather than keeping one copy.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * getTargetScope performs no scope redirection, so the caller's scope supplies both
   * dependencies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
