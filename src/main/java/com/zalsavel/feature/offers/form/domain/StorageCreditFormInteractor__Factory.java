/*
 * Builds StorageCreditFormInteractor for Toothpick from a CreditFormStorage and a ThreadScheduler
 * resolved in the requesting scope, passed storage first.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.data.storage.CreditFormStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class StorageCreditFormInteractor__Factory implements Factory<StorageCreditFormInteractor> {

  @Override
  public StorageCreditFormInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency list matches GetCreditFormTabInteractor and SaveCreditFormFieldInteractor, so
    // all three read the same CreditFormStorage only if the scope returns one shared object for
    // that type.
    CreditFormStorage creditFormStorage = targetScope.getInstance(CreditFormStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    StorageCreditFormInteractor storageCreditFormInteractor = new StorageCreditFormInteractor(creditFormStorage, threadScheduler);
    return storageCreditFormInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups and creation use the requesting scope unchanged.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
