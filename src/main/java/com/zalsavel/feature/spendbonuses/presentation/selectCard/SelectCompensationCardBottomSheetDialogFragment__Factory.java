/*
 * Toothpick factory that builds SelectCompensationCardBottomSheetDialogFragment from a single
 * SelectCompensationCardScope taken from the given scope. It uses that scope as is and sets no
 * scope, singleton or releasable flags.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard;

import com.zalsavel.feature.spendbonuses.di.SelectCompensationCardScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCompensationCardBottomSheetDialogFragment__Factory implements Factory<SelectCompensationCardBottomSheetDialogFragment> {
  @Override public SelectCompensationCardBottomSheetDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The only constructor argument is resolved eagerly from the scope each time createInstance
    // runs. The fragment receives the exact object that the scope binds for
    // SelectCompensationCardScope.
    return new SelectCompensationCardBottomSheetDialogFragment(
        (SelectCompensationCardScope) targetScope.getInstance(SelectCompensationCardScope.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
