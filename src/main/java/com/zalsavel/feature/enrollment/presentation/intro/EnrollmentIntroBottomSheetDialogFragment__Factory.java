/*
 * Builds the intro bottom-sheet fragment for Toothpick. createInstance asks the scope it receives
 * for an EnrollmentIntroScope and passes it to the fragment's one-argument constructor.
 * getTargetScope returns that scope unchanged, so the lookup runs in the caller's scope.
 */
package com.zalsavel.feature.enrollment.presentation.intro;

import com.zalsavel.feature.enrollment.di.EnrollmentIntroScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentIntroBottomSheetDialogFragment__Factory implements Factory<EnrollmentIntroBottomSheetDialogFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public EnrollmentIntroBottomSheetDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnrollmentIntroScope param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.di.EnrollmentIntroScope.class);
    return new EnrollmentIntroBottomSheetDialogFragment(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four after it are all false, so the fragment is not cached as a singleton or
   * bound to an annotated scope.
   */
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
