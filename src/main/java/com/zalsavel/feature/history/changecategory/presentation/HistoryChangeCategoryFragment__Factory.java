/*
 * Produces HistoryChangeCategoryFragment for Toothpick, injecting a HistoryChangeCategoryScope
 * resolved from the requesting scope into its constructor. The caller's scope is returned as the
 * target and no annotation flag is set.
 */
package com.zalsavel.feature.history.changecategory.presentation;

import com.zalsavel.feature.history.changecategory.di.HistoryChangeCategoryScope;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryChangeCategoryFragment__Factory implements Factory<HistoryChangeCategoryFragment> {
  @Override
  public HistoryChangeCategoryFragment createInstance(Scope scope) {
    // When HistoryChangeCategoryScope is resolved through its own factory, that factory first
    // looks up a Scope instance, so that lookup happens before the fragment is constructed.
    HistoryChangeCategoryScope historyChangeCategoryScope = getTargetScope(scope).getInstance(HistoryChangeCategoryScope.class);
    return new HistoryChangeCategoryFragment(historyChangeCategoryScope);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
