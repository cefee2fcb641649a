/*
 * Builds MyFamilyMemberProfileViewModel for Toothpick from six dependencies, all resolved eagerly
 * from the same scope: the fragment's navigation arguments, the member and delete-family
 * interactors, a thread scheduler, the local navigator and a resource reader. The scope is used
 * unchanged and every annotation flag is false, so each call builds a new view model with no
 * caching. The navigator is requested by its LocalMyFamilyProfileNavigator interface, so whichever
 * binding the scope holds for that interface decides the implementation, for example one made by
 * LocalMyFamilyProfileNavigatorImpl__Factory. The arguments are passed in the constructor's
 * declared order.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation;

import com.zalsavel.feature.myfamily.member.profile.domain.DeleteMyFamilyInteractor;
import com.zalsavel.feature.myfamily.member.profile.domain.MemberInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyMemberProfileViewModel__Factory implements Factory<MyFamilyMemberProfileViewModel> {
  @Override
  public MyFamilyMemberProfileViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MyFamilyMemberProfileFragmentArgs myFamilyMemberProfileFragmentArgs0 = targetScope.getInstance(MyFamilyMemberProfileFragmentArgs.class);
    MemberInteractor memberInteractor1 = targetScope.getInstance(MemberInteractor.class);
    DeleteMyFamilyInteractor deleteMyFamilyInteractor2 = targetScope.getInstance(DeleteMyFamilyInteractor.class);
    ThreadScheduler threadScheduler3 = targetScope.getInstance(ThreadScheduler.class);
    LocalMyFamilyProfileNavigator localMyFamilyProfileNavigator4 = targetScope.getInstance(LocalMyFamilyProfileNavigator.class);
    ResourceReader resourceReader5 = targetScope.getInstance(ResourceReader.class);
    return new MyFamilyMemberProfileViewModel(myFamilyMemberProfileFragmentArgs0, memberInteractor1, deleteMyFamilyInteractor2, threadScheduler3, localMyFamilyProfileNavigator4, resourceReader5);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
