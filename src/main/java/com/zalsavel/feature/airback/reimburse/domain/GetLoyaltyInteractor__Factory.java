/*
 * Creates a GetLoyaltyInteractor for Toothpick from two dependencies resolved in the requesting
 * scope: a BankProductsRepository and a ThreadScheduler. getTargetScope hands back the scope it
 * receives, so lookups happen where the request was made. Because no flag marks the type as scoped
 * or singleton, Toothpick does not keep one shared instance.
 */
package com.zalsavel.feature.airback.reimburse.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class GetLoyaltyInteractor__Factory implements Factory<GetLoyaltyInteractor> {
  @Override
  public GetLoyaltyInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope targetScope = parentScope;

    // The repository is resolved first and the scheduler second, matching the constructor's
    // parameter order.
    return new GetLoyaltyInteractor(
    targetScope.getInstance(BankProductsRepository.class),
    targetScope.getInstance(ThreadScheduler.class)
  );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
