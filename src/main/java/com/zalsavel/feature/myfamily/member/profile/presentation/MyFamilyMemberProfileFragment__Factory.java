/*
 * Builds a MyFamilyMemberProfileFragment for Toothpick by resolving the feature's
 * MyFamilyMemberProfileScope from the requesting scope and passing it to the constructor. The
 * scope is used as given and no singleton, release or scope flag is set, so each call creates a
 * new fragment.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation;

import com.zalsavel.feature.myfamily.member.profile.di.MyFamilyMemberProfileScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyMemberProfileFragment__Factory implements Factory<MyFamilyMemberProfileFragment> {
  @Override
  public MyFamilyMemberProfileFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved eagerly when the fragment is built, not through a Lazy as the navigator factory
    // does.
    MyFamilyMemberProfileScope myFamilyMemberProfileScope0 = targetScope.getInstance(MyFamilyMemberProfileScope.class);
    return new MyFamilyMemberProfileFragment(myFamilyMemberProfileScope0);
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
