/*
 * Builds the RootCoordinator from seven screen navigators, an analytics handler and a
 * NavController, all taken from the requesting scope. Eight of these are resolved eagerly when the
 * coordinator is created. The NavController alone is passed as a Toothpick Lazy, which resolves
 * the instance on its first get() call and then reuses it.
 */
package com.zalsavel.app.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator;
import com.zalsavel.app.authorization.AuthorizationNavigator;
import com.zalsavel.app.chat.ChatNavigator;
import com.zalsavel.app.designkitdemo.DesignKitDemoNavigator;
import com.zalsavel.app.registration.RegistrationNavigator;
import com.zalsavel.app.smsinfo.SmsInfoNavigator;
import com.zalsavel.app.templates.TemplatesNavigator;
import com.zalsavel.feature.root.analytics.RootAnalyticsHandler;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class RootCoordinator__Factory implements Factory<RootCoordinator> {
  @Override
  public RootCoordinator createInstance(Scope scope) {
    // All nine lookups use the same scope because getTargetScope returns its argument unchanged.
    Scope targetScope = (Scope) getTargetScope(scope);
    TemplatesNavigator templatesNavigator = (TemplatesNavigator) targetScope.getInstance(TemplatesNavigator.class);
    AtmsAndOfficesNavigator atmsAndOfficesNavigator = (AtmsAndOfficesNavigator) targetScope.getInstance(AtmsAndOfficesNavigator.class);
    ChatNavigator chatNavigator = (ChatNavigator) targetScope.getInstance(ChatNavigator.class);
    RootAnalyticsHandler rootAnalyticsHandler = (RootAnalyticsHandler) targetScope.getInstance(RootAnalyticsHandler.class);
    // getLazy defers the NavController lookup, so the coordinator can be built before a
    // NavController exists in the scope, as long as get() is not called until one does.
    Lazy<NavController> navControllerLazy = (Lazy) targetScope.getLazy(NavController.class);
    AuthorizationNavigator authorizationNavigator = (AuthorizationNavigator) targetScope.getInstance(AuthorizationNavigator.class);
    RegistrationNavigator registrationNavigator = (RegistrationNavigator) targetScope.getInstance(RegistrationNavigator.class);
    DesignKitDemoNavigator designKitDemoNavigator = (DesignKitDemoNavigator) targetScope.getInstance(DesignKitDemoNavigator.class);
    SmsInfoNavigator smsInfoNavigator = (SmsInfoNavigator) targetScope.getInstance(SmsInfoNavigator.class);
    // Arguments are positional, and the Lazy wrapper rather than a NavController fills the fifth
    // parameter.
    return new RootCoordinator(templatesNavigator, atmsAndOfficesNavigator, chatNavigator, rootAnalyticsHandler, navControllerLazy, authorizationNavigator, registrationNavigator, designKitDemoNavigator, smsInfoNavigator
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
