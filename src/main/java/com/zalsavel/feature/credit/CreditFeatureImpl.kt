/*
 * Serves credit objects to other modules by passing featureScope.install a callback that fetches
 * an instance by class and keeps it for use once install returns.
 */
package com.zalsavel.feature.credit

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.credit.CreditFeature
import com.zalsavel.feature.credit.di.CreditFeatureScope
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Completable
import javax.inject.Inject

internal class CreditFeatureImpl @Inject constructor(
	private val featureScope: CreditFeatureScope
) : CreditFeature {

	private val overdueSliderWidgetLazy = androidLazy<SliderWidget> {
		// Reading this lateinit value throws UninitializedPropertyAccessException unless install
		// ran the callback before returning.
		lateinit var widget: SliderWidget
		featureScope.install { widget = it.getInstance(SliderWidget::class.java, null) }
		widget
	}

	override val overdueSliderWidget: Widget<out Any>
		get() = overdueSliderWidgetLazy.value

	/**
	 * The repository is fetched from the scope again on every call instead of being held in a lazy
	 * value like the widget.
	 */
	override fun updateCreditRepaymentAccountsInCache(accNum: String, accounts: List<String>): Completable {
		lateinit var repository: CreditsRepository
		featureScope.install {
			repository = it.getInstance(CreditsRepository::class.java, null)
		}
		return repository.updateCreditRepaymentAccountsInCache(accNum, accounts)
	}
}
