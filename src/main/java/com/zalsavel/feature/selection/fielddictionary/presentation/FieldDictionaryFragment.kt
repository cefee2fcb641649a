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

    override fun getToolbarTitle(): String {
        // fieldName is nullable, so a missing name gives an empty toolbar title rather than null.
        return navigationArguments.fieldName.orEmpty()
    }

    override fun installScope() {
        scope.install(
            fragment = this,
            arguments = navigationArguments
        ) {
            // viewModel is lateinit, so it has to be assigned in this callback before anything
            // reads it.
            viewModel = getInstance(clazz = FieldDictionaryViewModel::class.java)
        }
    }
}
