/*
 * Creates ConditionDetailsBottomSheetDialog through Toothpick, passing it the
 * ConditionDetailsScope resolved from the requesting scope. No flag is set, so each request builds
 * a new dialog.
 */
package com.zalsavel.feature.loyalty.presentation;

import com.zalsavel.feature.loyalty.di.ConditionDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ConditionDetailsBottomSheetDialog__Factory implements Factory<ConditionDetailsBottomSheetDialog> {
  @Override
  public ConditionDetailsBottomSheetDialog createInstance(Scope scope) {
    // The dialog receives its scope wrapper at construction, so that wrapper has to be resolvable
    // before the dialog can be created.
    ConditionDetailsScope conditionDetailsScope = getTargetScope(scope).getInstance(ConditionDetailsScope.class);
    return new ConditionDetailsBottomSheetDialog(conditionDetailsScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
