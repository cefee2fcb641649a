/*
 * Exposes the passport-invalid slide widget, resolving a SliderWidget from the feature's DI scope
 * the first time the property is read.
 */
package com.zalsavel.feature.userpassport

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.userpassport.UserPassportFeature
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.userpassport.di.UserPassportFeatureScope
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class UserPassportFeatureImpl @Inject internal constructor(
    private val scope: UserPassportFeatureScope,
) : UserPassportFeature {

    override val passportInvalidSlide: Widget<*> by androidLazy {
        // The widget is assigned only inside the install block, so the return relies on that block
        // having run before it reads the value.
        lateinit var widget: SliderWidget
        scope.install { widget = getInstance(SliderWidget::class.java, null) }
        return@androidLazy widget
    }

}
