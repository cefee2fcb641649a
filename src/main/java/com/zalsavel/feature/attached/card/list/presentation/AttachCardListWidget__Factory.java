/*
 * Assembles AttachCardListWidget from five dependencies resolved in the requesting Toothpick
 * scope: the live and fetch card interactors, a local navigator, and the interactors that save and
 * read the widget's expanded state. Every lookup here is eager, so each dependency must be
 * obtainable when the widget is created, unlike the lazy NavController used by the card info
 * navigator. Every annotation flag is false and the caller's scope is kept, so each call builds a
 * new widget.
 */
package com.zalsavel.feature.attached.card.list.presentation;

import com.zalsavel.feature.attached.card.list.domain.FetchAttachCardsInteractor;
import com.zalsavel.feature.attached.card.list.domain.GetAttachCardsLiveInteractor;
import com.zalsavel.feature.attached.card.list.domain.IsAttachCardsWidgetExpandedInteractor;
import com.zalsavel.feature.attached.card.list.domain.SaveAttachCardsWidgetStateInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class AttachCardListWidget__Factory implements Factory<AttachCardListWidget> {
  @Override
  public AttachCardListWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetAttachCardsLiveInteractor arg0 = targetScope.getInstance(GetAttachCardsLiveInteractor.class);
    FetchAttachCardsInteractor arg1 = targetScope.getInstance(FetchAttachCardsInteractor.class);
    LocalAttachCardWidgetNavigator arg2 = targetScope.getInstance(LocalAttachCardWidgetNavigator.class);
    SaveAttachCardsWidgetStateInteractor arg3 = targetScope.getInstance(SaveAttachCardsWidgetStateInteractor.class);
    IsAttachCardsWidgetExpandedInteractor arg4 = targetScope.getInstance(IsAttachCardsWidgetExpandedInteractor.class);
    return new AttachCardListWidget(arg0, arg1, arg2, arg3, arg4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
