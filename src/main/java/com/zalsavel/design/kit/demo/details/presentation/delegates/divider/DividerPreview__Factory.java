/*
 * Supplies Toothpick with a DividerPreview. Its only dependency, a FragmentScope, is fetched from
 * the target scope and handed to the constructor, and each call produces a new object.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.divider;

import com.zalsavel.base.presentation.di.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DividerPreview__Factory implements Factory<DividerPreview> {
  @Override
  @SuppressWarnings("unchecked")
  public DividerPreview createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup happens in the target scope, which here is the same scope that was passed in.
    FragmentScope fragmentScope = targetScope.getInstance(FragmentScope.class);
    DividerPreview dividerPreview = new DividerPreview(
        fragmentScope
        );
    return dividerPreview;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flag is set, which leaves the binding unscoped and non-singleton.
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
