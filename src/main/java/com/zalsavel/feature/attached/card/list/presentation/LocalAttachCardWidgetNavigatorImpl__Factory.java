/*
 * Builds a LocalAttachCardWidgetNavigatorImpl for Toothpick. createInstance looks up three
 * navigators and a ResourceReader in the scope and passes them to the constructor in that order.
 * Each has…Annotation method returns false, so the factory declares no scope, singleton or
 * releasable binding. createInstance itself constructs a new object on every call.
 */
package com.zalsavel.feature.attached.card.list.presentation;

import com.zalsavel.app.attached.AddAttachedCardNavigator;
import com.zalsavel.app.attached.AttachedCardNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalAttachCardWidgetNavigatorImpl__Factory implements Factory<LocalAttachCardWidgetNavigatorImpl> {
  @Override public LocalAttachCardWidgetNavigatorImpl createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so each dependency is resolved from whichever
    // scope asks for the navigator.
    Scope targetScope = getTargetScope(scope);
    AttachedCardNavigator attachedCardNavigator = targetScope.getInstance(AttachedCardNavigator.class);
    AddAttachedCardNavigator addAttachedCardNavigator = targetScope.getInstance(AddAttachedCardNavigator.class);
    TransferCardToCardNavigator transferCardToCardNavigator = targetScope.getInstance(TransferCardToCardNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new LocalAttachCardWidgetNavigatorImpl(attachedCardNavigator, addAttachedCardNavigator, transferCardToCardNavigator, resourceReader);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
