/*
 * Builds GetCreditFormTabInteractor for Toothpick: a CreditFormStorage and a ThreadScheduler are
 * resolved from the requesting scope and handed to the constructor, storage first.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.data.storage.CreditFormStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditFormTabInteractor__Factory implements Factory<GetCreditFormTabInteractor> {

  @Override
  public GetCreditFormTabInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup happens on every createInstance call, so whatever the scope provides at that
    // moment is what the interactor receives.
    CreditFormStorage creditFormStorage = targetScope.getInstance(CreditFormStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    GetCreditFormTabInteractor getCreditFormTabInteractor = new GetCreditFormTabInteractor(creditFormStorage, threadScheduler);
    return getCreditFormTabInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope serves as both lookup and target scope, since no scope annotation is
    // declared.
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
