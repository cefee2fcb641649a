/*
 * Builds a FileCache for the Toothpick injector by fetching the Android Context from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class FileCache__Factory implements Factory<FileCache> {
  @Override
  public FileCache createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the Context comes from whichever scope
    // asked for the FileCache.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new FileCache(context);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
