/*
 * Assembles SbpSetupViewModel by resolving eleven collaborators from one scope: the registration
 * feature, seven SBP setup interactors, the local navigator, a resource reader and a thread
 * scheduler. Each interactor lookup is served by that interactor's own factory unless a binding
 * replaces it. Building the view model therefore fans out into building every interactor and
 * asking the scope for their repositories, storage and schedulers. Nothing is cached here, so each
 * createInstance call yields a new view model.
 */
package com.zalsavel.feature.sbp.setup.presentation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.sbp.setup.domain.GetDefaultProductInteractor;
import com.zalsavel.feature.sbp.setup.domain.GetSbpOperationResult;
import com.zalsavel.feature.sbp.setup.domain.GetSbpSourcesInteractor;
import com.zalsavel.feature.sbp.setup.domain.IsOtkritieDefaultBankInteractor;
import com.zalsavel.feature.sbp.setup.domain.RequestSbpOtpInteractor;
import com.zalsavel.feature.sbp.setup.domain.UpdateConsentStatusInteractor;
import com.zalsavel.feature.sbp.setup.domain.UpdateDefaultProductInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpSetupViewModel__Factory implements Factory<SbpSetupViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SbpSetupViewModel createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // RegistrationFeature comes from another feature's API package, so some scope in the ancestor
    // chain has to provide it.
    RegistrationFeature registrationFeature = toothpickRegistryScope.getInstance(RegistrationFeature.class);
    GetSbpOperationResult getSbpOperationResult = toothpickRegistryScope.getInstance(GetSbpOperationResult.class);
    IsOtkritieDefaultBankInteractor isOtkritieDefaultBankInteractor = toothpickRegistryScope.getInstance(IsOtkritieDefaultBankInteractor.class);
    GetDefaultProductInteractor getDefaultProductInteractor = toothpickRegistryScope.getInstance(GetDefaultProductInteractor.class);
    GetSbpSourcesInteractor getSbpSourcesInteractor = toothpickRegistryScope.getInstance(GetSbpSourcesInteractor.class);
    UpdateConsentStatusInteractor updateConsentStatusInteractor = toothpickRegistryScope.getInstance(UpdateConsentStatusInteractor.class);
    UpdateDefaultProductInteractor updateDefaultProductInteractor = toothpickRegistryScope.getInstance(UpdateDefaultProductInteractor.class);
    RequestSbpOtpInteractor requestSbpOtpInteractor = toothpickRegistryScope.getInstance(RequestSbpOtpInteractor.class);
    // The navigator is requested by its interface. The scope must bind SbpSetupLocalNavigator to
    // an implementation, because Toothpick cannot instantiate an interface on its own.
    SbpSetupLocalNavigator sbpSetupLocalNavigator = toothpickRegistryScope.getInstance(SbpSetupLocalNavigator.class);
    ResourceReader resourceReader = toothpickRegistryScope.getInstance(ResourceReader.class);
    // Several interactor factories also request ThreadScheduler. Whether they and the view model
    // share one scheduler depends on how the scope binds it.
    ThreadScheduler threadScheduler = toothpickRegistryScope.getInstance(ThreadScheduler.class);
    // All eleven parameter types differ, so any mismatch with the constructor's order is a compile
    // error rather than a silent swap.
    return new SbpSetupViewModel(registrationFeature, getSbpOperationResult, isOtkritieDefaultBankInteractor, getDefaultProductInteractor, getSbpSourcesInteractor, updateConsentStatusInteractor, updateDefaultProductInteractor, requestSbpOtpInteractor, sbpSetupLocalNavigator, resourceReader, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so the view model is neither a singleton nor scoped by Toothpick.
   */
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
