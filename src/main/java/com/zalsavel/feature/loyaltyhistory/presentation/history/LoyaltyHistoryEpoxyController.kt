/*
 * Builds the rows of the paged bonus history list. The paged list supplies one clickable
 * transaction model per item through buildItemModel. addModels then groups those rows under one
 * header per calendar day and appends a trailing block chosen by pagingState. Setting pagingState
 * forces a rebuild, so skeletons, the empty stub or the error stub follow the latest state even
 * when the list itself is unchanged.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.view.LoyaltyHistoryTransactionHeaderViewModel_
import com.zalsavel.feature.loyaltyhistory.presentation.history.view.LoyaltyHistoryTransactionViewModel_
import com.zalsavel.library.presentation.view.PagingState
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.buildDivider
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import org.joda.time.DateTime

class LoyaltyHistoryEpoxyController(
    private val onTransactionClicked: (LoyaltyHistoryTransactionUiEntity) -> Unit
) : PagedListEpoxyController<LoyaltyHistoryTransactionUiEntity>() {

    companion object {
        private const val DIVIDER_LEFT_MARGIN_DP = 64
        private const val HEADER_TOP_SPACE_DP = 12
        private val PRELOAD_RANGE = 0..6 // first 7 items
    }

    /**
     * Every assignment requests a new model build, even one with an equal value.
     */
    var pagingState: PagingState<*> = PagingState.None
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The trailing block always comes after all grouped rows. The loading and loaded blocks only
     * appear when the current page holds no items, while the error stub is added whatever the list
     * holds.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(buildModelsWithHeader(models))
        when (pagingState) {
            is PagingState.None -> Unit
            is PagingState.Content -> addLoaded(models.isEmpty())
            is PagingState.Loading -> addLoading(models.isEmpty())
            is PagingState.Error -> buildErrorState()
        }
    }

    /**
     * Used by the item decoration to tell day headers apart; true only for a header model at that
     * adapter position.
     */
    fun isHeader(itemPosition: Int): Boolean =
        adapter.getModelAtPosition(itemPosition) is LoyaltyHistoryTransactionHeaderViewModel_

    /**
     *  Build error state.
     */
    private fun buildErrorState() {
        add(ErrorViewModel_().apply {
            id("error")
            title(R.string.loyalty_history_stub_transactions_error)
            description(R.string.create_autopayment_stub_restricted_description)
        })
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: LoyaltyHistoryTransactionUiEntity?
    ): EpoxyModel<*> {
        // Ids are list positions, and a null item fails requireNotNull; the ViewModel builds its
        // paged lists with placeholders off.
        return LoyaltyHistoryTransactionViewModel_()
            .id(currentPosition)
            .loyaltyHistoryTransaction(requireNotNull(item))
            .transactionClickListener { transaction ->
                onTransactionClicked(transaction)
            }
    }

    private fun addLoading(isEmpty: Boolean) {
        // Skeletons stand in for an empty list only; while further pages load below existing rows,
        // nothing is appended.
        if (isEmpty) {
            // preload first 7 items
            PRELOAD_RANGE.forEach { buildSkeleton(it) }
        }
    }

    private fun buildSkeleton(id: Int) {
        divider("loading_more_top_divider_$id")
        add(SkeletonViewModel_().apply {
            id("loading_more_$id")
            imageResource(R.drawable.card_transaction_statement_load)
            horizontalPadding(0)
            scaleType(ImageView.ScaleType.FIT_CENTER)
        })
    }

    private fun addLoaded(isEmpty: Boolean) {
        // When loading finished with no rows, an empty-state stub takes the place of the list.
        if (isEmpty) {
            add(ErrorViewModel_().apply {
                id("empty_data")
                iconRes(0)
                title(R.string.loyalty_transactions_empty_title)
                description(R.string.transactions_empty_subtitle)
            })
        }
    }

    /**
     * Walks the models in order and adds each one through add, preceded by an inset divider when
     * its day matches the previous row's, or by a gray spacer and a new header when it does not
     * (no spacer before the first header). Example with rows at 10:00 and 18:00 of one day, then a
     * row of the day before: header0, row0, small_divider1, row1, divider2, header2, row2.
     * Non-transaction models and models without a transaction are skipped.
     */
    private fun buildModelsWithHeader(models: List<EpoxyModel<*>>): List<EpoxyModel<*>> {
        val epoxyModelList = mutableListOf<EpoxyModel<*>>()

        var lastDate: DateTime? = null
        models.forEachIndexed { i, model ->
            if (model !is LoyaltyHistoryTransactionViewModel_) return@forEachIndexed
            val item = model.loyaltyHistoryTransaction() ?: return@forEachIndexed
            // Comparing start-of-day values puts all rows of one calendar day under one header,
            // whatever their time.
            val transactionDay = item.date.withTimeAtStartOfDay()

            if (lastDate != null && transactionDay == lastDate) {
                // item from the same day
                add(buildDivider("small_divider$i"))
            } else {
                // item with different date
                if (lastDate != null) {
                    // we need to add divider as top border for item previous of header
                    add(headerTopSpace(i))
                }
                add(buildHeader(i, transactionDay))
                lastDate = transactionDay
            }
            add(model)
        }

        return epoxyModelList
    }

    private fun buildHeader(index: Int, transactionDay: DateTime): EpoxyModel<*> =
        LoyaltyHistoryTransactionHeaderViewModel_()
            .id("header$index")
            .transactionDay(transactionDay)


    /**
     * Header top space requires to add top border for item above the header.
     */
    private fun headerTopSpace(index: Int): EpoxyModel<*> = OpaqueSpaceModel_().apply {
        backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
        // The id uses the index of the row that opens the new day, as the header id does, so each
        // spacer and header pair stays unique.
        id("divider$index")
        height(HEADER_TOP_SPACE_DP)
    }

    /**
     * Dividers between rows of the same day are inset 64 dp from the left, unlike the full-width
     * spacer between days.
     */
    private fun buildDivider(id: String): EpoxyModel<*> {
        return buildDivider(id, ViewSpaces(left = DIVIDER_LEFT_MARGIN_DP))
    }

}
