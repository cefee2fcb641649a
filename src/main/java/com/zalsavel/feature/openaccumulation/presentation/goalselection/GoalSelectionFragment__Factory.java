/*
 * Creates the GoalSelectionFragment for Toothpick by resolving one GoalSelectionScope object from
 * the requesting scope and handing it to the fragment's constructor. Like the other factories
 * here, it holds no state of its own between calls.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection;

import toothpick.Factory;
import toothpick.Scope;

public final class GoalSelectionFragment__Factory implements Factory<com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution starts in the scope returned by getTargetScope, which here is the caller's own
    // scope. A failure in this lookup propagates and no fragment is made.
    com.zalsavel.feature.openaccumulation.di.GoalSelectionScope param1 = (com.zalsavel.feature.openaccumulation.di.GoalSelectionScope) targetScope.getInstance(com.zalsavel.feature.openaccumulation.di.GoalSelectionScope.class);
    return new com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton or scope flag set, repeated requests produce separate fragments.
   */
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
}
