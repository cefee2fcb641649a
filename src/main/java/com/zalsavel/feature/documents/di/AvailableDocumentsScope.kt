/*
 * Assembles a Toothpick child scope for the available-documents fragment and hands it to a
 * caller-supplied block. The child is opened under the injected parent scope by a fixed name.
 * Activity, card, documents-data and navigator modules are installed, followed by the bindings
 * that route picker-dialog callbacks to the view model, and the result is converted into a
 * fragment scope. The view model is built through ViewModelProvider on the fragment, so the dialog
 * listeners, the navigator and the fragment all share one view-model instance from the same scope.
 */
package com.zalsavel.feature.documents.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.documents.data.AvailableDocumentsInMemoryStorage
import com.zalsavel.feature.documents.data.CardDocumentsDataRepository
import com.zalsavel.feature.documents.data.CreditDocumentsDataRepository
import com.zalsavel.feature.documents.domain.AvailableDocumentStorage
import com.zalsavel.feature.documents.domain.CardDocumentsRepository
import com.zalsavel.feature.documents.domain.CreditDocumentsRepository
import com.zalsavel.feature.documents.domain.available.GetAvailableDocumentsInteractor
import com.zalsavel.feature.documents.domain.available.GetBankProductDesignInteractor
import com.zalsavel.feature.documents.presentation.available.AvailableDocumentsFragment
import com.zalsavel.feature.documents.presentation.available.AvailableDocumentsFragmentArgs
import com.zalsavel.feature.documents.presentation.available.AvailableDocumentsViewModel
import com.zalsavel.feature.documents.presentation.available.LocalAvailableDocumentsNavigator
import com.zalsavel.feature.documents.presentation.available.LocalAvailableDocumentsNavigatorImpl
import com.zalsavel.uicomponent.date.picker.day.PickDateDialog
import com.zalsavel.uicomponent.date.picker.year.PickYearsDialog
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.extension.getProvider

class AvailableDocumentsScope @Inject constructor(val parentScope: Scope) {

	/**
	 * Installing modules, creating the factory and binding the view model must all finish before
	 * block runs, because block receives the completed scope and resolves dependencies from it.
	 */
	internal fun install(
		fragment: AvailableDocumentsFragment,
		args: AvailableDocumentsFragmentArgs,
		block: FragmentScope.() -> Unit
	) {
		val scope = openDocumentsScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                createDocumentsModule(),
                createNavigatorModule()
            )
            .installDialogsListeners()
            .asFragmentScope(fragment)
		// getInternalViewModel runs inside the scope, so the view model's constructor dependencies
		// come from the modules installed above.
		val factory = scope.createViewModelFactory { getInternalViewModel(AvailableDocumentsViewModel::class) }
        // ViewModelProvider returns the instance already held in the fragment's store when there
        // is one, so repeated lookups yield the same view model.
        scope.installViewModelBinding(AvailableDocumentsViewModel::class, args) {
			ViewModelProvider(scope.getInternalFragment(), factory).get(AvailableDocumentsViewModel::class.java)
		}
		// block gets the scope produced by closeOnDestroy, not the bare scope.
		block(scope.closeOnDestroy())
	}

	/**
	 * The interactors are bound with no target, so Toothpick builds each from its own injectable
	 * constructor.
	 */
	private fun createDocumentsModule(): Module = module {
		bind<GetBankProductDesignInteractor>()
		bind<GetAvailableDocumentsInteractor>()

		bind<CardDocumentsRepository>().toClass<CardDocumentsDataRepository>()
		bind<CreditDocumentsRepository>().toClass<CreditDocumentsDataRepository>()

		// providesSingleton keeps the first object returned by the provider's get for this scope
		// instead of calling ApiFactory on every injection.
		bind<CreditsApi>().toProvider<CreditsApiProvider>().providesSingleton()

        bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()

		bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
		bind<CreditsRepository>().toClass<CreditsDataRepository>()
		bind<AvailableDocumentStorage>().toClass<AvailableDocumentsInMemoryStorage>()
	}

	private fun createNavigatorModule(): Module = module {
        bind<LocalAvailableDocumentsNavigator>()
            .toClass<LocalAvailableDocumentsNavigatorImpl>()
	}

	/**
	 * Toothpick reuses an already open child with the same name under this parent rather than
	 * creating a second one.
	 */
	private fun openDocumentsScope(): Scope {
		return parentScope.openSubScope(SCOPE_DOCUMENTS_SUB)
	}

	// The view model receives the results of the date and year picker dialogs.
	private fun Scope.installDialogsListeners(): Scope {
		installModules(
            module {
                // Binding a provider rather than an instance defers the view-model lookup until a
                // listener is requested, by which time install has added the view-model binding.
                bind<PickDateDialog.Listener>().toProviderInstance(getProvider<AvailableDocumentsViewModel>())
                bind<PickYearsDialog.Listener>().toProviderInstance(getProvider<AvailableDocumentsViewModel>())
            }
        )
		return this
	}

	/**
	 * Creates the CreditsApi client through ApiFactory for the CreditsApi interface, passing null
	 * as the second argument.
	 */
	class CreditsApiProvider @Inject constructor(
		private val apiFactory: ApiFactory
	) : Provider<CreditsApi> {
		override fun get(): CreditsApi {
            return apiFactory.create(CreditsApi::class, null)
		}
	}

    class CreditApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CreditApi> {
        override fun get(): CreditApi {
            return apiFactory.create(CreditApi::class, null)
        }
    }

	companion object {
		/**
		 * Name of the child scope opened under parentScope.
		 */
		private const val SCOPE_DOCUMENTS_SUB = "available_document"
	}
}
