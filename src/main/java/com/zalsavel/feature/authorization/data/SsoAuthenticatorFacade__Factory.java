/*
 * Produces an SsoAuthenticatorFacade for Toothpick from two scope bindings, the
 * AuthorizationFeature and the SessionStorage, passed to the constructor in that order. The
 * incoming scope is used as the target, and all annotation flags report false, so the factory
 * requests no singleton or scoped instance itself.
 */
package com.zalsavel.feature.authorization.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "MissingJavadoc", "deprecation", "UnnecessaryLocalVariable", "UnnecessaryQualifier"})
public final class SsoAuthenticatorFacade__Factory implements Factory<SsoAuthenticatorFacade> {
  @Override
  public SsoAuthenticatorFacade createInstance(Scope scope) {
    Scope current_scope = getTargetScope(scope);
    // The facade receives the AuthorizationFeature interface binding, so whichever implementation
    // the scope binds is the one injected.
    com.zalsavel.feature.api.authorization.AuthorizationFeature _authorizationFeature = (com.zalsavel.feature.api.authorization.AuthorizationFeature) current_scope.getInstance(com.zalsavel.feature.api.authorization.AuthorizationFeature.class);
    com.zalsavel.feature.data.storage.session.SessionStorage _sessionStorage = (com.zalsavel.feature.data.storage.session.SessionStorage) current_scope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    return new SsoAuthenticatorFacade(_authorizationFeature, _sessionStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
