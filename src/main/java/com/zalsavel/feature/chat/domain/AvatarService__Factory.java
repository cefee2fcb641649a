/*
 * Creates an AvatarService for Toothpick, handing it the ChatConfiguration found in the requesting
 * scope.
 */
package com.zalsavel.feature.chat.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AvatarService__Factory implements Factory<AvatarService> {
  @Override
  public AvatarService createInstance(Scope scope) {
    // A lookup that fails is not caught here, so the failure propagates out of createInstance and
    // no AvatarService is built.
    Scope targetScope = getTargetScope(scope);
    ChatConfiguration chatConfiguration = targetScope.getInstance(ChatConfiguration.class);
    return new AvatarService(chatConfiguration);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  /**
   * Returning the scope unchanged keeps resolution in the scope the injection was requested from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
