/*
 * Lists the demo's design-kit components as enum constants. Each constant ties a component class
 * to its Figma frame names and to two theme colour attributes, one for the screen and one for the
 * component. writeToParcel writes only the name string, so the other fields never travel and come
 * back from the constant itself.
 */
package com.zalsavel.design.kit.demo.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.balance.BalanceView
import com.zalsavel.design.kit.components.buttons.filter.FilterButton
import com.zalsavel.design.kit.components.buttons.payment.PaymentButton
import com.zalsavel.design.kit.components.buttons.primary.PrimaryButton
import com.zalsavel.design.kit.components.caption.CaptionView
import com.zalsavel.design.kit.components.category.CategoryView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.comment.CommentView
import com.zalsavel.design.kit.components.controls.TitleDescriptionView
import com.zalsavel.design.kit.components.currency.CurrencyView
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.infoalert.InfoAlertView
import com.zalsavel.design.kit.components.notification.ProductInfoView
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorView
import com.zalsavel.design.kit.components.pfm.PfmAnalyticsExpander
import com.zalsavel.design.kit.components.search.SearchBar
import com.zalsavel.design.kit.components.subheader.SubheaderView
import com.zalsavel.design.kit.components.sum.InputSumView
import com.zalsavel.design.kit.components.tab.TabsView
import com.zalsavel.design.kit.components.tapicon.TapIconView
import com.zalsavel.design.kit.components.textfield.TextFieldView
import com.zalsavel.design.kit.investment.IsghView
import com.zalsavel.design.kit.investment.ProductIszhView
import kotlin.reflect.KClass

/**
 * The design-kit components that the demo lists: the name shown is the component's class name,
 * the Figma names are those of its frames in the design file. Parcelled by constant name
 * ([DesignKitComponentInfoCreator]), so it travels as a navigation argument.
 */
enum class DesignKitComponentInfo(
    val component: KClass<out DesignKitComponent>,
    val figmaNames: List<String>,
    @AttrRes val screenColorAttr: Int = R.attr.color_bg_primary,
    @AttrRes val componentColorAttr: Int = R.attr.color_bg_primary
) : Parcelable {
    /**
     * Declared alphabetically by constant name, which is also their ordinal and values() order.
     * None passes the two colour attributes, so all 23 use color_bg_primary for both screen and
     * component.
     */
    BALANCE(BalanceView::class, listOf("Balance")),
    CAPTION(CaptionView::class, listOf("Caption")),
    CATEGORY(CategoryView::class, listOf("Category")),
    /**
     * The only entry with more than one Figma name.
     */
    CHECKBOX_RADIO(CheckboxRadioView::class, listOf("Checkbox", "Radio button")),
    COMMENT(CommentView::class, listOf("Comment")),
    CURRENCY(CurrencyView::class, listOf("Currency")),
    DIVIDER(DividerView::class, listOf("Divider")),
    FILTER_BUTTON(FilterButton::class, listOf("Filter button")),
    INFO_ALERT(InfoAlertView::class, listOf("Info alert")),
    INPUT_SUM(InputSumView::class, listOf("Input sum")),
    ISGH(IsghView::class, listOf("ISZh")),
    PARTS_FOR_ERROR(PartsForErrorView::class, listOf("Parts for error")),
    PAYMENT_BUTTON(PaymentButton::class, listOf("Payment button")),
    PFM_ANALYTICS_EXPANDER(PfmAnalyticsExpander::class, listOf("PFM analytics")),
    PRIMARY_BUTTON(PrimaryButton::class, listOf("Primary button")),
    PRODUCT_INFO(ProductInfoView::class, listOf("Product info")),
    PRODUCT_ISZH(ProductIszhView::class, listOf("Product ISZh")),
    SEARCH_BAR(SearchBar::class, listOf("Search bar")),
    SUBHEADER(SubheaderView::class, listOf("Subheader")),
    TABS(TabsView::class, listOf("Tabs")),
    TAP_ICON(TapIconView::class, listOf("Tap icon")),
    TEXT_FIELD(TextFieldView::class, listOf("Text field")),
    TITLE_DESCRIPTION(TitleDescriptionView::class, listOf("Title description"));

    /**
     * Set in each constant's initialiser after the constructor properties, so it is read from
     * component once and never recomputed. Its value comes from componentSimpleName, not from the
     * constant's name.
     */
    val componentName: String = component.componentSimpleName()

    /**
     * Zero, since the parcel holds only a string and no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, e.g. "TEXT_FIELD" for TEXT_FIELD; the reading side must map
        // that string back to a constant.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignKitComponentInfo> = DesignKitComponentInfoCreator()
    }
}
