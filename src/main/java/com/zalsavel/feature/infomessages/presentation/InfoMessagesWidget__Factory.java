/*
 * Creates InfoMessagesWidget objects for Toothpick injection. It resolves a
 * GetInfoMessagesInteractor and a FetchInfoMessagesInteractor from the scope it is given and
 * passes both to the constructor.
 */
package com.zalsavel.feature.infomessages.presentation;

import com.zalsavel.feature.infomessages.domain.FetchInfoMessagesInteractor;
import com.zalsavel.feature.infomessages.domain.GetInfoMessagesInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class InfoMessagesWidget__Factory implements Factory<com.zalsavel.feature.infomessages.presentation.InfoMessagesWidget> {
  @Override
  public InfoMessagesWidget createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so both interactors must be resolvable
    // from the caller's scope.
    final Scope targetScope = getTargetScope(scope);
    GetInfoMessagesInteractor getInfoMessagesInteractor = targetScope.getInstance(GetInfoMessagesInteractor.class);
    FetchInfoMessagesInteractor fetchInfoMessagesInteractor = targetScope.getInstance(FetchInfoMessagesInteractor.class);
    InfoMessagesWidget infoMessagesWidget = new InfoMessagesWidget(getInfoMessagesInteractor, fetchInfoMessagesInteractor);
    return infoMessagesWidget;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so the factory reports no scope, singleton or releasable
   * annotation, and createInstance builds a new widget on each call.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
