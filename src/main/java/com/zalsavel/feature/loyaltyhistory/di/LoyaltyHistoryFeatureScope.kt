/*
 * Builds the DI graph of the loyalty history feature and hands out single instances from it
 * lazily. On first read, each lazy value opens a named child of the parent scope and installs a
 * freshly built module wiring the repository, storage, API and interactor. It then takes the
 * requested instance and closes the child; the returned object keeps whatever it was injected
 * with.
 */
package com.zalsavel.feature.loyaltyhistory.di

import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryDataRepository
import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryInMemoryStorage
import com.zalsavel.feature.loyaltyhistory.data.network.LoyaltyHistoryApi
import com.zalsavel.feature.loyaltyhistory.domain.GetAllLoyaltyHistoryInteractor
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryRepository
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryStorage
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal const val LOYALTY_HISTORY_FEATURE_SCOPE_NAME = "loyalty_history_feature"

class LoyaltyHistoryFeatureScope @Inject constructor(internal val parentScope: Scope) {

	internal fun createModule(): Module = module {

		bind<LoyaltyHistoryRepository>().toClass<LoyaltyHistoryDataRepository>()

		bind<LoyaltyHistoryStorage>().toClass<LoyaltyHistoryInMemoryStorage>()

		bind<LoyaltyHistoryApi>().toProvider<LoyaltyHistoryApiProvider>().providesSingleton()

		// Binding the interactor to itself lets Toothpick create it through its injectable
		// constructor.
		bind<GetAllLoyaltyHistoryInteractor>()

	}

	/** Создает Lazy, которое открывает Scope на DI лояльности, возвращает
	 * инстанс типа T и закрывает этот Scope. */
	internal inline fun <reified T : Any> openAndGetLazyInstance(): Lazy<T> = androidLazy {
		val scope = parentScope.openSubScope(LOYALTY_HISTORY_FEATURE_SCOPE_NAME).installModules(createModule())
		// T is reified so its class is known at run time for this lookup.
		val instance = scope.getInstance(T::class.java, null)
		scope.close()
		instance
	}
}
