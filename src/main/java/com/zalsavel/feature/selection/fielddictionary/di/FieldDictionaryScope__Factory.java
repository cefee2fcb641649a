/*
 * Creates a FieldDictionaryScope each time Toothpick asks for one, using the Scope it gets from
 * the scope the request came through.
 */
package com.zalsavel.feature.selection.fielddictionary.di;

import toothpick.Factory;
import toothpick.Scope;

public final class FieldDictionaryScope__Factory implements Factory<FieldDictionaryScope> {
  @Override
  public FieldDictionaryScope createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup below runs in the same scope
    // that was passed to createInstance.
    Scope parentScope9 = getTargetScope(scope);

    Scope new_d_parentScope9 = parentScope9.getInstance(Scope.class);
    return new FieldDictionaryScope(new_d_parentScope9);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
