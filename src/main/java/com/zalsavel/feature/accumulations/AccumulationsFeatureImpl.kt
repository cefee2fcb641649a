/*
 * Implements the accumulations feature API by delegating to a repository taken from the feature's
 * DI scope. The repository is assigned inside scope.install in the init block, so every property
 * getter depends on that block having run. Each read of a stream property calls the repository
 * again. fetchAccumulations always passes skipCache = true. The product widget is resolved from
 * the same scope inside the androidLazy delegate.
 */
package com.zalsavel.feature.accumulations

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.accumulations.di.AccumulationsScope
import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.feature.api.accumulations.AccumulationsFeature
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class AccumulationsFeatureImpl @Inject constructor(
    scope: AccumulationsScope
) : AccumulationsFeature {

    private lateinit var repository: AccumulationsRepository

    init {
        scope.install {
            repository = getInstance(AccumulationsRepository::class.java)
        }
    }

    override val allAccumulationsLive: Observable<List<Accumulation>>
        get() = repository.allAccumulationsLive()

    override val normalAccumulationsLive: Observable<List<Accumulation>>
        get() = repository.normalAccumulationsLive()

    override val fetchAccumulations: Completable
        get() = repository.fetchAccumulations(skipCache = true)

    override val productWidget: Widget<out Any> by androidLazy {
        // install runs the lambda with the scope as receiver, so the resolved widget is carried
        // out through this captured variable.
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = getInstance(ProductsListWidget::class.java)
        }
        widget
    }
}
