/*
 * Builds a CodeScanInMemoryStorage when a Toothpick scope requests one, resolving the
 * SessionMemory it wraps from that scope first.
 */
package com.zalsavel.feature.data.storage.codescan;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CodeScanInMemoryStorage__Factory implements Factory<CodeScanInMemoryStorage> {
  @Override
  public CodeScanInMemoryStorage createInstance(Scope scope) {
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CodeScanInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags here report false, so the type carries no releasable, scope or singleton
   * marking and this factory declares no cached instance.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
