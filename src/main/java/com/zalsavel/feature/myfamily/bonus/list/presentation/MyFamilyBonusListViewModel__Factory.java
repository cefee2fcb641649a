/*
 * Assembles MyFamilyBonusListViewModel from four dependencies resolved in order from the
 * requesting scope: the member-info interactor, the local list navigator, a ThreadScheduler and a
 * ResourceReader. They are passed to the constructor in that same order, so any change to the
 * constructor's parameters must be mirrored here. Nothing is cached; each request builds a new
 * view model and repeats the lookups.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation;

import com.zalsavel.feature.myfamily.bonus.list.domain.MemberInfoInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyBonusListViewModel__Factory implements Factory<MyFamilyBonusListViewModel> {
  @Override
  public MyFamilyBonusListViewModel createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  MemberInfoInteractor memberInfoInteractor = targetScope.getInstance(MemberInfoInteractor.class);
  // Resolved by interface type, so the view model receives whatever implementation the scope binds
  // for LocalMyFamilyBonusListNavigator.
  LocalMyFamilyBonusListNavigator localMyFamilyBonusListNavigator = targetScope.getInstance(LocalMyFamilyBonusListNavigator.class);
  ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
  ResourceReader resourcesReader = targetScope.getInstance(ResourceReader.class);
    return new MyFamilyBonusListViewModel(memberInfoInteractor,localMyFamilyBonusListNavigator,threadScheduler,resourcesReader);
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
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
