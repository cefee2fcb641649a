/*
 * Builds a LocalAppUpdateNavigatorImpl for the Toothpick injector from the current Activity, a
 * lazily resolved NavController and the GlobalBuildConfig, all taken from the requesting scope.
 * Every annotation flag reports false, so the navigator is not marked singleton or scoped.
 */
package com.zalsavel.feature.appupdate.common.presentation;

import android.app.Activity;

import androidx.navigation.NavController;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAppUpdateNavigatorImpl__Factory implements Factory<LocalAppUpdateNavigatorImpl> {
  @Override
  public LocalAppUpdateNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    // getLazy defers the NavController lookup until the navigator first calls get on it. This lets
    // the navigator be built before the NavController is first needed.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    return new LocalAppUpdateNavigatorImpl(activity, navControllerLazy, globalBuildConfig);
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
