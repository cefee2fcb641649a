/*
 * Builds the navigation directions for the card tariff screen's export-document action, packing a
 * title, file URL and file name into a Bundle that travels with
 * action_card_tariff_export_document.
 */
package com.zalsavel.feature.cardtariff.presentation.tariff

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * The private constructor leaves the companion factory as the only way to obtain these directions.
 */
class CardTariffFragmentDirections private constructor() {
    private data class ActionCardTariffExportDocument(
        private val title: String,
        private val fileUrl: String,
        private val fileName: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_card_tariff_export_document

        /**
         * Each value is stored under its own key, which is the name used to read it back from the
         * Bundle.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
                putString("fileUrl", fileUrl)
                putString("fileName", fileName)
            }
    }

    companion object {
        fun actionCardTariffExportDocument(
            title: String,
            fileUrl: String,
            fileName: String
        ): NavDirections = ActionCardTariffExportDocument(title, fileUrl, fileName)
    }
}
