package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.ExtendedTextView
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.ElementStyleUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.ViewTypeUiEntity
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Epoxy-friendly [LinearLayout] that renders a vertical list of ListViewUiEntity items
 * based on an AdvantageElementUiEntity.
 *
 * Each ListViewUiEntity is rendered as a row with a leading ordered/unordered marker and a column
 * of its direct child elements (text, heading, or button). An optional title is rendered as
 * white text above all other elements.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PremiumListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // The constants are dp and are converted here: 16dp left and right, 8dp top and bottom.
        setPadding(
            dpToPx(PADDING_HORIZONTAL),
            dpToPx(PADDING_VERTICAL),
            dpToPx(PADDING_HORIZONTAL),
            dpToPx(PADDING_VERTICAL)
        )
    }

    /** Renders a single item list element as the matching sub-view, null for unknown types. */
    private fun createElementView(entity: AdvantageElementUiEntity): View? = when (entity.type) {
        ViewTypeUiEntity.Text -> createTextView(entity)
        ViewTypeUiEntity.Heading -> createHeaderView(entity)
        ViewTypeUiEntity.Button -> createButtonView(entity)
        else -> null
    }

    /** Configures a header sub-view with an aligned title inside the list item body. */
    private fun createHeaderView(entity: AdvantageElementUiEntity) = PremiumHeaderView(context).apply {
        setTitle(entity.content)
        gravity = Gravity.START
        setPadding(ViewSpaces(CONTENT_PADDING))
    }

    /** Configures a text sub-view rendering HTML links from the entity. */
    private fun createTextView(entity: AdvantageElementUiEntity) = PremiumTextView(context).apply {
        var text: CharSequence = entity.content.orEmpty()
        val links = entity.links
        // Content is parsed as HTML whenever a link list is present, even an empty one
        val isHtml = links != null
        // String.replace swaps every occurrence of the link text. Later links run over text that
        // earlier links already rewrote.
        links?.forEach { link ->
            text = link.text.let {
                text.toString().replace(
                    oldValue = it,
                    newValue = getString(R.string.premium_text_link, link.url, it)
                )
            }
        }
        // An empty link list still goes through HTML parsing. Any markup already in the content is
        // then interpreted, not shown.
        setText(if (isHtml) HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY) else text)
        gravity = Gravity.START
        setPadding(ViewSpaces(CONTENT_PADDING, CONTENT_VERTICAL_PADDING))
    }

    /** Configures a button sub-view with its title, reference and style. */
    private fun createButtonView(entity: AdvantageElementUiEntity) = PremiumButtonView(context).apply {
        setTitle(entity.content)
        entity.href?.let { setReference(it) }
        setStyle(entity.variant)
    }

    /** Builds the title [PremiumTextView] shown above all others, styled as white text. */
    private fun createLightTextView(text: String) = PremiumTextView(context).apply {
        setText(text)
        gravity = Gravity.START
        setPadding(ViewSpaces(CONTENT_PADDING, CONTENT_VERTICAL_PADDING))
        setTextColor(getColor(R.color.white))
    }

    /** Adds a number marker column for ordered lists. */
    private fun LinearLayout.addNumberedMarker(index: Int) {
        addView(ExtendedTextView(context).apply {
            setTextColorRes(R.color.white)
            setPadding(ViewSpaces(0, CONTENT_VERTICAL_PADDING))
            // index is zero-based, so the first row reads "1".
            text = (index + 1).toString()
        })
    }

    /** Adds a bullet marker column for unordered lists. */
    private fun LinearLayout.setBulletItemsStyle() = addView(ExtendedTextView(context).apply {
        setTextColorRes(R.color.white)
        setPadding(ViewSpaces(0, CONTENT_VERTICAL_PADDING))
        text = CONTENT_TEXT
    })

    /**
     * Renders the entity as a title, a leading ordered/unordered marker, and one row per
     * item-list item.
     */
    @ModelProp
    fun setData(data: AdvantageElementUiEntity) {
        // Epoxy rebinds recycled views, so rows from earlier data are cleared first or they would
        // pile up under the new ones.
        removeAllViews()
        // The title is added before any row, so it always sits on top.
        data.title?.let { addView(createLightTextView(it)) }
        data.items?.forEachIndexed { index, entity ->
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                when (data.variant) {
                    // The marker is added before the content column, so it sits at the leading
                    // edge of the horizontal row.
                    ElementStyleUiEntity.ORDERED -> addNumberedMarker(index)
                    ElementStyleUiEntity.UNORDERED -> setBulletItemsStyle()
                    else -> { /* No marker for other styles */ }
                }
                addView(LinearLayout(context).apply {
                    orientation = VERTICAL
                    // Elements of unknown type yield null and are skipped. An item made only of
                    // those gets a marker beside an empty column.
                    entity.elements?.forEach { element ->
                        createElementView(element)?.let { addView(it) }
                    }
                })
            })
        }
    }

    companion object {
        private const val PADDING_HORIZONTAL = 16
        private const val PADDING_VERTICAL = 8
        private const val CONTENT_PADDING = 16
        private const val CONTENT_VERTICAL_PADDING = 8
        private const val CONTENT_TEXT = "•"
    }
}
