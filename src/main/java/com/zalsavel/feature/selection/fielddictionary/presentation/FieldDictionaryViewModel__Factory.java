/*
 * Creates a FieldDictionaryViewModel from two dependencies resolved in the requesting scope: the
 * screen's FieldDictionaryFragmentArgs and a SetSelectedItemInteractor. Every flag is false, so
 * each call returns a new view model instead of a cached one.
 */
package com.zalsavel.feature.selection.fielddictionary.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class FieldDictionaryViewModel__Factory implements Factory<FieldDictionaryViewModel> {
  @Override
  public FieldDictionaryViewModel createInstance(Scope scope) {
    Scope parentScope5 = getTargetScope(scope);

    com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryFragmentArgs new_d_parentScope4 = parentScope5.getInstance(com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryFragmentArgs.class);
    // When the interactor is unbound, it comes from SetSelectedItemInteractor__Factory, giving a
    // new interactor over the scope's SelectedPointStorage.
    com.zalsavel.feature.selection.fielddictionary.domain.SetSelectedItemInteractor new_d_parentScope3 = parentScope5.getInstance(com.zalsavel.feature.selection.fielddictionary.domain.SetSelectedItemInteractor.class);
    // The arguments follow the constructor order: args first, then the interactor.
    return new FieldDictionaryViewModel(new_d_parentScope4, new_d_parentScope3);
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
