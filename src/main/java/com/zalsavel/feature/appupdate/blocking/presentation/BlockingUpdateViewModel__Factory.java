/*
 * Builds a BlockingUpdateViewModel for Toothpick from three dependencies looked up in the caller's
 * scope: an UpdateInfoInteractor, a LocalAppUpdateNavigator and a ThreadScheduler. The lookups run
 * one after another against a single scope, and their results go to the constructor in the same
 * order. No annotation flag is set, so every request creates a separate view model.
 */
package com.zalsavel.feature.appupdate.blocking.presentation;

import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor;
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class BlockingUpdateViewModel__Factory implements Factory<BlockingUpdateViewModel> {
    @Override
    public BlockingUpdateViewModel createInstance(Scope scope) {
        Scope toothpickScope = getTargetScope(scope);
        UpdateInfoInteractor updateInfoInteractor =
                toothpickScope.getInstance(UpdateInfoInteractor.class);
        LocalAppUpdateNavigator localAppUpdateNavigator =
                toothpickScope.getInstance(LocalAppUpdateNavigator.class);
        ThreadScheduler threadScheduler = toothpickScope.getInstance(ThreadScheduler.class);
        // The three argument types differ, so a wrong order fails to compile rather than wiring
        // the wrong dependency.
        return new BlockingUpdateViewModel(
                updateInfoInteractor, localAppUpdateNavigator, threadScheduler);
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
