/*
 * Toothpick factory for SpendBonusesFragment: it resolves a SpendBonusesScope and a ResourceReader
 * from the given scope and hands both to the fragment's constructor. The incoming scope is used
 * unchanged, and every annotation flag is false.
 */
package com.zalsavel.feature.spendbonuses.presentation;

import com.zalsavel.feature.spendbonuses.di.SpendBonusesScope;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class SpendBonusesFragment__Factory implements Factory<SpendBonusesFragment> {
  @Override public SpendBonusesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments must stay in this order to match the fragment constructor. Both are fetched
    // eagerly each time createInstance runs.
    return new SpendBonusesFragment(
        (SpendBonusesScope) targetScope.getInstance(SpendBonusesScope.class),(ResourceReader) targetScope.getInstance(ResourceReader.class));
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
