/*
 * Builds an AppUpdateSlideWidget for Toothpick, resolving the app update feature, the thread
 * scheduler and the local update navigator from the requesting scope and passing them to the
 * widget's constructor. All annotation flags are false, so this factory caches no instance.
 */
package com.zalsavel.feature.appupdate.soft.presentation;

import com.zalsavel.feature.api.appupdate.AppUpdateFeature;
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateSlideWidget__Factory implements Factory<AppUpdateSlideWidget> {
  @Override
  @SuppressWarnings("unchecked")
  public AppUpdateSlideWidget createInstance(Scope scope) {
    // The scope passed in is used as is, since getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    AppUpdateFeature appUpdateFeature = targetScope.getInstance(AppUpdateFeature.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    LocalAppUpdateNavigator localAppUpdateNavigator = targetScope.getInstance(LocalAppUpdateNavigator.class);
    // The order of feature, scheduler, navigator must match the widget's constructor; it differs
    // from the order HardUpdateViewModel__Factory uses.
    return new AppUpdateSlideWidget(appUpdateFeature, threadScheduler, localAppUpdateNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
