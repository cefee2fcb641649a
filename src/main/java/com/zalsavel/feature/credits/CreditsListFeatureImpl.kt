package com.zalsavel.feature.credits

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.credits.CreditsListFeature
import com.zalsavel.feature.credits.di.CreditsListScope
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.library.extensions.androidLazy

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Resolves the repository on construction, while the products widget waits until it is first
 * requested.
 */
internal class CreditsListFeatureImpl @Inject constructor(scope: CreditsListScope) : CreditsListFeature {

    private lateinit var repository: CreditsListRepository
    /**
     * Nothing is built until productWidget is first called; later calls get the same value.
     */
    private val productWidgetLazy: Lazy<ProductsListWidget> = androidLazy {
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }

    init {
        // The repository is a lateinit property, so creditsLive and fetchCredits throw if it is
        // read before this block assigns it.
        scope.install {
            repository = getInstance(CreditsListRepository::class.java, null)
        }
    }

    override val creditsLive: Observable<List<Credit>>
        get() = repository.creditsLive()

    override val fetchCredits: Completable get() = repository.fetchCredits(true)

    override val productWidget: Widget<out Any> get() = productWidgetLazy.value

}
