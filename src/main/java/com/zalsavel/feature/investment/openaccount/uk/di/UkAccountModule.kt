/*
 * Declares the bindings shared by the UK account-opening screens: navigation, the API, the product
 * and calculator repositories, the in-memory storages and the main interactor. Scoped bindings are
 * kept per installing scope, so each scope that installs this module gets its own API and storage
 * instances rather than sharing them across scopes.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorageInMemory
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountImpl
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorDataRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductDataRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountInMemoryStorage
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorInMemoryStorage
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorStorage
import com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind
import javax.inject.Inject
import javax.inject.Provider

class UkAccountModule : Module() {

	init {
		bind<LocalOpenUkAccountNavigator>().toClass<LocalOpenUkAccountImpl>()
		// Using providesSingleton makes the scope call the provider's get once and reuse that API
		// for every later injection in the same scope.
		bind<UkAccountApi>().toProvider<UkAccountApiProvider>().providesSingleton()
		bind<UkProductRepository>().toClass<UkProductDataRepository>()
		// Calling singleton keeps one storage per installing scope, so state written through one
		// injected reference is seen by all the others, while the unscoped repositories are
		// rebuilt on each injection.
		bind<OpenUkAccountStorage>().toClass<OpenUkAccountInMemoryStorage>().singleton()
		bind<OpenUkCalculatorStorage>().toClass<OpenUkCalculatorInMemoryStorage>().singleton()
		bind<UkCalculatorRepository>().toClass<UkCalculatorDataRepository>()
		// Unlike the UK storages, FundProductStorageInMemory is not scoped, so each injection
		// receives a separate instance.
		bind<FundProductStorage>().toClass<FundProductStorageInMemory>()
		bind<OpenUkInteractor>()
	}

	/**
	 * ApiFactory arrives through the constructor, so Toothpick builds the provider itself from the
	 * scope before calling get.
	 */
	class UkAccountApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<UkAccountApi> {
		override fun get(): UkAccountApi = apiFactory.create(UkAccountApi::class, null)
	}
}
