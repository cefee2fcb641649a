/*
 * Maps each Poi variant to a drawable and a label through the application-wide App.context, so
 * callers pass no Context. Both methods use a when without else as an expression, so adding a Poi
 * subtype breaks compilation here until it is handled.
 */
package com.zalsavel.legacy.model.app.offices

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zalsavel.legacy.R
import com.zalsavel.legacy.app.App
import java.io.Serializable

object AppPoiResourceProvider : PoiResourceProvider, Serializable {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getImage(poi: Poi): Drawable {
        // ContextCompat.getDrawable returns a nullable Drawable, and requireNotNull throws
        // IllegalArgumentException on null to meet the non-null return type.
        return requireNotNull(when (poi) {
            is Poi.Office -> ContextCompat.getDrawable(App.context, R.drawable.ico_office_in_the_list)
            is Poi.Atm -> ContextCompat.getDrawable(App.context, R.drawable.ico_atm_in_the_list)
            is Poi.CashInAtm -> ContextCompat.getDrawable(App.context, R.drawable.ico_atm_plus_money_in_the_list)
            is Poi.PoiGroup -> ContextCompat.getDrawable(App.context, R.drawable.ico_group_1)
        })
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getName(poi: Poi): String =
            when (poi) {
                is Poi.Office -> App.context.getString(R.string.office)
                is Poi.Atm -> App.context.getString(R.string.atm)
                is Poi.CashInAtm -> App.context.getString(R.string.atm_cash_in)
                is Poi.PoiGroup -> ""
            }
}
