/*
 * Assembles a MyFamilySendBonusViewModel from eight dependencies resolved out of the Toothpick
 * scope it is given. These are three member interactors, the bonus-share interactor, the local
 * navigator, the fragment arguments, a thread scheduler and a resource reader. getTargetScope
 * returns the incoming scope unchanged and every flag method returns false. So each call builds a
 * new view model with no singleton or releasable caching.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation;

import com.zalsavel.feature.myfamily.bonus.domain.SetDestinationMemberInteractor;
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.BonusShareIntreractor;
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetCurrentMemberInteractor;
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetDestinationMemberInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilySendBonusViewModel__Factory implements Factory<MyFamilySendBonusViewModel> {
  @Override
  public MyFamilySendBonusViewModel createInstance(Scope scope) {
    // Resolving the target scope once keeps all eight lookups in one scope, which is the caller's
    // own scope because getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    GetCurrentMemberInteractor getCurrentMemberInteractor = targetScope.getInstance(GetCurrentMemberInteractor.class);
    GetDestinationMemberInteractor getDestinationMemberInteractor = targetScope.getInstance(GetDestinationMemberInteractor.class);
    SetDestinationMemberInteractor setDestinationMemberInteractor = targetScope.getInstance(SetDestinationMemberInteractor.class);
    BonusShareIntreractor bonusShareInteractor = targetScope.getInstance(BonusShareIntreractor.class);
    // The navigator is requested by its interface type, so the scope must bind
    // LocalMyFamilySendBonusNavigator to an implementation.
    LocalMyFamilySendBonusNavigator navigator = targetScope.getInstance(LocalMyFamilySendBonusNavigator.class);
    MyFamilySendBonusFragmentArgs args = targetScope.getInstance(MyFamilySendBonusFragmentArgs.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Arguments follow the constructor's order; any missing binding above throws before the
    // constructor runs.
    return new MyFamilySendBonusViewModel(getCurrentMemberInteractor, getDestinationMemberInteractor, setDestinationMemberInteractor, bonusShareInteractor, navigator, args, threadScheduler, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
