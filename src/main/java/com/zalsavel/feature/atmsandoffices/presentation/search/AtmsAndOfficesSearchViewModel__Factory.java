/*
 * Builds the search view model from six dependencies resolved in the supplied scope: interactors
 * for recent successful queries, recently viewed offices and ATMs, search and user location, a
 * ResourceReader, and the search fragment's arguments. The values are fetched in constructor order
 * and passed by position. All annotation flags return false, so no instance is cached and
 * resolution stays in the scope the caller provides.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search;

import com.zalsavel.feature.atmsandoffices.domain.GetRecentSuccessfulAtmsAndOfficesQueriesInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetRecentViewedOfficesAndAtmsInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor;
import com.zalsavel.feature.atmsandoffices.domain.SearchAtmsAndOfficesInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesSearchViewModel__Factory implements Factory<AtmsAndOfficesSearchViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesSearchViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetRecentSuccessfulAtmsAndOfficesQueriesInteractor param1 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetRecentSuccessfulAtmsAndOfficesQueriesInteractor.class);
    GetRecentViewedOfficesAndAtmsInteractor param2 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetRecentViewedOfficesAndAtmsInteractor.class);
    SearchAtmsAndOfficesInteractor param3 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.SearchAtmsAndOfficesInteractor.class);
    // The map view model asks for this same GetUserLocationInteractor type. Whether the two get
    // one shared object depends on how the scope binds the type, not on this factory.
    GetUserLocationInteractor param4 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor.class);
    ResourceReader param5 = scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The fragment arguments are resolved like any other dependency, so the scope must already
    // hold them before the view model is created.
    AtmsAndOfficesSearchFragmentArgs param6 = scope.getInstance(com.zalsavel.feature.atmsandoffices.presentation.search.AtmsAndOfficesSearchFragmentArgs.class);
    return new AtmsAndOfficesSearchViewModel(param1, param2, param3, param4, param5, param6);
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
