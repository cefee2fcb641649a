/*
 * Supplies a GetRepaymentInfoInteractor built from a CreditsRepository and a ThreadScheduler, both
 * resolved from the scope given to createInstance. Its dependency list and order match the
 * repayment-dates and cancel-request factories.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRepaymentInfoInteractor__Factory implements Factory<GetRepaymentInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetRepaymentInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Repository first, then scheduler, in this constructor's order; swapping them would not
    // compile because the types differ.
    return new GetRepaymentInfoInteractor(creditsRepository, mainThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged keeps resolution in the caller's scope instead of
    // redirecting it to another one.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
