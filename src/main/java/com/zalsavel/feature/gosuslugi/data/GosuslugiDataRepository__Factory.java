package com.zalsavel.feature.gosuslugi.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the creation of {@link GosuslugiDataRepository} instances.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "ParameterName",
    "PMD.UseUtilityClass",
})
public final class GosuslugiDataRepository__Factory implements Factory<GosuslugiDataRepository> {

  /**
   * Creates an instance of {@link GosuslugiDataRepository}
   * following the injection annotations on the constructor.
   *
   * @param scope the current scope
   * @return an instance of {@link GosuslugiDataRepository}
   */
  @Override
  public GosuslugiDataRepository createInstance(final Scope scope) {
    // The scope passed in is used unchanged, so GosuslugiApi must be reachable from it or from a
    // parent scope.
    final Scope targetScope = getTargetScope(scope);
    final com.zalsavel.feature.gosuslugi.data.network.GosuslugiApi gosuslugiApi =
        (com.zalsavel.feature.gosuslugi.data.network.GosuslugiApi) targetScope.getInstance(com.zalsavel.feature.gosuslugi.data.network.GosuslugiApi.class);
    // A new repository on every call: with all flags false, the scope does not cache or share the
    // instance.
    return new GosuslugiDataRepository(gosuslugiApi);
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasScopeAnnotation() {
    // False marks the class as unscoped, so it can be built in any scope.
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
