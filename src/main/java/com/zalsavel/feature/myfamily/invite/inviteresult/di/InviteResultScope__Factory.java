/*
 * Builds an InviteResultScope by resolving a toothpick Scope from the requesting scope and passing
 * it in as the parent scope.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InviteResultScope__Factory implements Factory<InviteResultScope> {
  @Override
  public InviteResultScope createInstance(Scope scope) {
    // Whichever Scope binding is visible from the requesting scope becomes the parent, so the
    // scope this factory runs in decides what InviteResultScope hangs under.
    toothpick.Scope parentScope = getTargetScope(scope).getInstance(toothpick.Scope.class);
    return new InviteResultScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * All flags are false, so each request yields a new InviteResultScope object.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
