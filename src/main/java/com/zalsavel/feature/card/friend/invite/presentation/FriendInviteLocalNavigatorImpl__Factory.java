/*
 * Builds a FriendInviteLocalNavigatorImpl for the Toothpick injector by fetching a
 * WebViewNavigator and a ResourceReader from the requesting scope. It passes them to the
 * constructor in that order, and the flag methods describe how the injector should treat the
 * result.
 */
package com.zalsavel.feature.card.friend.invite.presentation;

import com.zalsavel.app.webview.WebViewNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteLocalNavigatorImpl__Factory implements Factory<FriendInviteLocalNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public FriendInviteLocalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebViewNavigator param1 = targetScope.getInstance(WebViewNavigator.class);
    ResourceReader param2 = targetScope.getInstance(ResourceReader.class);
    // The arguments go in the constructor's parameter order, navigator first and reader second, so
    // swapping the lookups without swapping these would not compile.
    return new FriendInviteLocalNavigatorImpl(param1
        , param2
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the navigator carries no singleton, scope or release marking through
   * this factory.
   */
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
