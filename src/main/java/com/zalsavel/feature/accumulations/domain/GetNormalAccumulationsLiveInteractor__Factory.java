/*
 * Creates a GetNormalAccumulationsLiveInteractor for Toothpick. It resolves an
 * AccumulationsRepository and a ThreadScheduler from the requesting scope and passes them to the
 * constructor in that order. It takes the same two dependency types as the fetch interactor's
 * factory, and all of its annotation flag methods return false.
 */
package com.zalsavel.feature.accumulations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNormalAccumulationsLiveInteractor__Factory
implements Factory<GetNormalAccumulationsLiveInteractor>
{
    @Override
    public GetNormalAccumulationsLiveInteractor createInstance(Scope scope)
    {
        // The target scope is the incoming scope, fetched once and used for both lookups.
        Scope scope0 = getTargetScope(scope);
        // The lookup is by the AccumulationsRepository type, so the scope's binding for that type
        // decides which object the interactor receives.
        AccumulationsRepository accumulationsRepository =
                scope0.getInstance(
                AccumulationsRepository.class);
        ThreadScheduler threadScheduler = scope0.getInstance(
                ThreadScheduler.class);
        return new GetNormalAccumulationsLiveInteractor(accumulationsRepository,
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
