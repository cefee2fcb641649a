/*
 * Epoxy controller that builds one page of document inputs from a document list plus a hint flag,
 * and forwards every edit to the listener passed in. Callers supply both values through the typed
 * setData, which leads to buildModels.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation.controller

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.feature.invoices.R
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.model.ViewSpaces

internal class DocumentsController(
    private val documentChangeListener: (typeCode: String, number: String, isFilled: Boolean) -> Unit
) : Typed2EpoxyController<List<Document>, Boolean>() {

    override fun buildModels(documents: List<Document>, showHint: Boolean) {
        // Each document becomes one uppercase text input keyed by its typeCode. Edits report the
        // typeCode, the typed value and the input's filled flag, and a mask is applied only when
        // the document has one.
        documents.forEach { document ->
            TextInputModel_()
                .id(document.typeCode)
                .extractedChangeListener { value, isFilled ->
                    documentChangeListener.invoke(document.typeCode, value, isFilled)
                }
                .state(
                    TextInputViewState(
                        title = document.name.orEmpty(),
                        style = TextInputStyle.Default,
                        properties = TextInputProperties(
                            allCaps = true,
                            mask = document.mask?.let { TextInputMask.Custom(it) }
                        )
                    )
                )
                .addTo(this)
        }
        // The hint is added after all inputs, so it renders below the last field under its fixed
        // id.
        if (showHint) {
            ExtendedTextViewModel_()
                .id("documents_hint")
                .title(R.string.add_documents_hint)
                .titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
                .textColorRes(R.color.B2)
                .padding(
                    ViewSpaces(
                        16,
                        8,
                        16,
                        16
                    )
                )
                .addTo(this)
        }
    }
}
