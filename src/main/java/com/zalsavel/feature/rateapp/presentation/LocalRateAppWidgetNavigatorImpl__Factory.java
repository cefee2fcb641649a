/*
 * Assembles a LocalRateAppWidgetNavigatorImpl for Toothpick from three bindings: the hosting
 * FragmentActivity, a RootNavigator and the GlobalBuildConfig. The requesting scope must be able
 * to resolve all three, because the navigator is constructed only after every lookup has returned.
 */
package com.zalsavel.feature.rateapp.presentation;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ClassNewInstance", "MissingPermission", "ResourceType", "UnusedReturnValue", "Convert2Lambda"})
public final class LocalRateAppWidgetNavigatorImpl__Factory implements Factory<LocalRateAppWidgetNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public LocalRateAppWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor-argument order. An exception from any of them stops creation
    // before the navigator exists.
    FragmentActivity fragmentActivity = targetScope.getInstance(FragmentActivity.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    return new LocalRateAppWidgetNavigatorImpl(fragmentActivity, rootNavigator, globalBuildConfig);
  }

  // Dependencies come from the caller's scope as given, not from a parent or child scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // This and the flags below all return false, so the factory requests no singleton caching or
  // releasable handling for the navigator.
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
