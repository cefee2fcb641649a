/*
 * Draws one contact row as an Epoxy model view, with Epoxy calling the property setters to bind
 * the contact and the click callback. The phone number is shown formatted only when it satisfies
 * the phone format; otherwise the raw text is shown. A contact with an image URI gets a loaded
 * photo. Without one, an acronym of the name takes the photo's place.
 */
package com.zalsavel.feature.contacts.presentation.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.feature.contacts.R
import com.zalsavel.feature.contacts.databinding.ItemContactBinding
import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity
import com.zalsavel.library.image.loader.CircularTransform
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.phone.satisfyPhoneFormat
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.text.toAcronym
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view itself, and the true argument attaches it as a child.
     */
    private val binding = ItemContactBinding::class.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    init {
        // Pads all four sides by 16 dp, converted to pixels for the current display.
        dpToPx(16).also { padding -> setPadding(padding, padding, padding, padding) }
        setBackgroundColor(requireColorFromAttr(R.attr.colorSurface))
        setSelectableItemBackground()
        // Turning off clipToPadding lets child views draw into the padded area.
        clipToPadding = false
    }

    @ModelProp
    fun setContact(contact: ContactUiEntity): Unit = with(binding) {
        textContactName.text = contact.fullName
        textPhone.text = if (contact.phoneNumber.satisfyPhoneFormat()) {
            contact.phoneNumber.formatPhone()
        } else {
            contact.phoneNumber
        }

        // A null or blank URI counts as no photo. Each branch sets both visibilities because a
        // recycled row may still show the previous contact's state.
        if (contact.imageUri.isNullOrBlank()) {
            textIcon.text = contact.fullName.toAcronym()
            imagePhoto.visibility = View.GONE
            textIcon.visibility = View.VISIBLE
        } else {
            imagePhoto.visibility = View.VISIBLE
            textIcon.visibility = View.GONE
            // The placeholder drawable shows until the image has loaded.
            this@ContactView.loadImageDeprecated(contact.imageUri)
                .placeholder(R.drawable.icon_avatar_in_circle_blue_round)
                .transform(CenterCrop())
                .transform(CircularTransform())
                .into(imagePhoto)
        }
    }

    @ModelProp
    fun setIsFavorite(isFavorite: Boolean) {
        // The favorite state is not displayed.
    }

    @CallbackProp
    fun setSelectionListener(listener: (() -> Unit)?) = with(binding) {
        // The listener goes on the root view. With a null listener, taps still register but do
        // nothing.
        root.setOnClickListener { listener?.invoke() }
    }
}
