/*
 * Turns an EmailListViewState into Epoxy row models for the user email list, picking one of four
 * layouts from the lcen status on every build. Content shows an add-email row, a subheader and one
 * row per email, each followed by a divider. Loading mimics that shape with skeletons, Error shows
 * a single retry view, and None shows nothing. Clicks leave this controller only through the three
 * constructor callbacks.
 */
package com.zalsavel.feature.useremail.list.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.list.presentation.entity.UserEmailUiEntity
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Each callback is captured by the click listeners created on every build, so the same instances
 * serve all rebuilds.
 */
internal class EmailListEpoxyController(
    private val addEmailClick: () -> Unit,
    private val editEmailClick: (UserEmailUiEntity) -> Unit,
    private val retryClick: () -> Unit,
) : TypedEpoxyController<EmailListViewState>() {

    private fun buildContent(emails: List<UserEmailUiEntity>) {
        add(TitleDescriptionViewModel_().apply {
            id("button_add_email")
            startIcon(ImageResources(DrawableResource.fromRes(R.drawable.icon_40_add)))
            title(R.string.email_list_add_email)
            keyedClickListener(
                KeyedClickListener(emails) {
                    addEmailClick()
                },
            )
        })

        add(DividerViewModel_().apply {
            id("button_divider")
            type(DividerView.Type.BIG)
        })

        add(ExtendedTextViewModel_().apply {
            id("subheader")
            title(R.string.email_list_screen_title)
            titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            textColorAttr(R.attr.color_text_secondary)
            padding(ViewSpaces(16, 14))
        })

        add(DividerViewModel_().apply {
            id("subheader_divider")
            type(DividerView.Type.SMALL)
        })

        // Each email adds two models, so n emails give 2n rows after the four header models; an
        // empty list still shows the add button and subheader.
        emails.forEachIndexed { index, email ->
            add(TitleDescriptionViewModel_().apply {
                // Ids come from list position, not from the email, so deleting the first of three
                // emails gives the former second row the id email_0.
                id("email_$index")
                state(email.viewState)
                descriptionColorAttr(R.attr.color_text_danger)
                keyedClickListener(
                    KeyedClickListener(email) {
                        editEmailClick(email)
                    },
                )
            })

            add(DividerViewModel_().apply {
                id("email_divider_$index")
                type(DividerView.Type.SMALL)
            })
        }
    }

    private fun buildError() {
        add(ErrorViewModel_().apply {
            id("error_view")
            errorButtonListener(retryClick)
        })
    }

    private fun buildLoading() {
        add(SkeletonViewModel_().apply {
            id("skeleton_add_email")
            imageResource(R.drawable.skeleton_title_icon)
            scaleType(ImageView.ScaleType.FIT_START)
            horizontalPadding(16)
            verticalPadding(10)
        })

        add(DividerViewModel_().apply {
            // This id matches the content layout's divider; only one branch runs per build, so the
            // shared ids never meet in one model list.
            id("button_divider")
            type(DividerView.Type.BIG)
        })

        // Always five placeholder rows, whatever number of emails later loads.
        repeat(5) { index ->
            add(SkeletonViewModel_().apply {
                id("email_skeleton_${index}")
                imageResource(R.drawable.skeleton_title)
                scaleType(ImageView.ScaleType.FIT_START)
                horizontalPadding(16)
                verticalPadding(24)
            })

            add(DividerViewModel_().apply {
                id("email_divider_$index")
                type(DividerView.Type.SMALL)
            })
        }
    }

    override fun buildModels(data: EmailListViewState) {
        // Exactly one branch runs per build; None adds no models, leaving the list empty.
        when (data.lcenState) {
            is LcenState.Content -> buildContent(data.emails)
            is LcenState.Loading -> buildLoading()
            is LcenState.Error -> buildError()
            is LcenState.None -> Unit
        }
    }
}
