/*
 * Constructs the root view model from five dependencies taken from the given scope: the root
 * fragment's arguments, interactors that report whether bank points are loaded, read the applied
 * filters and apply filters, and the local navigator. They are resolved one by one and passed to
 * the constructor in that order. No singleton, scope or releasable flag is set, so each call
 * yields a new view model rather than a cached one.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root;

import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetAtmsAndOfficesAppliedFiltersInteractor;
import com.zalsavel.feature.atmsandoffices.domain.HaveLoadedBankPointsInteractor;
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesRootViewModel__Factory implements Factory<AtmsAndOfficesRootViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesRootViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // AtmsAndOfficesRootFragmentArgs is looked up as a plain dependency. The fragment arguments
    // must already be available in this scope when the view model is requested, or the lookup
    // fails.
    AtmsAndOfficesRootFragmentArgs param1 = scope.getInstance(com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragmentArgs.class);
    HaveLoadedBankPointsInteractor param2 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.HaveLoadedBankPointsInteractor.class);
    GetAtmsAndOfficesAppliedFiltersInteractor param3 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetAtmsAndOfficesAppliedFiltersInteractor.class);
    ApplyAtmsAndOfficesFiltersInteractor param4 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor.class);
    LocalAtmsAndOfficesNavigator param5 = scope.getInstance(com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator.class);
    return new AtmsAndOfficesRootViewModel(param1, param2, param3, param4, param5);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
