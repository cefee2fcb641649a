/*
 * Creates an SsoAuthenticator for Toothpick from one dependency, an SsoAuthenticatorFacade
 * resolved in the given scope. The scope is used as passed, and every annotation flag is false.
 */
package com.zalsavel.feature.authorization.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "MissingJavadoc", "deprecation", "UnnecessaryLocalVariable", "UnnecessaryQualifier"})
public final class SsoAuthenticator__Factory implements Factory<SsoAuthenticator> {
  @Override
  public SsoAuthenticator createInstance(Scope scope) {
    Scope current_scope = getTargetScope(scope);
    // Resolving the facade here may itself create a facade and run that facade's own lookups,
    // depending on how the scope binds it.
    com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade _ssoAuthenticatorFacade = (com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade) current_scope.getInstance(com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade.class);
    return new SsoAuthenticator(_ssoAuthenticatorFacade);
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
