/*
 * Supplies AuthorizationAnalyticsHandlerImpl instances to Toothpick by fetching the Analytics
 * binding from the given scope and handing it to the constructor. The scope is used as passed, and
 * all annotation flags are false, so the factory itself asks for no singleton or scoped caching.
 */
package com.zalsavel.feature.authorization.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "MissingJavadoc", "deprecation", "UnnecessaryLocalVariable", "UnnecessaryQualifier"})
public final class AuthorizationAnalyticsHandlerImpl__Factory implements Factory<AuthorizationAnalyticsHandlerImpl> {
  @Override
  public AuthorizationAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope current_scope = getTargetScope(scope);
    // This is the handler's only dependency, and the scope's binding for Analytics decides which
    // implementation it receives.
    com.zalsavel.analytics.api.Analytics _analytics = (com.zalsavel.analytics.api.Analytics) current_scope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new AuthorizationAnalyticsHandlerImpl(_analytics);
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
