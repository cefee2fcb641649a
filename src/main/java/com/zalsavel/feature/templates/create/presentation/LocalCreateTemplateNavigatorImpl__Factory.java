/*
 * Builds LocalCreateTemplateNavigatorImpl from one Toothpick scope. It combines the screen's
 * NavController with the app-level navigators for code scanning, templates, payments, autopayment
 * success and contacts, plus a resource reader. Only the NavController is obtained lazily, and the
 * other six dependencies are resolved before construction.
 */
package com.zalsavel.feature.templates.create.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator;
import com.zalsavel.app.codescan.CodeScanNavigator;
import com.zalsavel.app.contacts.ContactsNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.templates.TemplatesNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCreateTemplateNavigatorImpl__Factory implements Factory<LocalCreateTemplateNavigatorImpl> {
  @Override
  public LocalCreateTemplateNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy wrapper postpones the NavController lookup until the navigator first calls get() on
    // it. This lets the navigator be created before a NavController is bound, as long as a binding
    // exists by the time it navigates.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    CodeScanNavigator codeScanNavigator = targetScope.getInstance(CodeScanNavigator.class);
    TemplatesNavigator templatesNavigator = targetScope.getInstance(TemplatesNavigator.class);
    PaymentsNavigator paymentsNavigator = targetScope.getInstance(PaymentsNavigator.class);
    CreateAutopaymentSuccessNavigator createAutopaymentSuccessNavigator = targetScope.getInstance(CreateAutopaymentSuccessNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ContactsNavigator contactsNavigator = targetScope.getInstance(ContactsNavigator.class);
    // Argument order must match the constructor's parameters, and the lookups above are written in
    // that same order.
    return new LocalCreateTemplateNavigatorImpl(navController, codeScanNavigator, templatesNavigator, paymentsNavigator, createAutopaymentSuccessNavigator, resourceReader, contactsNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so all seven lookups resolve there.
    return scope;
  }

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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
