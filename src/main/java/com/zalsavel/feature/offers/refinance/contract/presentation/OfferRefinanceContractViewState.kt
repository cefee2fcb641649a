package com.zalsavel.feature.offers.refinance.contract.presentation

import java.io.File

/**
 * @param showModalProgress если тру - показывать загрузку
 * @param file сам файл
 * @param contractUrl ссылка на файл
 * @param isContractSaved сохранён ли договор
 */
data class OfferRefinanceContractViewState constructor(
    val showModalProgress: Boolean,
    val file: File?,
    val contractUrl: String,
    val isContractSaved: Boolean
) {
    /**
     * Lists every property in the same form as the generated data-class string, so keep it in step
     * when a property is added.
     */
    override fun toString() =
        "OfferRefinanceContractViewState(" +
                "showModalProgress=$showModalProgress, " +
                "file=$file, " +
                "contractUrl=$contractUrl, " +
                "isContractSaved=$isContractSaved" +
                ")"
}
