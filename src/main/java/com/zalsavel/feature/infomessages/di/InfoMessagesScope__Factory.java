/*
 * Creates an InfoMessagesScope for Toothpick, giving it the Scope instance that the requesting
 * scope resolves for Scope.class. No annotation query returns true, so a new InfoMessagesScope is
 * built on every call.
 */
package com.zalsavel.feature.infomessages.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InfoMessagesScope__Factory implements Factory<InfoMessagesScope> {
  @Override
  @SuppressWarnings("unchecked")
  public InfoMessagesScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope argument comes from a binding lookup, not from the scope parameter itself.
    Scope scope0 = targetScope.getInstance(Scope.class);
    return new InfoMessagesScope(scope0);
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

  @Override
  public boolean hasSingletonAnnotation() {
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
}
