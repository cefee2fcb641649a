/*
 * Creates a MyFamilyMemberSuccessFragment for Toothpick by resolving a SuccessScope from the
 * requesting scope and handing it to the fragment's constructor. Every annotation query answers
 * false, so the injector attaches no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.myfamily.member.success.presentation;

import com.zalsavel.feature.myfamily.member.success.di.SuccessScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "SpellCheckingInspection"})
public final class MyFamilyMemberSuccessFragment__Factory implements Factory<MyFamilyMemberSuccessFragment> {
  @Override
  public MyFamilyMemberSuccessFragment createInstance(Scope scope) {
    // The SuccessScope has to be resolvable from the scope passed in, since the fragment cannot be
    // built without it.
    SuccessScope parentScope = getTargetScope(scope).getInstance(SuccessScope.class);
    return new MyFamilyMemberSuccessFragment(parentScope);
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
