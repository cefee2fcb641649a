/*
 * Toothpick factory that builds a FundProductStorageInMemory around a SessionMemory resolved from
 * the scope it is handed. Every annotation flag is false, the factory keeps no instance of its
 * own, and each createInstance call wraps the resolved SessionMemory in a new storage object.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FundProductStorageInMemory__Factory implements Factory<FundProductStorageInMemory> {
  @Override
  public FundProductStorageInMemory createInstance(Scope scope) {
    SessionMemory p0 = getTargetScope(scope).getInstance(SessionMemory.class);
    FundProductStorageInMemory instance = new FundProductStorageInMemory(p0);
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

  /**
   * Identity mapping, so the SessionMemory lookup runs in the invoking scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
