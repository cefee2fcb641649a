/*
 * Turns the intro data held in BinBankIntroStorage into an ordered list of slide UI entities. It
 * relies on GetBinBankIntroDataInteractor having stored the data first. The migration slide is
 * always built, and each other slide is built only when its section is non-empty.
 */
package com.zalsavel.feature.binbank.domain

import com.zalsavel.feature.binbank.R
import com.zalsavel.feature.binbank.data.BinBankIntroStorage
import com.zalsavel.feature.binbank.domain.model.BinBankIntroData
import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity
import com.zalsavel.feature.binbank.presentation.mappers.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Single
import javax.inject.Inject

class GetIntroSlidesInteractor @Inject constructor(
    private val binBankIntroStorage: BinBankIntroStorage,
    private val scheduler: ThreadScheduler
) {
    /**
     * Single.just reads introData when invoke is called, not on subscription, so a Single that
     * already exists does not pick up a later update to the storage.
     */
    operator fun invoke(): Single<List<BinBankIntroSlideUIEntity>> =
        Single.just(binBankIntroStorage.introData).map { getSlides(it) }.scheduleIoToUi(scheduler)

    /**
     * The order is fixed as migration, templates, documents, then cards. With two templates, no
     * documents and one card, the list holds three slides: migration, templates and cards.
     */
    private fun getSlides(data: BinBankIntroData): List<BinBankIntroSlideUIEntity> =
        mutableListOf<BinBankIntroSlideUIEntity>().apply {
            add(buildMigrationSlide())
            if (data.templates.isNotEmpty()) {
                add(buildTemplatesSlide(data))
            }
            if (data.documents.isNotEmpty()) {
                add(buildDocumentsSlide(data.documents))
            }
            if (data.cards.isNotEmpty()) {
                add(buildCardsSlide(data.cards))
            }
        }

    private fun buildMigrationSlide() = BinBankIntroSlideUIEntity.Migration(
        image = R.drawable.image_binbank_intro_migration,
        title = R.string.binbank_intro_migration_title,
        text = R.string.binbank_intro_migration_description
    )

    /**
     * hint is the hint string resource when binbankTemplatesExist is true and 0 otherwise, and
     * each template is mapped to its UI entity in the original order.
     */
    private fun buildTemplatesSlide(data: BinBankIntroData) =
        BinBankIntroSlideUIEntity.Templates(
            image = R.drawable.icon_binbank_intro_templates_227x119dp,
            title = R.string.binbank_intro_templates_title,
            text = R.string.binbank_intro_templates_description,
            hint = if (data.binbankTemplatesExist) R.string.binbank_intro_templates_hint else 0,
            templates = data.templates.map { it.toUiEntity() }
        )

    private fun buildDocumentsSlide(documents: List<DocumentSubscription>) =
        BinBankIntroSlideUIEntity.Documents(
            image = R.drawable.icon_binbank_intro_documents_222x138dp,
            title = R.string.binbank_intro_documents_title,
            text = R.string.binbank_intro_documents_description,
            documents = documents.map { it.toUiEntity() }
        )

    private fun buildCardsSlide(cards: List<AttachedCard>) =
        BinBankIntroSlideUIEntity.Cards(
            image = R.drawable.icon_binbank_intro_cards_201x148dp,
            title = R.string.binbank_intro_cards_title,
            text = R.string.binbank_intro_cards_description,
            attachedCards = cards.map { it.toUiEntity() }
        )
}
