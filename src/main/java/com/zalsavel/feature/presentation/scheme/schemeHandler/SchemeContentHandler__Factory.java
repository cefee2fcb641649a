/*
 * Builds a SchemeContentHandler for Toothpick: createInstance asks the scope for an
 * InternalSchemeFieldValidator and passes it to the constructor. The scope passed in is also the
 * target scope, and all five annotation flags are false, so the handler is unscoped and each
 * lookup builds a new one.
 */
package com.zalsavel.feature.presentation.scheme.schemeHandler;

import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class SchemeContentHandler__Factory implements Factory<SchemeContentHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public SchemeContentHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InternalSchemeFieldValidator param1 = (InternalSchemeFieldValidator)targetScope.getInstance(InternalSchemeFieldValidator.class);
    return new SchemeContentHandler(param1
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
