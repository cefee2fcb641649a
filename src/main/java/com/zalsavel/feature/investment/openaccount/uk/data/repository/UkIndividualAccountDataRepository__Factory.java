/*
 * Constructs a UkIndividualAccountDataRepository for Toothpick with the UK account API and session
 * storage taken from the scope it receives. Each flag method answers false, so the factory
 * declares no singleton, scoped or releasable instance.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkIndividualAccountDataRepository__Factory implements Factory<UkIndividualAccountDataRepository> {
  @Override
  public UkIndividualAccountDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are resolved eagerly with getInstance before the constructor runs, in the
    // API-then-storage order it expects.
    UkIndividualAccountDataRepository ukindividualaccountdatarepository = new UkIndividualAccountDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class));
    return ukindividualaccountdatarepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups go to the caller's scope unchanged.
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
