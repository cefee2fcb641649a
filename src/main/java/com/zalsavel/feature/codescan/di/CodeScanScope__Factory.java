package com.zalsavel.feature.codescan.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for CodeScanScope objects.
 */
@SuppressWarnings("rawtypes")
public final class CodeScanScope__Factory implements Factory<CodeScanScope> {

  /**
   * @param scope the current scope.
   * @return Returns the target scope for the class in this factory.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    // Without a scope annotation, the object is built in whichever scope requests it.
    return scope;
  }

  /**
   * Creates a new {@link CodeScanScope} with the {@link Scope} taken from the target scope.
   *
   * @param scope the current scope
   * @return a new instance.
   */
  @SuppressWarnings({ "unchecked", "MethodParameterNamingConvention" })
  @Override
  public CodeScanScope createInstance(Scope scope) {
    CodeScanScope CodeScanScope = null;
    // Resolving Scope.class yields the Scope bound in the requesting scope, so the new object is
    // tied to the scope it was created from.
    Scope toothpickScope = getTargetScope(scope).getInstance(Scope.class);
    CodeScanScope = new CodeScanScope(toothpickScope);
    return CodeScanScope;
  }

  /**
   * @return false
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
    // Not a singleton, so each request builds a new CodeScanScope around that scope.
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
