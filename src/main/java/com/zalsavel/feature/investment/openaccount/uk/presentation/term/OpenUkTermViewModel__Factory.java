/*
 * Builds an OpenUkTermViewModel for Toothpick from two dependencies, the fragment's
 * OpenUkTermFragmentArgs and a GetUkTermInteractor, both looked up in the scope passed in. All
 * flag methods return false, so no scope or singleton binding is declared and every createInstance
 * call constructs a new view model.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term;

import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkTermInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkTermViewModel__Factory implements Factory<OpenUkTermViewModel> {
  @Override
  public OpenUkTermViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go to the same scope, so that scope must be able to supply the args as well as
    // the interactor.
    OpenUkTermFragmentArgs openUkTermFragmentArgs = targetScope.getInstance(OpenUkTermFragmentArgs.class);
    GetUkTermInteractor getUkTermInteractor = targetScope.getInstance(GetUkTermInteractor.class);
    return new OpenUkTermViewModel(openUkTermFragmentArgs, getUkTermInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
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
