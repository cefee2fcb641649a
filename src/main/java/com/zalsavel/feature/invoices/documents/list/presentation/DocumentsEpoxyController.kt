/*
 * Renders the documents screen as an Epoxy list from a DocumentsViewState. buildModels picks one
 * of three layouts from documentsState: content with category headers, document rows and dividers;
 * an error view with a reload button; or skeleton placeholders for any other state. Category
 * headers stay sticky. Clicks leave through the three constructor callbacks, which pass the
 * category name, or a document's type code and id.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentCategoriesUi
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentUi
import com.zalsavel.feature.invoices.documents.list.presentation.view.DocumentCategoryHeaderViewModel_
import com.zalsavel.feature.invoices.documents.list.presentation.view.DocumentItemViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

@Suppress("LongMethod")
class DocumentsEpoxyController(
    private val documentClickListener: (String, Long) -> Unit,
    private val addDocumentClickListener: (String) -> Unit,
    private val reloadClickListener: () -> Unit
) : TypedEpoxyController<DocumentsViewState>() {

    /**
     * Only category headers are sticky. getOrNull makes positions outside the current models
     * return false instead of throwing.
     */
    override fun isStickyHeader(position: Int) = adapter.copyOfModels.getOrNull(position) is DocumentCategoryHeaderViewModel_
    override fun buildModels(state: DocumentsViewState) {
        // Any state other than Content or Error, such as loading, shows the skeleton layout.
        when (state.documentsState) {
            is LcenState.Content -> renderContent(state.categories, state.displayDocumentsHint)
            is LcenState.Error -> renderError()
            else -> renderLoading()
        }
    }

    @Suppress("LongMethod")
    private fun renderContent(categories: DocumentCategoriesUi, displayDocumentsHint: Boolean) {
        // When shown, the hint is always the first model, above every category.
        if (displayDocumentsHint) {
            renderHintMessage()
        }
        // Model ids come from category names and document ids, so those values must be unique
        // within one build for Epoxy to tell the models apart.
        for ((categoryName, types) in categories.categories) {
            add(DocumentCategoryHeaderViewModel_().apply {
                id("document_category_$categoryName")
                title(categoryName)
                // The add button shows if at least one type in the category is active, so a
                // category with no types hides it.
                isAddDocumentsVisible(types.any { it.isActive })
                addDocumentListener { addDocumentClickListener(categoryName) }
            })
            // The documents of all types in the category are flattened in type order into one run
            // of rows, and each row is followed by a divider of height 1.
            val documents = mutableListOf<DocumentUi>()
            types.forEach { documents += it.documents }
            documents.forEach { document ->
                add(DocumentItemViewModel_().apply {
                    id("document_item_${document.id}")
                    document(document)
                    clickListener { documentClickListener(document.typeCode, document.id) }
                })
                renderDivider("document_item_divider_${document.id}")
            }
            // Each category ends with a divider of height 12, which separates it from the next
            // header.
            renderGroupDivider("document_category_divider_$categoryName")
        }
    }

    /**
     * Thin separator. renderGroupDivider differs only by using height 12 instead of 1.
     */
    private fun renderDivider(id: String) {
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id(id)
            height(1)
        }.addTo(this)
    }

    private fun renderError() {
        add(ErrorViewModel_().apply {
            id("error")
            title(R.string.documents_list_error_title)
            description(R.string.documents_list_error_description)
            // The reload callback is passed straight to the error button.
            errorButtonListener(reloadClickListener)
            elevationResource(R.dimen.common_view_elevation)
            padding(ViewSpaces.SPACE_20_DP)
        })
    }

    private fun renderGroupDivider(id: String) {
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id(id)
            height(12)
        }.addTo(this)
    }

    private fun renderGroupTitleSkeleton(id: String) {
        add(SkeletonViewModel_().apply {
            id(id)
            imageResource(R.drawable.ic_metal_operations_skeleton_background_part1)
            scaleType(ImageView.ScaleType.FIT_START)
            verticalPadding(16)
            horizontalPadding(16)
            height(48)
        })
    }

    private fun renderHintMessage() {
        add(ExtendedTextViewModel_().apply {
            id("documents_hint")
            title(R.string.documents_hint)
            padding(ViewSpaces.SPACE_16_DP)
            drawableLeft(R.drawable.icon_attention)
            drawablePadding(12)
            backgroundColorRes(R.color.light_gray)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorAttr(android.R.attr.textColorPrimary)
        })
    }

    private fun renderItemSkeleton(id: String) {
        add(SkeletonViewModel_().apply {
            id(id)
            imageResource(R.drawable.image_skeleton_document_item)
            scaleType(ImageView.ScaleType.FIT_START)
            padding(ViewSpaces(16, 16, 16, 16))
        })
    }

    /**
     * Fixed placeholder layout: a title with one item, a group divider, then a second title with
     * ten items whose ids are indexed 0 to 9.
     */
    private fun renderLoading() {
        renderGroupTitleSkeleton(id = "loading_title_1")
        renderDivider(id = "loading_title_divider_1")
        renderItemSkeleton(id = "loading_group_1_1")
        renderDivider(id = "loading_title_divider_group_1_1")
        renderGroupDivider(id = "loading_group_divider")
        renderGroupTitleSkeleton(id = "loading_title_2")
        renderDivider(id = "loading_title_divider_2")
        repeat(10) {
            renderItemSkeleton(id = "loading_group_2_$it")
            renderDivider(id = "loading_title_divider_group_2_$it")
        }
    }
}
