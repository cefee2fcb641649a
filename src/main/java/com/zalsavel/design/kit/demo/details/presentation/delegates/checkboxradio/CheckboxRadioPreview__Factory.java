/*
 * Supplies Toothpick with a CheckboxRadioPreview. createInstance resolves the target scope, pulls
 * a FragmentScope from it and passes that to the constructor, producing a new object on each call.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.checkboxradio;

import com.zalsavel.base.presentation.di.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckboxRadioPreview__Factory implements Factory<CheckboxRadioPreview> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckboxRadioPreview createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The FragmentScope is resolved from the target scope, which is the incoming scope itself,
    // before construction begins.
    FragmentScope fragmentScope = targetScope.getInstance(FragmentScope.class);
    CheckboxRadioPreview checkboxRadioPreview = new CheckboxRadioPreview(
        fragmentScope
        );
    return checkboxRadioPreview;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so the binding carries no singleton, releasable or scope
   * marking.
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
