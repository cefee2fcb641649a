/*
 * Builds LocalNewYearReportCoordinator for Toothpick from three values taken from the requesting
 * scope: a FragmentActivity, a NewYearReportNavigator and a NavController wrapped in Lazy. The
 * activity and navigator are resolved immediately, in that order, before the constructor runs. All
 * flag methods return false, so no scope, singleton or releasable behavior is declared.
 */
package com.zalsavel.feature.newyear.report.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.newyearreport.NewYearReportNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalNewYearReportCoordinator__Factory implements Factory<LocalNewYearReportCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalNewYearReportCoordinator createInstance(Scope scope) {
    // Each dependency below comes from the scope passed in, since getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    NewYearReportNavigator navigator = targetScope.getInstance(NewYearReportNavigator.class);
    // getLazy defers resolving the NavController until the coordinator first calls get on the
    // Lazy, so the controller need not be ready when the coordinator is built; the Lazy is
    // untyped, which is why the method suppresses unchecked warnings.
    Lazy navController = targetScope.getLazy(NavController.class);
    return new LocalNewYearReportCoordinator(activity, navigator, navController);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
