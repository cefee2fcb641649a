/*
 * Parcelable sealed type naming where a document comes from. GeneratedLink holds a product id, a
 * document code and an optional start and end date. StaticLink holds a ready URL.
 */
package com.zalsavel.app.documents.entity

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
sealed class DocumentSource : Parcelable {

    @Keep
    @Parcelize
    data class GeneratedLink(
        val bankProductId: String,
        val documentCode: String,
        val dateStart: String?,
        val dateEnd: String?
    ) : DocumentSource()

    @Keep
    @Parcelize
    data class StaticLink(
        val url: String
    ) : DocumentSource()
}
