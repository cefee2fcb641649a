/*
 * Builds CodeScanViewModel for Toothpick by resolving fourteen dependencies from the requesting
 * scope and passing them to its constructor. These are the screen arguments, build configuration,
 * three detectors, six interactors, a navigator, an analytics handler and a thread scheduler. The
 * detector, interactor and navigator factories shown alongside supply many of these objects, so
 * one request for the view model fans out into creating them. Because no factory here caches, each
 * resolution can build new objects unless the scope's bindings say otherwise.
 */
package com.zalsavel.feature.codescan.presentation;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.codescan.analytics.CodeScanAnalyticsHandler;
import com.zalsavel.feature.codescan.domain.CodeScanTimerInteractor;
import com.zalsavel.feature.codescan.domain.GetCodeServicesInteractor;
import com.zalsavel.feature.codescan.domain.GetDetectorTypeInteractor;
import com.zalsavel.feature.codescan.domain.GetSchemeByQrCodeInteractor;
import com.zalsavel.feature.codescan.domain.GetServiceSchemeInteractor;
import com.zalsavel.feature.codescan.domain.SaveScanResultInteractor;
import com.zalsavel.feature.codescan.domain.detector.CompositeDetector;
import com.zalsavel.feature.codescan.domain.detector.MLKitDetector;
import com.zalsavel.feature.codescan.domain.detector.SmartIdDetector;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CodeScanViewModel__Factory implements Factory<CodeScanViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CodeScanViewModel createInstance(Scope scope) {
    // The target scope is read once and reused, so all fourteen lookups resolve against the same
    // scope chain.
    Scope targetScope = getTargetScope(scope);
    // CodeScanFragmentArgs must be bound in this scope chain before the view model is requested,
    // or creation fails here.
    CodeScanFragmentArgs codeScanFragmentArgs = targetScope.getInstance(CodeScanFragmentArgs.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    // MLKitDetector, SmartIdDetector and CompositeDetector are each resolved separately, and each
    // of their factories needs a FragmentActivity in the scope.
    MLKitDetector mLKitDetector = targetScope.getInstance(MLKitDetector.class);
    SmartIdDetector smartIdDetector = targetScope.getInstance(SmartIdDetector.class);
    CompositeDetector compositeDetector = targetScope.getInstance(CompositeDetector.class);
    // The six interactors are resolved in turn; five of them in turn resolve CodeScanRepository,
    // while the timer interactor needs nothing.
    GetCodeServicesInteractor getCodeServicesInteractor = targetScope.getInstance(GetCodeServicesInteractor.class);
    GetServiceSchemeInteractor getServiceSchemeInteractor = targetScope.getInstance(GetServiceSchemeInteractor.class);
    GetSchemeByQrCodeInteractor getSchemeByQrCodeInteractor = targetScope.getInstance(GetSchemeByQrCodeInteractor.class);
    SaveScanResultInteractor saveScanResultInteractor = targetScope.getInstance(SaveScanResultInteractor.class);
    CodeScanTimerInteractor codeScanTimerInteractor = targetScope.getInstance(CodeScanTimerInteractor.class);
    GetDetectorTypeInteractor getDetectorTypeInteractor = targetScope.getInstance(GetDetectorTypeInteractor.class);
    // The navigator is requested by its LocalCodeScanNavigator type, so the scope must bind that
    // type to a concrete class such as LocalCodeScanNavigatorImpl.
    LocalCodeScanNavigator localCodeScanNavigator = targetScope.getInstance(LocalCodeScanNavigator.class);
    CodeScanAnalyticsHandler codeScanAnalyticsHandler = targetScope.getInstance(CodeScanAnalyticsHandler.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments are passed positionally in the constructor's order, so adding or reordering a
    // constructor parameter means changing this call and the lookups above it together.
    return new CodeScanViewModel(codeScanFragmentArgs, globalBuildConfig, mLKitDetector, smartIdDetector, compositeDetector, getCodeServicesInteractor, getServiceSchemeInteractor, getSchemeByQrCodeInteractor, saveScanResultInteractor, codeScanTimerInteractor, getDetectorTypeInteractor, localCodeScanNavigator, codeScanAnalyticsHandler, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Every flag returns false, so the factory keeps no view model instance between calls.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
