/*
 * Turns a loading state plus a list of form item entities into Epoxy models for a registration
 * form screen. Epoxy calls buildModels with both values, and it picks one of three layouts: the
 * form items, a skeleton placeholder, or an error view. In content mode each entity is dispatched
 * by type to one builder, which attaches the matching listener. Every user action reaches the host
 * through a constructor callback, and apart from the help and error callbacks each one carries the
 * item's id.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.CheckBoxUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.DividerUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.GapUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.InputUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.MultiSelectableUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.RadioGroupSelectionUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.SelectableUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.TextUiEntity
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormItemUiEntity.TitleUiEntity
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_

/**
 * Listeners are held for the controller's lifetime, and each model built on every rebuild captures
 * them in its lambdas.
 */
class RegistrationFormEpoxyController(
    private val textLinkClickListener: (String) -> Unit,
    private val helpClickListener: (RadioGroupSelectionViewState.Hint) -> Unit,
    private val radioGroupSelectionListener: (String, Int) -> Unit,
    private val selectValueClickListener: (String) -> Unit,
    private val inputListener: (String, String) -> Unit,
    private val checkboxListener: (String, Boolean) -> Unit,
    private val errorButtonClickListener: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<RemoteRegistrationFormItemUiEntity>>() {

    /**
     * This one instance is shared as the padding of the selectable, multi-selectable and title
     * rows.
     */
    private val defaultSpaces = ViewSpaces(16, 12)

    private fun buildCheckBoxItem(b: RemoteRegistrationFormItemUiEntity.CheckBoxUiEntity) {
        // The checkbox state comes straight from the entity, and each toggle is reported as the
        // item id plus the new checked value.
        CheckboxViewModel_().id(b.id).state(b.state).checkedChangeListener {
            checkboxListener(b.id, it)
        }.addTo(this)
    }

    private fun buildContent(items: List<RemoteRegistrationFormItemUiEntity>) {
        // Models are added in list order, so the order of rows on screen is the order of the list.
        items.forEach { item -> buildItem(item) }
    }

    private fun buildDivider(item: RemoteRegistrationFormItemUiEntity.DividerUiEntity) {
        // The item's horizontalPaddingDp is the only argument given to ViewSpaces here.
        divider(item.id, margin = ViewSpaces(item.horizontalPaddingDp))
    }

    private fun buildError() {
        // The fixed id means that at most one error model is ever present in a build.
        ErrorViewModel_().id("error_view").title(R.string.registration_form_error_title).errorButtonListener { errorButtonClickListener() }
            .addTo(this)
    }

    private fun buildGapItem(item: RemoteRegistrationFormItemUiEntity.GapUiEntity) {
        // The gap is always 12 dp; the item contributes only its id.
        loweredLightGraySpace(item.id, heightDp = 12)
    }

    private fun buildInputItem(b: RemoteRegistrationFormItemUiEntity.InputUiEntity) {
        // The listener's second Boolean argument is dropped, so the host receives only the id and
        // the formatted text.
        TextInputModel_().id(b.id).state(b.state).formattedChangeListener { text: String, _: Boolean ->
            this.inputListener(b.id, text)
        }.addTo(this)
    }

    private fun buildItem(item: RemoteRegistrationFormItemUiEntity) {
        // Each entity subtype has exactly one builder, so adding a subtype needs a new branch
        // here.
        when (item) {
            is TextUiEntity -> buildTextItem(item)
            is RadioGroupSelectionUiEntity -> buildRadioButtonGroupItem(item)
            is GapUiEntity -> buildGapItem(item)
            is SelectableUiEntity -> buildSelectableItem(item)
            is MultiSelectableUiEntity -> buildMultiSelectableItem(item)
            is TitleUiEntity -> buildTitleItem(item)
            is InputUiEntity -> buildInputItem(item)
            is CheckBoxUiEntity -> buildCheckBoxItem(item)
            is DividerUiEntity -> buildDivider(item)
        }
    }

    /**
     * The placeholder builds eight models: one text skeleton, then three radio-group skeletons
     * each followed by a 12 dp space, then one line skeleton.
     */
    private fun buildLoading() {
        SkeletonViewModel_().id("skeleton_text").imageResource(R.drawable.remote_registration_form_text_skeleton).addTo(this)

        // The loop index becomes the id suffix, giving skeleton_radio_group_0..2 and
        // skeleton_elevation_0..2, so ids stay unique within one build.
        repeat(3) {
            SkeletonViewModel_().id("skeleton_radio_group_$it").imageResource(R.drawable.remote_registration_form_radio_group_skeleton)
                .padding(ViewSpaces(top = 16)).addTo(this)

            loweredLightGraySpace("skeleton_elevation_$it", heightDp = 12)
        }

        SkeletonViewModel_().id("skeleton_line").imageResource(R.drawable.remote_registration_form_line_skeleton).addTo(this)
    }

    private fun buildMultiSelectableItem(b: RemoteRegistrationFormItemUiEntity.MultiSelectableUiEntity) {
        // Unlike the single selectable row, this row sets no title and only shows the hint as
        // empty text.
        ExtendedTextViewModel_().id(b.id).emptyText(b.hint).textColorRes(R.color.black).drawableRight(R.drawable.ic_round_arrow_down_24dp)
            .padding(defaultSpaces).clickListener { selectValueClickListener(b.id) }.addTo(this)
    }

    private fun buildRadioButtonGroupItem(b: RemoteRegistrationFormItemUiEntity.RadioGroupSelectionUiEntity) {
        // The whole state object, including its hint, comes from the entity.
        RadioGroupSelectionViewModel_().id(b.id).state(b.state)
            .helpClickListener { _: RadioGroupSelectionViewState.Hint ->
                b.state.hint?.let {
                    // The hint the view passes in is ignored, and the entity's own state.hint is
                    // forwarded instead, so nothing is sent when that hint is null.
                    helpClickListener(it)
                }
            }
            .checkedChangeListener { checkedIndex: Int ->
                radioGroupSelectionListener(
                    b.id,
                    checkedIndex
                )
            }
            .addTo(this)
    }

    private fun buildSelectableItem(b: RemoteRegistrationFormItemUiEntity.SelectableUiEntity) {
        // The description is shown as the title and the hint as the empty text. Clicks go to the
        // same callback as multi-selectable rows, so the host can tell them apart only by id.
        ExtendedTextViewModel_().id(b.id).emptyText(b.hint).title(b.description).textColorRes(R.color.black)
            .drawableRight(R.drawable.ic_round_arrow_down_24dp).padding(defaultSpaces).clickListener { selectValueClickListener(b.id) }
            .addTo(this)
    }

    private fun buildTextItem(item: TextUiEntity) {
        // The String-taking link listener is passed through unchanged, so the view decides what
        // String it receives.
        TextWithHtmlLinkViewModel_().id(item.id).backgroundColorRes(R.color.light_blue)
            .textWithHtmlLinks(item.text).clickListener(textLinkClickListener).textColorRes(R.color.black).padding(ViewSpaces.SPACE_16_DP)
            .addTo(this)
    }

    private fun buildTitleItem(item: TitleUiEntity) {
        // Titles take the error view's subtitle color resource, not black like the other text
        // rows.
        ExtendedTextViewModel_().id(item.id).title(item.title).textColorRes(R.color.error_view_light_subtitle).padding(defaultSpaces)
            .addTo(this)
    }

    /**
     * The items list is read only in the Content branch. For any other LcenState, no branch
     * matches and the screen is left empty.
     */
    override fun buildModels(lcenState: LcenState<Unit>, items: List<RemoteRegistrationFormItemUiEntity>) {
        when {
            lcenState is LcenState.Content -> buildContent(items)
            lcenState is LcenState.Loading -> buildLoading()
            lcenState is LcenState.Error -> buildError()
        }
    }
}
