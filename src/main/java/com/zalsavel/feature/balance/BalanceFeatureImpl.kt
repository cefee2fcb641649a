/*
 * Exposes the balance feature by forwarding money and bonus requests to a data repository and by
 * serving a slider widget. Both are resolved from the feature scope on first use and then reused.
 */
package com.zalsavel.feature.balance

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.balance.BalanceFeature
import com.zalsavel.feature.balance.data.BalanceDataRepository
import com.zalsavel.feature.balance.di.BalanceFeatureScope
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Single
import javax.inject.Inject

internal class BalanceFeatureImpl @Inject constructor(
    private val scope: BalanceFeatureScope
) : BalanceFeature {

    /**
     * The local is read only after install returns, so this relies on the install block having run
     * by then; otherwise reading the lateinit value throws.
     */
    private val repository by androidLazy {
        lateinit var repository: BalanceDataRepository
        scope.install { repository = getInstance(BalanceDataRepository::class.java, null) }
        repository
    }

    private val slider by androidLazy {
        lateinit var widget: SliderWidget
        scope.install { widget = getInstance(SliderWidget::class.java, null) }
        widget
    }

    /**
     * skipCache is passed through unchanged, so caching is handled entirely by the repository.
     */
    override fun getBonusMoney(skipCache: Boolean): Single<List<BonusMoney>> = repository.getBonusMoney(skipCache)

    override fun getMoney(skipCache: Boolean): Single<List<Money>> = repository.getMoney(skipCache)

    override val sliderWidget get() = slider as Widget<out Any>
}
