/*
 * A Toothpick factory that builds SalaryCardOffersDataRepository from two dependencies resolved in
 * the given scope: the network API interface and the offers storage. All annotation flags are
 * false, and the target scope is the incoming scope unchanged.
 */
package com.zalsavel.feature.card.salary.offers.data;

import com.zalsavel.feature.card.salary.offers.data.network.SalaryCardOffersApi;
import com.zalsavel.feature.data.storage.card.SalaryCardOffersStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryCardOffersDataRepository__Factory implements Factory<SalaryCardOffersDataRepository> {
  @Override
  public SalaryCardOffersDataRepository createInstance(Scope scope) {
    // getTargetScope returns the same scope on both calls. The API is resolved first and the
    // storage second, matching the constructor's parameter order. If either binding is absent, no
    // repository is created.
    return new SalaryCardOffersDataRepository(getTargetScope(scope).getInstance(SalaryCardOffersApi.class), getTargetScope(scope).getInstance(SalaryCardOffersStorage.class));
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
