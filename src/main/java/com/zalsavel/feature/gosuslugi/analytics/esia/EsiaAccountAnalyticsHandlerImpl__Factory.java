package com.zalsavel.feature.gosuslugi.analytics.esia;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the creation of {@link EsiaAccountAnalyticsHandlerImpl} instances.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "ParameterName",
    "PMD.UseUtilityClass",
})
public final class EsiaAccountAnalyticsHandlerImpl__Factory implements Factory<EsiaAccountAnalyticsHandlerImpl> {

  /**
   * Creates an instance of {@link EsiaAccountAnalyticsHandlerImpl}
   * following the injection annotations on the constructor.
   *
   * @param scope the current scope
   * @return an instance of {@link EsiaAccountAnalyticsHandlerImpl}
   */
  @Override
  public EsiaAccountAnalyticsHandlerImpl createInstance(final Scope scope) {
    // The target scope is the caller's own scope, so Analytics is looked up there or in its parent
    // scopes.
    final Scope targetScope = getTargetScope(scope);
    final com.zalsavel.analytics.api.Analytics analytics =
        (com.zalsavel.analytics.api.Analytics) targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    // Each call builds a new handler, because every flag below is false and the scope keeps no
    // cached instance.
    return new EsiaAccountAnalyticsHandlerImpl(analytics);
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasScopeAnnotation() {
    // False means the class is unscoped and can be built in whatever scope asks for it.
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope;
  }
}
