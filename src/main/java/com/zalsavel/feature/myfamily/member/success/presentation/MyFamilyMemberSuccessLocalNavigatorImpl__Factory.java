/*
 * Creates a MyFamilyMemberSuccessLocalNavigatorImpl for Toothpick, wrapping the MyFamilyNavigator
 * resolved from the requesting scope. All annotation flags are false, so each creation is left
 * unscoped.
 */
package com.zalsavel.feature.myfamily.member.success.presentation;

import com.zalsavel.app.myfamily.MyFamilyNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "SpellCheckingInspection"})
public final class MyFamilyMemberSuccessLocalNavigatorImpl__Factory implements Factory<MyFamilyMemberSuccessLocalNavigatorImpl> {
  @Override
  public MyFamilyMemberSuccessLocalNavigatorImpl createInstance(Scope scope) {
    // getTargetScope returns the scope it receives, so the MyFamilyNavigator lookup runs in the
    // same scope the navigator is requested from, and that scope has to provide one.
    MyFamilyNavigator parentNavigator = getTargetScope(scope).getInstance(MyFamilyNavigator.class);
    return new MyFamilyMemberSuccessLocalNavigatorImpl(parentNavigator);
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
