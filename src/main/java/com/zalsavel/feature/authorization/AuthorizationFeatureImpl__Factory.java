/*
 * Creates an AuthorizationFeatureImpl for Toothpick from a single dependency, an
 * AuthorizationFeatureScope looked up in the scope passed to createInstance. The target scope is
 * the incoming one. Every annotation flag reports false, so the factory declares no singleton,
 * releasable or scoping behaviour of its own.
 */
package com.zalsavel.feature.authorization;

import com.zalsavel.feature.authorization.di.AuthorizationFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "MissingJavadoc", "deprecation", "UnnecessaryLocalVariable", "UnnecessaryQualifier"})
public final class AuthorizationFeatureImpl__Factory implements Factory<AuthorizationFeatureImpl> {
  @Override
  public AuthorizationFeatureImpl createInstance(Scope scope) {
    Scope current_scope = getTargetScope(scope);
    // If this lookup throws, no AuthorizationFeatureImpl is constructed.
    AuthorizationFeatureScope _authorizationFeatureScope = (AuthorizationFeatureScope) current_scope.getInstance(AuthorizationFeatureScope.class);
    return new AuthorizationFeatureImpl(_authorizationFeatureScope);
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
