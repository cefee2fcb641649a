/*
 * Holds the settings for exporting one document as a single Parcelable value, so it can be passed
 * between Android components in a Bundle; callers that omit the parent navigation action get
 * UNDEFINED.
 */
package com.zalsavel.app.documents.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExportDocumentParameters(
    val documentSource: DocumentSource,
    val documentProductType: DocumentProductType,
    val fileName: String,
    val letterSubject: String,
    val letterText: String,
    val parentNavigationActionType: ParentNavigationActionType = ParentNavigationActionType.UNDEFINED
) : Parcelable
