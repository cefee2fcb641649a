/*
 * Shows a selectable dictionary for one field, titling the toolbar with the fieldName argument or
 * an empty string when it is null. installScope passes the fragment and its arguments to the
 * injected scope, which supplies the view model.
 */
package com.zalsavel.feature.selection.fielddictionary.presentation

import androidx.navigation.fragment.navArgs

import com.zalsavel.app.fieldSelection.entity.FieldDictionaryItem
import com.zalsavel.feature.selection.base.presentation.SelectionFragment
import com.zalsavel.feature.selection.fielddictionary.di.FieldDictionaryScope

import javax.inject.Inject

internal class FieldDictionaryFragment @Inject constructor(
    private val scope: FieldDictionaryScope
) : SelectionFragment<FieldDictionaryItem>() {

    override lateinit var viewModel: FieldDictionaryViewModel
    override val navigationArguments by navArgs<FieldDictionaryFragmentArgs>()

    override val toolbarTitle: String
        get() = navigationArguments.fieldName.orEmpty()

    /**
     * viewModel is lateinit, so it can be read only after this has run and the scope block has
     * assigned it.
     */
    override fun installScope() {
        scope.install(
            fragment = this,
            args = navigationArguments
        ) {
            viewModel = getInstance(FieldDictionaryViewModel::class.java)
        }
    }
}
