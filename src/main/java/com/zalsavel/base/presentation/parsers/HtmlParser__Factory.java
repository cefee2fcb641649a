/*
 * Tells the Toothpick injector how to build HtmlParser: each createInstance call returns a new
 * HtmlParser, and it takes nothing from the scope.
 */
package com.zalsavel.base.presentation.parsers;

import toothpick.Factory;
import toothpick.Scope;

public final class HtmlParser__Factory implements Factory<HtmlParser> {
  @Override
  public HtmlParser createInstance(Scope scope) {
    return new HtmlParser();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is returned unchanged, and every flag below reports no scope, singleton
    // or releasable annotation.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
