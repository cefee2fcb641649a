/*
 * Builds SaveCreditFormFieldInteractor for Toothpick by resolving a CreditFormStorage and a
 * ThreadScheduler from the requesting scope and passing them, storage first, to the constructor.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.data.storage.CreditFormStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveCreditFormFieldInteractor__Factory implements Factory<SaveCreditFormFieldInteractor> {

  @Override
  public SaveCreditFormFieldInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The same CreditFormStorage type is requested by the tab, next-form and storage interactor
    // factories, so whether they share one object depends on the scope, not on this factory.
    CreditFormStorage creditFormStorage = targetScope.getInstance(CreditFormStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    SaveCreditFormFieldInteractor saveCreditFormFieldInteractor = new SaveCreditFormFieldInteractor(creditFormStorage, threadScheduler);
    return saveCreditFormFieldInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // No flag is set, so nothing is cached here.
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
