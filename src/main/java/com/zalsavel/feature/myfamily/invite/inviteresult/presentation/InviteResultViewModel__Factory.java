/*
 * Assembles an InviteResultViewModel for Toothpick from four dependencies resolved from the
 * requesting scope: the screen's InviteResultFragmentArgs, a ResourceReader, the
 * LocalInviteNavigator and the Android ClipboardManager. The target scope is looked up once and
 * reused for every lookup.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class InviteResultViewModel__Factory implements Factory<InviteResultViewModel> {
  @Override
  public InviteResultViewModel createInstance(Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    // The fragment args are looked up by type like any other dependency, so the scope's binding
    // decides which args the view model sees.
    com.zalsavel.feature.myfamily.invite.inviteresult.presentation.InviteResultFragmentArgs args = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.inviteresult.presentation.InviteResultFragmentArgs.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The navigator is requested through the LocalInviteNavigator type, so the implementation
    // injected is whatever that type is bound to in the scope chain.
    com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigator navigator = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigator.class);
    // ClipboardManager is an Android platform class, so it reaches the view model only through a
    // binding in the scope chain.
    android.content.ClipboardManager clipboardManager = targetScope.getInstance(android.content.ClipboardManager.class);
    // Arguments are positional and follow the constructor's order: args, resource reader,
    // navigator, clipboard.
    return new InviteResultViewModel(args, resourceReader, navigator, clipboardManager);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
