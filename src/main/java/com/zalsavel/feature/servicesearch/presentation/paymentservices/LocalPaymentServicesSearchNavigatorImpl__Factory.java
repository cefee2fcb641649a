/*
 * Builds a LocalPaymentServicesSearchNavigatorImpl for the Toothpick injector. It takes ten
 * collaborators from the scope it is asked in and passes them to the constructor: nine navigators
 * and a ResourceReader. No scope change happens, so each of those types must be resolvable from
 * the requesting scope or one of its parents. Every flag method returns false, so this factory
 * gives the injector no singleton, releasable or scope hint for the type.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices;

import com.zalsavel.app.codescan.CodeScanNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.invoices.AddDocumentsNavigator;
import com.zalsavel.app.invoices.ServiceInvoicesNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.app.westernunion.WorldwideTransferNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalPaymentServicesSearchNavigatorImpl__Factory implements Factory<com.zalsavel.feature.servicesearch.presentation.paymentservices.LocalPaymentServicesSearchNavigatorImpl> {
  @Override
  public com.zalsavel.feature.servicesearch.presentation.paymentservices.LocalPaymentServicesSearchNavigatorImpl createInstance(
      Scope scope) {
    // getTargetScope returns the caller's scope unchanged. Every lookup below therefore starts
    // where the injection was requested and falls back to parent scopes in the usual Toothpick
    // way.
    Scope targetScope = getTargetScope(scope);
    PaymentsNavigator paymentsNavigator = targetScope.getInstance(PaymentsNavigator.class);
    RequisitesTransferNavigator requisitesTransferNavigator = targetScope.getInstance(RequisitesTransferNavigator.class);
    CodeScanNavigator codeScanNavigator = targetScope.getInstance(CodeScanNavigator.class);
    AddDocumentsNavigator addDocumentsNavigator = targetScope.getInstance(AddDocumentsNavigator.class);
    ServiceInvoicesNavigator serviceInvoicesNavigator = targetScope.getInstance(ServiceInvoicesNavigator.class);
    InternalTransferNavigator internalTransferNavigator = targetScope.getInstance(InternalTransferNavigator.class);
    TransferByPhoneNavigator transferByPhoneNavigator = targetScope.getInstance(TransferByPhoneNavigator.class);
    TransferCardToCardNavigator transferCardToCardNavigator = targetScope.getInstance(TransferCardToCardNavigator.class);
    WorldwideTransferNavigator worldwideTransferNavigator = targetScope.getInstance(WorldwideTransferNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Each argument has a distinct type, so a mismatch with the constructor's parameter order
    // fails to compile rather than wiring the wrong navigator. A new constructor parameter needs
    // its own lookup above.
    return new LocalPaymentServicesSearchNavigatorImpl(paymentsNavigator, requisitesTransferNavigator, codeScanNavigator, addDocumentsNavigator, serviceInvoicesNavigator, internalTransferNavigator, transferByPhoneNavigator, transferCardToCardNavigator, worldwideTransferNavigator, resourceReader);
  }

  /**
   * Returning the given scope means creation is never redirected to an annotated scope, which
   * matches hasScopeAnnotation returning false.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Together these false flags leave any caching of the instance to how the type is bound, not to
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
  public boolean hasReleasableAnnotation() {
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
}
