/*
 * Supplies LocalEditCommonTemplateNavigator instances to Toothpick, built around the
 * FragmentActivity resolved from the requesting scope.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalEditCommonTemplateNavigator__Factory implements Factory<LocalEditCommonTemplateNavigator> {
  @Override
  public LocalEditCommonTemplateNavigator createInstance(Scope scope) {
    // The scope or one of its parents must bind FragmentActivity;
    // EditCommonTemplateViewModel__Factory reaches this lookup when it requests the navigator.
    FragmentActivity activity = getTargetScope(scope).getInstance(FragmentActivity.class);
    return new LocalEditCommonTemplateNavigator(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used unchanged, since no scope annotation redirects creation
    // elsewhere.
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
}
