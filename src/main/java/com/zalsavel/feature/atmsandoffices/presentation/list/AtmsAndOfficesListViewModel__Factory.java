/*
 * Creates the list view model by resolving four dependencies from the given scope and passing them
 * to the constructor in that order: the nearest-bank-points interactor, the reference-location
 * interactor, a ResourceReader and the view model's Parameters. No singleton, scope or releasable
 * flag is set, so Toothpick builds a fresh view model on each request and caches none.
 */
package com.zalsavel.feature.atmsandoffices.presentation.list;

import com.zalsavel.feature.atmsandoffices.domain.FetchNearestBankPointsInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetReferencePointLocationInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesListViewModel__Factory implements Factory<AtmsAndOfficesListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesListViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Each lookup can throw if the scope cannot supply the type. The exception then propagates and
    // no view model is created.
    FetchNearestBankPointsInteractor param1 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.FetchNearestBankPointsInteractor.class);
    GetReferencePointLocationInteractor param2 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetReferencePointLocationInteractor.class);
    ResourceReader param3 = scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Parameters is looked up like any other dependency, so the scope must be able to provide it
    // when the view model is requested.
    AtmsAndOfficesListViewModel.Parameters param4 = scope.getInstance(com.zalsavel.feature.atmsandoffices.presentation.list.AtmsAndOfficesListViewModel.Parameters.class);
    // The arguments are positional and must stay in the constructor's parameter order.
    return new AtmsAndOfficesListViewModel(param1, param2, param3, param4);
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
