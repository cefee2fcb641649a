package com.zalsavel.feature.gosuslugi.analytics.selecttype;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the creation of {@link SelectRegistrationTypetAnalyticsHandlerImpl} instances.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "ParameterName",
    "PMD.UseUtilityClass",
})
public final class SelectRegistrationTypetAnalyticsHandlerImpl__Factory implements Factory<SelectRegistrationTypetAnalyticsHandlerImpl> {

  /**
   * Creates an instance of {@link SelectRegistrationTypetAnalyticsHandlerImpl}
   * following the injection annotations on the constructor.
   *
   * @param scope the current scope
   * @return an instance of {@link SelectRegistrationTypetAnalyticsHandlerImpl}
   */
  @Override
  public SelectRegistrationTypetAnalyticsHandlerImpl createInstance(final Scope scope) {
    // No scope redirection happens here: Analytics comes from the scope passed in or one of its
    // parents.
    final Scope targetScope = getTargetScope(scope);
    final com.zalsavel.analytics.api.Analytics analytics =
        (com.zalsavel.analytics.api.Analytics) targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    // A new handler is built on every request, since the singleton and releasable flags are all
    // false and nothing is cached.
    return new SelectRegistrationTypetAnalyticsHandlerImpl(analytics);
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasScopeAnnotation() {
    // False leaves the class unscoped, so any scope may create it.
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
