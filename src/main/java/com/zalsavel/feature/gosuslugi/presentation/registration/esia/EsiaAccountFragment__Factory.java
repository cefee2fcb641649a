/*
 * Constructs an EsiaAccountFragment with an EsiaAccountScope taken from the injecting scope. That
 * scope type must therefore be bound, or buildable, somewhere in the scope chain before the
 * fragment is requested. The flags report no annotations.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia;

import com.zalsavel.feature.gosuslugi.di.EsiaAccountScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class EsiaAccountFragment__Factory implements Factory<EsiaAccountFragment> {
  @Override
  public EsiaAccountFragment createInstance(Scope scope) {
    // The resolved EsiaAccountScope is passed straight to the constructor, and a new fragment is
    // created on every call.
    EsiaAccountScope parentScope = getTargetScope(scope).getInstance(EsiaAccountScope.class);
    return new EsiaAccountFragment(parentScope);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
