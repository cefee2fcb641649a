/*
 * Creates a FieldDictionaryFragment from the FieldDictionaryScope found in the requesting scope,
 * so the fragment can only be built where that type can be resolved.
 */
package com.zalsavel.feature.selection.fielddictionary.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class FieldDictionaryFragment__Factory implements Factory<FieldDictionaryFragment> {
  @Override
  public FieldDictionaryFragment createInstance(Scope scope) {
    Scope parentScope8 = getTargetScope(scope);

    // When FieldDictionaryScope has no explicit binding, Toothpick builds it through
    // FieldDictionaryScope__Factory, which reads a Scope from this same scope, so each new
    // fragment gets a new FieldDictionaryScope.
    com.zalsavel.feature.selection.fielddictionary.di.FieldDictionaryScope new_d_parentScope7 = parentScope8.getInstance(com.zalsavel.feature.selection.fielddictionary.di.FieldDictionaryScope.class);
    return new FieldDictionaryFragment(new_d_parentScope7);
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
