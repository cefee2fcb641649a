/*
 * Builds a SelectRegistrationTypeFragment for Toothpick by pulling a SelectRegistrationTypeScope
 * from the requesting scope and passing it to the fragment's constructor. Every annotation flag
 * reports false and getTargetScope returns the scope it receives, so the fragment is created in
 * whatever scope asks for it, with no scoping or singleton rule of its own.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype;

import com.zalsavel.feature.gosuslugi.di.SelectRegistrationTypeScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectRegistrationTypeFragment__Factory implements Factory<SelectRegistrationTypeFragment> {
  @Override
  public SelectRegistrationTypeFragment createInstance(Scope scope) {
    SelectRegistrationTypeScope selectRegistrationTypeScope = getTargetScope(scope).getInstance(SelectRegistrationTypeScope.class);
    return new SelectRegistrationTypeFragment(selectRegistrationTypeScope);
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
