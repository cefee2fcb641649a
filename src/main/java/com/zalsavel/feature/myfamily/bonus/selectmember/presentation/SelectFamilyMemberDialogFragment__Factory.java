/*
 * Creates a SelectFamilyMemberDialogFragment for Toothpick and hands it the
 * SelectFamilyMemberScope resolved from the scope given to createInstance. Because getTargetScope
 * echoes its argument and all annotation flags are false, resolution happens in the caller's scope
 * and a new fragment is made on each call.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation;

import com.zalsavel.feature.myfamily.bonus.selectmember.di.SelectFamilyMemberScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectFamilyMemberDialogFragment__Factory implements Factory<SelectFamilyMemberDialogFragment> {
  @Override
  public SelectFamilyMemberDialogFragment createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The fragment receives its feature scope through the constructor, so that scope object must
    // already be bound before the fragment is requested.
    SelectFamilyMemberScope selectFamilyMemberScope = parentScope.getInstance(SelectFamilyMemberScope.class);
    return new SelectFamilyMemberDialogFragment(selectFamilyMemberScope);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
