/*
 * Builds an EsiaAccountLocalNavigatorImpl from a deferred NavController plus the chat and
 * ATMs-and-offices navigators, all resolved through one target scope. Only the NavController is
 * wrapped in Lazy, so it is looked up on first use rather than at construction. The two navigators
 * must already be resolvable when this factory runs.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia;

import androidx.navigation.NavController;

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator;
import com.zalsavel.app.chat.ChatNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class EsiaAccountLocalNavigatorImpl__Factory implements Factory<EsiaAccountLocalNavigatorImpl> {
  @Override
  public EsiaAccountLocalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolution until get() is first called on the returned Lazy, so the navigator
    // can be created before a NavController is bound into the scope.
    Lazy<NavController> localNavController = targetScope.getLazy(NavController.class);
    ChatNavigator chatNavigator = targetScope.getInstance(ChatNavigator.class);
    AtmsAndOfficesNavigator atmsAndOfficesNavigator = targetScope.getInstance(AtmsAndOfficesNavigator.class);
    return new EsiaAccountLocalNavigatorImpl(localNavController, chatNavigator, atmsAndOfficesNavigator);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
