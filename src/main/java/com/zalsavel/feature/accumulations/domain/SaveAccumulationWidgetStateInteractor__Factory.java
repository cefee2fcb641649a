/*
 * Builds a SaveAccumulationWidgetStateInteractor for Toothpick from the
 * AccumulationsWidgetStateStorage resolved in the requesting scope. Every annotation flag method
 * returns false, so the injector gets no scope, singleton or releasable annotation from this
 * factory.
 */
package com.zalsavel.feature.accumulations.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveAccumulationWidgetStateInteractor__Factory
implements Factory<SaveAccumulationWidgetStateInteractor>
{
    @Override
    public SaveAccumulationWidgetStateInteractor createInstance(Scope scope)
    {
        // Same lookup key as the factory for IsAccumulationWidgetExpandedInteractor; whether both
        // interactors receive one shared storage instance depends on how the scope binds that
        // type.
        AccumulationsWidgetStateStorage accumulationsWidgetStateStorage =
                getTargetScope(scope
                ).getInstance(AccumulationsWidgetStateStorage.class);
        return new SaveAccumulationWidgetStateInteractor(
                accumulationsWidgetStateStorage);
    }

    @Override
    public Scope getTargetScope(Scope scope)
    {
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation()
    {
        return false;
    }
}
