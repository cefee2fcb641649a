/*
 * Serves the metal accounts feature by taking a repository and a product widget from
 * MetalAccountsScope and passing account requests to that repository. The repository is resolved
 * when the object is built, while the widget is resolved lazily on first access.
 */
package com.zalsavel.feature.metalaccounts

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature
import com.zalsavel.feature.metalaccounts.di.MetalAccountsScope
import com.zalsavel.feature.metalaccounts.domain.MetalAccountsRepository
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class MetalAccountsFeatureImpl @Inject constructor(
    scope: MetalAccountsScope
) : MetalAccountsFeature {

    override val productWidget: Widget<*> by androidLazy {
        // This local is assigned inside the install block, which runs with the scope's lookup as
        // receiver, and is returned once the block has run.
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }

    private lateinit var repository: MetalAccountsRepository

    /**
     * The repository is resolved here so it is set before any of the getters below can run.
     */
    init {
        scope.install {
            repository = getInstance(MetalAccountsRepository::class.java, null)
        }
    }

    /**
     * Each read calls the repository again, with no caching here.
     */
    override val normalMetalAccountsLive: Observable<List<MetalAccount>>
        get() = repository.normalMetalAccountsLive()

    override val allMetalAccountsLive: Observable<List<MetalAccount>>
        get() = repository.allMetalAccountsLive()

    /**
     * Every read passes true.
     */
    override val fetchMetalAccounts: Completable
        get() = repository.fetchMetalAccounts(true)

}
