/*
 * Builds ThanksViewModel for Toothpick by fetching its five collaborators from the resolving
 * scope: a resource reader, the get and thank employee interactors, the local thanks navigator and
 * the analytics sender. The navigator is requested by its LocalThanksNavigator type, so the scope
 * must bind that type to a concrete class such as LocalThanksNavigatorImpl. All annotation flags
 * are false and getTargetScope returns the scope unchanged.
 */
package com.zalsavel.feature.thanks.presentation;

import com.zalsavel.feature.thanks.domain.GetEmployeeInteractor;
import com.zalsavel.feature.thanks.domain.ThankEmployeeInteractor;
import com.zalsavel.legacy.app.analytics.thanks.ThanksAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ThanksViewModel__Factory implements Factory<ThanksViewModel> {
  @Override
  public ThanksViewModel createInstance(Scope scope) {
    // Lookups run in constructor argument order; the first one that throws stops the rest, so no
    // view model is built with a partial set of dependencies.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetEmployeeInteractor getEmployeeInteractor = targetScope.getInstance(GetEmployeeInteractor.class);
    ThankEmployeeInteractor thankEmployeeInteractor = targetScope.getInstance(ThankEmployeeInteractor.class);
    LocalThanksNavigator localNavigator = targetScope.getInstance(LocalThanksNavigator.class);
    ThanksAnalyticsSender analyticsSender = targetScope.getInstance(ThanksAnalyticsSender.class);
    return new ThanksViewModel(resourceReader, getEmployeeInteractor, thankEmployeeInteractor, localNavigator, analyticsSender);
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
  public boolean hasScopeAnnotation() {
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
}
