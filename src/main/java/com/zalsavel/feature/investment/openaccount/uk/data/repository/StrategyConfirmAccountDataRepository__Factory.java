/*
 * Assembles a StrategyConfirmAccountDataRepository for Toothpick from four scope bindings: session
 * storage, the UK account API, a calculator repository and the account-opening storage.
 * createInstance resolves them against whatever scope getTargetScope returns, which is the
 * incoming one, and the flag methods all answer false, so no caching or release handling is
 * declared.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StrategyConfirmAccountDataRepository__Factory implements Factory<StrategyConfirmAccountDataRepository> {
  @Override
  public StrategyConfirmAccountDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // UkCalculatorRepository is requested by that type, so the repository receives whatever the
    // scope binds to it, and the four arguments follow the constructor's parameter order.
    StrategyConfirmAccountDataRepository strategyconfirmaccountdatarepository = new StrategyConfirmAccountDataRepository(targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage.class));
    return strategyconfirmaccountdatarepository;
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
