/*
 * Builds CodeScanFragment for Toothpick by resolving a CodeScanScope from the requesting scope and
 * passing it to the fragment's constructor.
 */
package com.zalsavel.feature.codescan.presentation;

import com.zalsavel.feature.codescan.di.CodeScanScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CodeScanFragment__Factory implements Factory<CodeScanFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CodeScanFragment createInstance(Scope scope) {
    // The fragment receives CodeScanScope through its constructor, so the requesting scope must
    // already bind CodeScanScope when the fragment is created.
    CodeScanScope codeScanScope = getTargetScope(scope).getInstance(CodeScanScope.class);
    return new CodeScanFragment(codeScanScope);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All flags return false, so each request creates a new fragment rather than reusing a cached
   * one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
