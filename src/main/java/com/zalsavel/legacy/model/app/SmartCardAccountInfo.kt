/*
 * Pairs a title with a text; the companion constants are the key strings for those two values.
 */
package com.zalsavel.legacy.model.app

data class SmartCardAccountInfo(
        val infoTitle: String,
        val infoText: String
) {
    companion object {
        const val TITLE_KEY = "digital_card_info_title"
        const val TEXT_KEY = "digital_card_info_text"
    }
}
