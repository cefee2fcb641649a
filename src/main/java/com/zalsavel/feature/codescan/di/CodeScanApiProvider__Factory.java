package com.zalsavel.feature.codescan.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for CodeScanApiProvider objects.
 */
@SuppressWarnings("rawtypes")
public final class CodeScanApiProvider__Factory implements Factory<CodeScanApiProvider> {

  /**
   * @param scope the current scope.
   * @return Returns the target scope for the class in this factory.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    // Without a scope annotation, the provider is built in whichever scope requests it.
    return scope;
  }

  /**
   * Creates a new {@link CodeScanApiProvider} with the ApiFactory taken from the target scope.
   *
   * @param scope the current scope
   * @return a new instance.
   */
  @SuppressWarnings({ "unchecked", "MethodParameterNamingConvention" })
  @Override
  public CodeScanApiProvider createInstance(Scope scope) {
    CodeScanApiProvider CodeScanApiProvider = null;
    // ApiFactory must be resolvable from that scope, or the injection fails.
    com.zalsavel.base.data.network.ApiFactory apiFactory = getTargetScope(scope).getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    CodeScanApiProvider = new CodeScanApiProvider(apiFactory);
    return CodeScanApiProvider;
  }

  /**
   * @return false
   */
  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, Toothpick caches nothing, so each request creates a new
    // CodeScanApiProvider.
    return false;
  }

  /**
   * @return false
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * @return false
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * @return false
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * @return false
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
