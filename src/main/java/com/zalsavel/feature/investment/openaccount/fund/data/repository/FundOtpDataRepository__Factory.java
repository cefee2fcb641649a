/*
 * Toothpick factory that builds a FundOtpDataRepository from the fund account API and session
 * storage, both resolved from the scope passed in. The false flags report that no singleton,
 * releasable or scope annotation applies, and every call yields a fresh repository.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.openaccount.fund.data.network.FundAccountApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FundOtpDataRepository__Factory implements Factory<FundOtpDataRepository> {
  @Override
  public FundOtpDataRepository createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    FundAccountApi p0 = scope1.getInstance(FundAccountApi.class);
    SessionStorage p1 = scope1.getInstance(SessionStorage.class);
    // This constructor takes the API first and SessionStorage second, the reverse of the
    // confirm-account repository's order, so p0 and p1 must stay in this order.
    FundOtpDataRepository instance = new FundOtpDataRepository(p0, p1);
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
