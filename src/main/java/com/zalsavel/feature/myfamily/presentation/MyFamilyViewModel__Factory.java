/*
 * Creates a MyFamilyViewModel for Toothpick by resolving six dependencies from the requesting
 * scope: the family and invites interactors, the member-profile check interactor, a thread
 * scheduler, a resource reader and the local family navigator. The resolved objects go straight
 * into the constructor in a fixed order. All annotation queries return false, so the view model
 * gets no scope, singleton or releasable handling.
 */
package com.zalsavel.feature.myfamily.presentation;

import com.zalsavel.feature.myfamily.domain.CheckMemberProfileInteractor;
import com.zalsavel.feature.myfamily.domain.MyFamilyInteractor;
import com.zalsavel.feature.myfamily.domain.MyFamilyInvitesInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "SpellCheckingInspection"})
public final class MyFamilyViewModel__Factory implements Factory<MyFamilyViewModel> {
  @Override
  public MyFamilyViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MyFamilyInteractor myFamilyInteractor = targetScope.getInstance(MyFamilyInteractor.class);
    // The binding is looked up by the CheckMemberProfileInteractor type; the local variable name
    // does not change which object is resolved.
    CheckMemberProfileInteractor updateMemberProfileInteractor = targetScope.getInstance(CheckMemberProfileInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    MyFamilyInvitesInteractor myInvitesInteractor = targetScope.getInstance(MyFamilyInvitesInteractor.class);
    ResourceReader resourcesReader = targetScope.getInstance(ResourceReader.class);
    LocalFamilyNavigator navigator = targetScope.getInstance(LocalFamilyNavigator.class);
    // Argument order must match the constructor: family interactor, profile check, scheduler,
    // invites interactor, resources, navigator.
    return new MyFamilyViewModel(myFamilyInteractor, updateMemberProfileInteractor, threadScheduler, myInvitesInteractor, resourcesReader, navigator);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope targetScope) {
    return targetScope;
  }
}
