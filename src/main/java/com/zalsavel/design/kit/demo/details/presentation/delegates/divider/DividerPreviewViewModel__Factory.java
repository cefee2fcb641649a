/*
 * Supplies Toothpick with a DividerPreviewViewModel made by its no-argument constructor. Nothing
 * is looked up in the scope, and every call yields a fresh instance.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.divider;

import toothpick.Factory;
import toothpick.Scope;

public final class DividerPreviewViewModel__Factory implements Factory<DividerPreviewViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public DividerPreviewViewModel createInstance(Scope scope) {
    DividerPreviewViewModel dividerPreviewViewModel = new DividerPreviewViewModel(
        );
    return dividerPreviewViewModel;
  }

  /**
   * Keeps the incoming scope as the target because no scope annotation applies.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below is also false, so no singleton or releasable handling is requested.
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
