/*
 * Supplies CreateAutopaymentFromServiceNavigator to Toothpick, wiring a deferred NavController
 * together with four navigators resolved from the given scope. createInstance fetches the
 * NavController as a Lazy and the services search, provider autopayment, internal transfer
 * autopayment and requisites transfer autopayment navigators eagerly, then passes them to the
 * constructor in that order. Because getTargetScope keeps the caller's scope and every flag is
 * false, each request builds a new navigator, while the four eager dependencies must already be
 * resolvable when the factory runs.
 */
package com.zalsavel.feature.serviceselection.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.autopayments.CreateInternalTransferAutopaymentNavigator;
import com.zalsavel.app.autopayments.CreateRequisitesTransferAutopaymentNavigator;
import com.zalsavel.app.createproviderautopayment.CreateProviderAutopaymentNavigator;
import com.zalsavel.app.services.AllServicesSearchNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class CreateAutopaymentFromServiceNavigator__Factory implements Factory<CreateAutopaymentFromServiceNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateAutopaymentFromServiceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until the navigator first calls get(), so it need not
    // exist when the navigator is created.
    Lazy<NavController> navController = targetScope.getLazy(/* class = */ androidx.navigation.NavController.class);
    // The four navigators are resolved immediately and in constructor order; any one failing to
    // resolve stops construction.
    AllServicesSearchNavigator searchServicesNavigator = targetScope.getInstance(/* class = */ com.zalsavel.app.services.AllServicesSearchNavigator.class);
    CreateProviderAutopaymentNavigator createProviderAutopaymentNavigator = targetScope.getInstance(/* class = */ com.zalsavel.app.createproviderautopayment.CreateProviderAutopaymentNavigator.class);
    CreateInternalTransferAutopaymentNavigator createInternalTransferAutopaymentNavigator = targetScope.getInstance(/* class = */ com.zalsavel.app.autopayments.CreateInternalTransferAutopaymentNavigator.class);
    CreateRequisitesTransferAutopaymentNavigator createRequisitesTransferAutopaymentNavigator = targetScope.getInstance(/* class = */ com.zalsavel.app.autopayments.CreateRequisitesTransferAutopaymentNavigator.class);
    return new CreateAutopaymentFromServiceNavigator(navController, searchServicesNavigator, createProviderAutopaymentNavigator, createInternalTransferAutopaymentNavigator, createRequisitesTransferAutopaymentNavigator);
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
