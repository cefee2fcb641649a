/*
 * Creates an InviteResultFragment for Toothpick with its InviteResultScope, resolved from the
 * requesting scope, as the only constructor argument.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class InviteResultFragment__Factory implements Factory<InviteResultFragment> {
  @Override
  public InviteResultFragment createInstance(Scope scope) {
    // Unless a binding overrides it, Toothpick builds this InviteResultScope through
    // InviteResultScope__Factory, which takes its parent Scope from this same requesting scope.
    com.zalsavel.feature.myfamily.invite.inviteresult.di.InviteResultScope inviteResultScope = getTargetScope(scope).getInstance(com.zalsavel.feature.myfamily.invite.inviteresult.di.InviteResultScope.class);
    return new InviteResultFragment(inviteResultScope);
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
   * No scope annotation, so each request yields a new fragment instance.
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
