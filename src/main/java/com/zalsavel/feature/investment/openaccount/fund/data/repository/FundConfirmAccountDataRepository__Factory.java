/*
 * Toothpick factory that assembles a FundConfirmAccountDataRepository from three dependencies
 * looked up in one target scope: session storage, fund product storage and the fund account API.
 * Every annotation flag is false, and each createInstance call builds a new repository.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.openaccount.fund.data.network.FundAccountApi;
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FundConfirmAccountDataRepository__Factory implements Factory<FundConfirmAccountDataRepository> {
  @Override
  public FundConfirmAccountDataRepository createInstance(Scope scope) {
    // The target scope is fetched once and reused for all three lookups; it is the caller's own
    // scope, because getTargetScope returns its argument.
    Scope scope1 = getTargetScope(scope);
    SessionStorage p0 = scope1.getInstance(SessionStorage.class);
    FundProductStorage p1 = scope1.getInstance(FundProductStorage.class);
    FundAccountApi p2 = scope1.getInstance(FundAccountApi.class);
    // Arguments are positional, so p0 to p2 must stay in the constructor's order: SessionStorage,
    // FundProductStorage, FundAccountApi.
    FundConfirmAccountDataRepository instance = new FundConfirmAccountDataRepository(p0, p1, p2);
    return instance;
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
