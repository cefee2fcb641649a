/*
 * Builds a GetCashbackFromPartnersDialogShown from the CashbackFromPartnersStorage and a
 * ThreadScheduler resolved in the requesting scope, passed in constructor order. Every flag method
 * returns false, so the result is neither shared nor tied to a scope.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCashbackFromPartnersDialogShown__Factory implements Factory<GetCashbackFromPartnersDialogShown> {
  @Override
  public GetCashbackFromPartnersDialogShown createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CashbackFromPartnersStorage p0 = targetScope.getInstance(CashbackFromPartnersStorage.class);
    // The scheduler is resolved by type alone, the same unnamed ThreadScheduler key that the other
    // interactor factories here request.
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new GetCashbackFromPartnersDialogShown(p0
    , p1
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
