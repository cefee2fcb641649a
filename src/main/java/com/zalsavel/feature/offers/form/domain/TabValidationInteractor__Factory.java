/*
 * Builds TabValidationInteractor for Toothpick from three dependencies out of the requesting
 * scope: a ResourceReader, a TabFieldValidator and a ThreadScheduler, passed in that order.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.model.credit.form.validator.TabFieldValidator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class TabValidationInteractor__Factory implements Factory<TabValidationInteractor> {

  @Override
  public TabValidationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ResourceReader is requested only here among these factories, so a scope that serves the
    // other interactors may still be unable to build this one.
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // TabFieldValidator is also requested by CheckTabIsCorrectInteractor__Factory; each receives
    // whatever the scope returns for that type.
    TabFieldValidator tabFieldValidator = targetScope.getInstance(TabFieldValidator.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    TabValidationInteractor tabValidationInteractor = new TabValidationInteractor(resourceReader, tabFieldValidator, threadScheduler);
    return tabValidationInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
