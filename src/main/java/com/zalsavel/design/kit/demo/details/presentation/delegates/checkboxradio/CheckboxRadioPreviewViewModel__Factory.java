/*
 * Supplies Toothpick with a CheckboxRadioPreviewViewModel built by its no-argument constructor.
 * The scope passed to createInstance is never read, so each call returns a new instance.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.checkboxradio;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckboxRadioPreviewViewModel__Factory implements Factory<CheckboxRadioPreviewViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckboxRadioPreviewViewModel createInstance(Scope scope) {
    CheckboxRadioPreviewViewModel checkboxRadioPreviewViewModel = new CheckboxRadioPreviewViewModel(
        );
    return checkboxRadioPreviewViewModel;
  }

  /**
   * The requesting scope is used unchanged as the target, since no scope annotation redirects the
   * binding.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five flags all report false, so the binding is marked neither singleton, releasable nor
   * scoped.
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
