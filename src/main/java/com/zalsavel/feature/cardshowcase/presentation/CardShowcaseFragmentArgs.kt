/*
 * Carries the showcase screen's navigation arguments and converts them to and from a Bundle. The
 * string keys must match on both sides.
 */
package com.zalsavel.feature.cardshowcase.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardShowcaseFragmentArgs(
        val isAuthZone: Boolean = false,
        val cardName:String? = null,
        val tariffCode:String? = null
):NavArgs{
    fun toBundle():Bundle{
        val result= Bundle()
        result.putBoolean("is_auth_zone",this.isAuthZone)
        result.putString("card_name",this.cardName)
        result.putString("tariff_code",this.tariffCode)
        return result
    }
    companion object{
        @JvmStatic
        fun fromBundle(bundle:Bundle):CardShowcaseFragmentArgs{
            bundle.classLoader= CardShowcaseFragmentArgs::class.java.classLoader
            val isAuthZone:Boolean
            // Absent keys fall back to the constructor's defaults, so fromBundle(Bundle()) equals
            // CardShowcaseFragmentArgs().
            if(bundle.containsKey("is_auth_zone")){
                isAuthZone=bundle.getBoolean("is_auth_zone")}
            else{
                isAuthZone=false}
            val cardName:String?
            if(bundle.containsKey("card_name")){
                // A key stored with a null value still counts as present, so getString returns
                // null here as well.
                cardName=bundle.getString("card_name")}
            else{
                cardName=null}
            val tariffCode:String?
            if(bundle.containsKey("tariff_code")){
                tariffCode=bundle.getString("tariff_code")}
            else{
                tariffCode=null}
            return CardShowcaseFragmentArgs(isAuthZone,cardName,tariffCode)}
        }
}
