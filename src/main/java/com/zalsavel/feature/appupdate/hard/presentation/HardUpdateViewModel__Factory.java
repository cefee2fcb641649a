/*
 * Assembles a HardUpdateViewModel for Toothpick from four dependencies looked up in the requesting
 * scope: the update-info interactor, the update-notifications interactor, the local navigator and
 * the thread scheduler. No scope or singleton flag is set, so this factory keeps no instance and
 * each call builds a new view model from whatever that scope resolves.
 */
package com.zalsavel.feature.appupdate.hard.presentation;

import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor;
import com.zalsavel.feature.appupdate.common.domain.UpdateNotificationsInteractor;
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class HardUpdateViewModel__Factory implements Factory<HardUpdateViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public HardUpdateViewModel createInstance(Scope scope) {
    // Computed once and reused for all four lookups; it is simply the scope that was passed in.
    Scope targetScope = getTargetScope(scope);
    UpdateInfoInteractor updateInfoInteractor = targetScope.getInstance(UpdateInfoInteractor.class);
    UpdateNotificationsInteractor updateNotificationsInteractor = targetScope.getInstance(UpdateNotificationsInteractor.class);
    LocalAppUpdateNavigator localAppUpdateNavigator = targetScope.getInstance(LocalAppUpdateNavigator.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Argument order must match the view model's constructor, so a change to that constructor
    // needs the same change here.
    return new HardUpdateViewModel(updateInfoInteractor, updateNotificationsInteractor, localAppUpdateNavigator, threadScheduler);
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
