/*
 * Toothpick factory that constructs a FundProductDataRepository from the fund account API, session
 * storage and fund product storage, each resolved from the caller's scope. All annotation flags
 * are false, so no singleton is declared and each call creates a new repository.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.openaccount.fund.data.network.FundAccountApi;
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FundProductDataRepository__Factory implements Factory<FundProductDataRepository> {
  @Override
  public FundProductDataRepository createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    FundAccountApi p0 = scope1.getInstance(FundAccountApi.class);
    SessionStorage p1 = scope1.getInstance(SessionStorage.class);
    FundProductStorage p2 = scope1.getInstance(FundProductStorage.class);
    // Arguments map by position onto the constructor's FundAccountApi, SessionStorage and
    // FundProductStorage parameters, so p0, p1 and p2 must follow that signature.
    FundProductDataRepository instance = new FundProductDataRepository(p0, p1, p2);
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
