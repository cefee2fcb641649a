/*
 * Builds an IsAccumulationWidgetExpandedInteractor for Toothpick from the
 * AccumulationsWidgetStateStorage resolved in the requesting scope. All annotation flag methods
 * return false, so no scope, singleton or releasable annotation is declared.
 */
package com.zalsavel.feature.accumulations.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsAccumulationWidgetExpandedInteractor__Factory
implements Factory<IsAccumulationWidgetExpandedInteractor>
{
    @Override
    public IsAccumulationWidgetExpandedInteractor createInstance(Scope scope)
    {
        // The storage is requested by the AccumulationsWidgetStateStorage type, so the instance
        // passed in is whatever the scope binds to that type; getTargetScope hands back the
        // incoming scope unchanged.
        AccumulationsWidgetStateStorage accumulationsWidgetStateStorage =
                getTargetScope(scope
                ).getInstance(AccumulationsWidgetStateStorage.class);
        return new IsAccumulationWidgetExpandedInteractor(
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
