/*
 * Builds a LocalAccountDetailsNavigatorImpl for Toothpick from five navigators and one
 * NavController. The root, requisites, close-account, privacy-settings and statement navigators
 * are resolved eagerly from the caller's scope. The NavController comes as a Toothpick Lazy
 * instead. No scope or singleton annotation is reported, so each request gets a fresh navigator.
 */
package com.zalsavel.feature.account.presentation.details;

import androidx.navigation.NavController;

import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator;
import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.statement.StatementNavigator;
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalAccountDetailsNavigatorImpl__Factory implements Factory<LocalAccountDetailsNavigatorImpl> {

  @Override
  public LocalAccountDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RootNavigator params0 = targetScope.getInstance(RootNavigator.class);
    RequisitesNavigator params1 = targetScope.getInstance(RequisitesNavigator.class);
    CloseAccountNavigator params2 = targetScope.getInstance(CloseAccountNavigator.class);
    ProductPrivacySettingsNavigator params3 = targetScope.getInstance(ProductPrivacySettingsNavigator.class);
    StatementNavigator params4 = targetScope.getInstance(StatementNavigator.class);
    // getLazy only resolves NavController on the first get() call on the wrapper. This means no
    // NavController has to exist in the scope when the navigator is built, only when it is first
    // used.
    Lazy<NavController> params5 = targetScope.getLazy(NavController.class);
    // The argument order matches the constructor: the five navigators come first and the lazy
    // controller comes last.
    return new LocalAccountDetailsNavigatorImpl(params0, params1, params2, params3, params4, params5
    );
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

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
