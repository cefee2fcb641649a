/*
 * Builds CheckTabIsCorrectInteractor for Toothpick by resolving a ThreadScheduler and a
 * TabFieldValidator from the requesting scope and passing them to the constructor in that order.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.model.credit.form.validator.TabFieldValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckTabIsCorrectInteractor__Factory implements Factory<CheckTabIsCorrectInteractor> {

  @Override
  public CheckTabIsCorrectInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups run one after the other before construction; if either throws, no interactor
    // is created.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    TabFieldValidator tabFieldValidator = targetScope.getInstance(TabFieldValidator.class);
    // Argument order must match the constructor: scheduler first, validator second.
    CheckTabIsCorrectInteractor checkTabIsCorrectInteractor = new CheckTabIsCorrectInteractor(threadScheduler, tabFieldValidator);
    return checkTabIsCorrectInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument keeps resolution in the scope that made the request.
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
