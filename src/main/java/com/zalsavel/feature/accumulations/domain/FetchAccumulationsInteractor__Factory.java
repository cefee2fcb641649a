/*
 * Creates a FetchAccumulationsInteractor for Toothpick from an AccumulationsRepository and a
 * ThreadScheduler, both resolved in the requesting scope. The constructor receives them in that
 * order. Every annotation flag method returns false, so the factory declares no scoping or release
 * behaviour.
 */
package com.zalsavel.feature.accumulations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAccumulationsInteractor__Factory
implements Factory<FetchAccumulationsInteractor>
{
    @Override
    public FetchAccumulationsInteractor createInstance(Scope scope)
    {
        // Both lookups share this scope, which getTargetScope returns unchanged.
        Scope scope0 = getTargetScope(scope);
        // The repository is requested by its AccumulationsRepository type, so the instance used is
        // whatever the scope binds to that type.
        AccumulationsRepository accumulationsRepository =
                scope0.getInstance(
                AccumulationsRepository.class);
        ThreadScheduler threadScheduler = scope0.getInstance(
                ThreadScheduler.class);
        return new FetchAccumulationsInteractor(accumulationsRepository,
                threadScheduler);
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
