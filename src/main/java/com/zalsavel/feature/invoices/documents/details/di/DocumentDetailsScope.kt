/*
 * Builds the dependency scope for the document details screen. It opens a child Toothpick scope
 * named "documentDetails" under the injected parent and installs the document module. It then adds
 * an activity module for the fragment, wraps the result as a fragment scope, and registers how
 * DocumentDetailsViewModel is obtained. Only after that does it run the caller's block, on the
 * scope returned by closeOnDestroy().
 */
package com.zalsavel.feature.invoices.documents.details.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsFragment
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsFragmentArgs
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsViewModel
import javax.inject.Inject
import toothpick.Scope

class DocumentDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openDocumentDetailsScope(): Scope =
        parentScope.openSubScope("documentDetails")
            .installModules(addDocumentModule())

    internal fun install(
        fragment: DocumentDetailsFragment,
        arguments: DocumentDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // install must be called only once the fragment has an activity.
        val scope = openDocumentDetailsScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory creates DocumentDetailsViewModel from this scope's bindings.
                val internalViewModelFactory = createViewModelFactory {
                    getInternalViewModel(DocumentDetailsViewModel::class)
                }

                // The navigation arguments are handed to the binding together with the ViewModel
                // class.
                installViewModelBinding(DocumentDetailsViewModel::class, arguments) {
                    // ViewModelProvider caches per fragment, so the factory builds the ViewModel
                    // only on the first request. Later lookups during the fragment's lifetime
                    // return the same instance.
                    ViewModelProvider(getInternalFragment(), internalViewModelFactory)
                        .get(DocumentDetailsViewModel::class.java)
                }
            }

        scope.closeOnDestroy().block()
    }
}
