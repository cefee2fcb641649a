/*
 * Renders a salary card offers panel as Epoxy models inside the inflated layout's listItems list,
 * and is itself an Epoxy model view. Epoxy passes the state through setState and the two click
 * callbacks through their setters, then calls updateFields. updateFields rebuilds the list from
 * the stored state: a top spacer, one builder per element according to its type, then a bottom
 * spacer. The action builder reads the click callbacks as it builds the models, so they are read
 * together with the state.
 */
package com.zalsavel.feature.card.salary.offers.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.components.buttons.payment.Margins
import com.zalsavel.design.kit.components.buttons.payment.PaymentButtonMode
import com.zalsavel.design.kit.components.buttons.payment.PaymentButtonModel_
import com.zalsavel.design.kit.components.buttons.payment.PaymentButtonState
import com.zalsavel.design.kit.components.buttons.payment.state as paymentButtonState
import com.zalsavel.design.kit.components.group.HorizontalWeightedLinearGroupModel_
import com.zalsavel.feature.card.salary.offers.R
import com.zalsavel.feature.card.salary.offers.databinding.ViewSlideSalaryCardOffersBinding
import com.zalsavel.feature.card.salary.offers.presentation.entities.SalaryCardOfferUiElement
import com.zalsavel.feature.card.salary.offers.presentation.entities.SalaryCardOffersViewState
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

/**
 * Horizontal inset shared by the text rows and the outer edge of each action button.
 */
private const val SCREEN_MARGIN = 16

/**
 * Total gap between the two action buttons. Each button takes GAP / 2 = 3 on its inner side, so 3
 * + 3 = 6.
 */
private const val GAP = 6

/**
 * Height of the spacers placed before the first element and after the last one.
 */
private const val CONTENT_SPACE = 14

/**
 * Alpha on the 0–255 scale, so 178 leaves the background about 70% opaque.
 */
private const val BACKGROUND_ALPHA = 178

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class SalaryCardOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so listItems exists before Epoxy sets
     * any prop.
     */
    private val binding: ViewSlideSalaryCardOffersBinding = inflate(
        ViewSlideSalaryCardOffersBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    /**
     * Stays null until setState runs. While it is null, updateFields builds no models at all, not
     * even the spacers.
     */
    private var state: SalaryCardOffersViewState? = null

    @set:CallbackProp
    var onNegativeActionClick: (() -> Unit)? = null

    @set:CallbackProp
    var onPositiveActionClick: (() -> Unit)? = null

    /**
     * The background alpha is changed only after setBackgroundResource, because that call is what
     * gives this view a background to change.
     */
    init {
        setBackgroundResource(R.drawable.slider_balance_light_bg)
        background.alpha = BACKGROUND_ALPHA
    }

    /**
     * Only stores the state. Nothing is drawn until updateFields runs.
     */
    @ModelProp
    fun setState(state: SalaryCardOffersViewState) {
        this.state = state
    }

    /**
     * Epoxy calls this after all props of a bind are set, so the state and the callbacks are
     * current. Each call replaces the list's models.
     */
    @AfterPropsSet
    fun updateFields() {
        binding.listItems.withModels {
            state?.let {
                addElements(it.elements)
            }
        }
    }

    /**
     * Model ids are fixed for each element kind, so the list should hold each kind at most once.
     * For example, [Title, Actions] gives space_top, title, actions_space_top, actions_group,
     * space_bottom.
     */
    private fun ModelCollector.addElements(elements: List<SalaryCardOfferUiElement>) {
        add(SpaceModel_().apply {
            id("space_top")
            height(CONTENT_SPACE)
        })
        elements.forEach { element ->
            when (element) {
                is SalaryCardOfferUiElement.Title -> addTitle(element.title)
                is SalaryCardOfferUiElement.Description ->
                    addDescription(element.description)
                is SalaryCardOfferUiElement.Actions ->
                    addActions(element.negative, element.positive)
            }
        }
        add(SpaceModel_().apply {
            id("space_bottom")
            height(CONTENT_SPACE)
        })
    }

    private fun ModelCollector.addTitle(title: CharSequence) {
        add(ExtendedTextViewModel_().apply {
            id("title")
            title(title)
            padding(ViewSpaces(SCREEN_MARGIN, 0))
            gravity(Gravity.CENTER_HORIZONTAL)
            titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            textColorAttr(R.attr.color_text_primary)
        })
    }

    private fun ModelCollector.addDescription(description: CharSequence) {
        add(ExtendedTextViewModel_().apply {
            id("description")
            title(description)
            gravity(Gravity.CENTER_HORIZONTAL)
            padding(ViewSpaces((SCREEN_MARGIN), 4, (SCREEN_MARGIN), 0))
            titleAppearance(R.style.TextAppearance_Openbank_SubtitleN)
            textColorAttr(R.attr.color_text_primary)
        })
    }

    /**
     * Puts a spacer 12 high above a weighted horizontal group that holds the negative button and
     * then the positive button.
     */
    private fun ModelCollector.addActions(
        negative: TextResource,
        positive: TextResource
    ) {
        add(SpaceModel_().apply {
            id("actions_space_top")
            height(12)
        })
        add(HorizontalWeightedLinearGroupModel_().apply {
            id("actions_group")
            add(PaymentButtonModel_().apply {
                id("actions_group_negative")
                // The callback is passed as it is, so a null callback is passed on as null.
                clickListener(onNegativeActionClick)
                paymentButtonState(PaymentButtonState(negative, margins = Margins((SCREEN_MARGIN), 0, (GAP / 2), 0), mode = PaymentButtonMode.GHOST_LIGHT))
            })
            add(PaymentButtonModel_().apply {
                id("actions_group_positive")
                clickListener(onPositiveActionClick)
                // This button's margins mirror the negative button's. BLUE marks the positive
                // action, while the negative one uses GHOST_LIGHT.
                paymentButtonState(PaymentButtonState(positive, margins = Margins((GAP / 2), 0, (SCREEN_MARGIN), 0), mode = PaymentButtonMode.BLUE))
            })
        })
    }

}
