/*
 * Builds the Toothpick scope for the add-document fragment. It opens a child of the parent scope
 * with the add-document module, adds the fragment's activity module and turns the result into a
 * fragment scope. It then binds AddDocumentViewModel together with the fragment's arguments and
 * passes the finished scope to the caller's block.
 */
package com.zalsavel.feature.invoices.documents.add.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentFragment
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentFragmentArgs
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentViewModel
import toothpick.Scope
import javax.inject.Inject

class AddDocumentScope @Inject constructor(val parentScope: Scope) {

  /**
   * The block receives the scope only after the view-model binding exists, so code inside it can
   * already resolve AddDocumentViewModel.
   */
  internal fun install(
    fragment: AddDocumentFragment,
    arguments: AddDocumentFragmentArgs,
    block: FragmentScope.() -> Unit
  ) {
    val fragmentScope = openScope()
      .installModules(FragmentActivityModule(fragment.requireActivity()))
      .asFragmentScope(fragment)
    // ViewModelProvider returns any AddDocumentViewModel already held for this fragment; the factory
    // is used only when none exists yet.
    val factory = fragmentScope.createViewModelFactory {
      getInternalViewModel(AddDocumentViewModel::class)
    }
    fragmentScope.installViewModelBinding(AddDocumentViewModel::class, arguments) {
      ViewModelProvider(
        fragmentScope.getInternalFragment(),
        factory
      )[AddDocumentViewModel::class.java]
    }
    block(fragmentScope.closeOnDestroy())
  }

  private fun openScope(): Scope {
    // Toothpick returns the existing child if one named "add_document" is already open, so repeat
    // installs reuse it and install the module into it again.
    return parentScope.openSubScope("add_document")
      .installModules(addDocumentModule())
  }
}
