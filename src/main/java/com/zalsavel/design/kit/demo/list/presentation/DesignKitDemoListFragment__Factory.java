/*
 * Supplies Toothpick with a DesignKitDemoListFragment. It asks the target scope for a
 * DesignKitDemoListScope and passes it to the fragment's constructor, so the fragment starts with
 * its list scope already in hand. Every call builds a new fragment.
 */
package com.zalsavel.design.kit.demo.list.presentation;

import com.zalsavel.design.kit.demo.list.di.DesignKitDemoListScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignKitDemoListFragment__Factory implements Factory<DesignKitDemoListFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public DesignKitDemoListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in the target scope, which is the same as the incoming scope.
    DesignKitDemoListScope designKitDemoListScope = targetScope.getInstance(DesignKitDemoListScope.class);
    DesignKitDemoListFragment designKitDemoListFragment = new DesignKitDemoListFragment(
        designKitDemoListScope
        );
    return designKitDemoListFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flags are set for this binding.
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
