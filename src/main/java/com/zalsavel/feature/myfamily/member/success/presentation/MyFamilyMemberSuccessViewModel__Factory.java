/*
 * Creates a MyFamilyMemberSuccessViewModel for Toothpick from two dependencies resolved in the
 * requesting scope: the fragment arguments and the local navigator. All annotation flags are
 * false, so no scoping is attached.
 */
package com.zalsavel.feature.myfamily.member.success.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "SpellCheckingInspection"})
public final class MyFamilyMemberSuccessViewModel__Factory implements Factory<MyFamilyMemberSuccessViewModel> {
  @Override
  public MyFamilyMemberSuccessViewModel createInstance(Scope scope) {
    // The target scope is computed once and reused for both lookups; since getTargetScope returns
    // its input, both resolve in the scope passed in.
    Scope targetScope = getTargetScope(scope);
    MyFamilyMemberSuccessFragmentArgs args = targetScope.getInstance(MyFamilyMemberSuccessFragmentArgs.class);
    MyFamilyMemberSuccessLocalNavigator navigator = targetScope.getInstance(MyFamilyMemberSuccessLocalNavigator.class);
    return new MyFamilyMemberSuccessViewModel(args, navigator);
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
