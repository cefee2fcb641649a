/*
 * Builds an InternalSchemeFieldValidator for Toothpick by fetching a ResourceReader from the given
 * scope and handing it to the constructor. getTargetScope keeps the caller's scope, and every
 * annotation flag is false, so the validator is neither cached nor tied to a scope and each
 * request yields a fresh instance.
 */
package com.zalsavel.feature.presentation.scheme.validation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalSchemeFieldValidator__Factory implements Factory<InternalSchemeFieldValidator> {
  @Override
  @SuppressWarnings("unchecked")
  public InternalSchemeFieldValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourceReader param1 = (ResourceReader)targetScope.getInstance(ResourceReader.class);
    return new InternalSchemeFieldValidator(param1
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
