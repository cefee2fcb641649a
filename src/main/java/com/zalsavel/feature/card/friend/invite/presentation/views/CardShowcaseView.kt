/*
 * An Epoxy model view that shows cards in a horizontal pager, with the selected card's name and
 * benefits list beneath it. Epoxy calls setStateList and setCardListener, then applyData, which
 * rebuilds the pager adapter over cardStates and draws the current page. Each page selection sends
 * the card's code to the listener, if the code is not blank, and redraws the title and benefits
 * through the benefits controller. CardPageTransformer shifts each page sideways in proportion to
 * its distance from the current page.
 */
package com.zalsavel.feature.card.friend.invite.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.card.friend.invite.R
import com.zalsavel.feature.card.friend.invite.databinding.ViewCardShowcaseBinding
import com.zalsavel.feature.card.friend.invite.presentation.CardViewState
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.databinding.ItemAvailableCardBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardShowcaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCardShowcaseBinding::class.inflate(LayoutInflater.from(context), this, true)
    private var cardListener: ((String) -> Unit)? = null
    private val cardStates: MutableList<CardViewState> = mutableListOf()

    /**
     * Runs on every selection. A state with a blank code skips the listener but still updates the
     * title and benefits.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            cardStates.getOrNull(position)?.let {
                if (it.code.isNotBlank()) cardListener?.invoke(it.code)
            }
            showCard(position)
        }
    }

    private val benefitsEpoxyController by androidLazy { CardsBenefitsEpoxyController() }

    init {
        binding.listBenefits.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listBenefits.setController(benefitsEpoxyController)
    }

    private fun showCard(position: Int) {
        cardStates.getOrNull(position)?.let {
            binding.textTitle.setText(it.name)
            benefitsEpoxyController.setData(it)
        }
    }

    @AfterPropsSet
    @SuppressLint("WrongConstant")
    fun applyData() {
        binding.pager2Cards.apply {
            // Unregistering first keeps repeated applyData calls, one per props bind, from
            // stacking duplicate callbacks.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)

            // Keeps up to three pages on each side of the current one attached, so the transformer
            // can position them.
            offscreenPageLimit = 3
            setPageTransformer(CardPageTransformer(context))
            adapter = itemsAdapter(cardStates) { card ->
                bind<ItemAvailableCardBinding>(R.layout.item_available_card) {
                    availableCardView.setDesignUrl(card.designUrl)
                }
            }

            // Draws the title and benefits for the current page right away, rather than waiting
            // for a selection event.
            showCard(currentItem)
        }

    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash])
    @JvmOverloads
    fun setCardListener(listener: ((String) -> Unit)? = null) {
        cardListener = listener
    }

    @ModelProp
    fun setStateList(stateList: List<CardViewState>) {
        // The list is refilled in place. An empty list leaves the pager empty, and showCard does
        // nothing because getOrNull returns null.
        cardStates.clear()
        cardStates.addAll(stateList)
    }

    inner class CardPageTransformer(private val context: Context) : ViewPager2.PageTransformer {
        // Difference between the 272dp card width and the screen width, in pixels
        private fun computeOffsetPx(): Int {
            val displayMetrics = context.resources.displayMetrics
            val widthDp = displayMetrics.widthPixels / displayMetrics.density
            // For example, 1080 px wide at density 3 is 360dp, so 272 - 360 = -88dp, which is
            // about -264 px.
            val leftDp = 272 - widthDp
            return context.dpToPx(leftDp)
        }

        override fun transformPage(page: View, position: Float) {
            // Position is measured in pages from the current one (0 is current, 1 is next). With
            // -264 px, the next page moves 264 px left and the previous page moves 264 px right.
            val offset = (computeOffsetPx() * position)
            page.translationX = offset
        }
    }
}
