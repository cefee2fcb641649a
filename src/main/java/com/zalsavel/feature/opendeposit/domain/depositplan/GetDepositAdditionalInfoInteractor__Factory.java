/*
 * Builds GetDepositAdditionalInfoInteractor for Toothpick. It resolves an OpenDepositRepository,
 * then a FetchAvailableDepositsInteractor, then a ThreadScheduler from the asking scope and passes
 * all three to the constructor in that order. Because the second dependency is itself an
 * interactor, resolving it may set off that interactor's own dependency lookups, so a missing
 * binding there surfaces from here.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class GetDepositAdditionalInfoInteractor__Factory implements Factory<GetDepositAdditionalInfoInteractor> {
  @Override
  public GetDepositAdditionalInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository.class);
    // The scheduler is requested only after this nested lookup succeeds; a failure here stops
    // creation before any interactor exists.
    com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor p1 = targetScope.getInstance(com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor.class);
    ThreadScheduler p2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetDepositAdditionalInfoInteractor(p0, p1, p2);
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
    // False leaves getTargetScope in charge, and it returns the caller's scope unchanged.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
