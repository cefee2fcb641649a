package com.zalsavel.feature.user.phoneandemail.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of LocalPhoneAndEmailNavigatorImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalPhoneAndEmailNavigatorImpl__Factory implements Factory<LocalPhoneAndEmailNavigatorImpl> {
  @Override
  public LocalPhoneAndEmailNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.chat.ChatNavigator param1 = targetScope.getInstance(com.zalsavel.app.chat.ChatNavigator.class);
    com.zalsavel.app.user.ChangeEmailNavigator param2 = targetScope.getInstance(com.zalsavel.app.user.ChangeEmailNavigator.class);
    com.zalsavel.app.useremail.UserEmailNavigator param3 = targetScope.getInstance(com.zalsavel.app.useremail.UserEmailNavigator.class);
    return new LocalPhoneAndEmailNavigatorImpl(param1, param2, param3);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
