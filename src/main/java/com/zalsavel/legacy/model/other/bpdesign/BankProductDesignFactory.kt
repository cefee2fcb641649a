/*
 * Chooses the colors and drawables for a bank product screen from the product's type and flags.
 * getDesign is the entry point for a BankProduct: it dispatches on the runtime type and hands
 * ordinary cards to getCardDesign, keyed by CardTheme, and metal accounts to
 * getMetalAccountDesign, keyed by currency. Every getter builds a new BankProductDesign, so
 * nothing is shared, and a caller that reassigns backgroundColor on one result changes no other
 * result. Designs that set a backgroundImage leave backgroundColor at its B4 default.
 */
package com.zalsavel.legacy.model.other.bpdesign

import com.zalsavel.legacy.R
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.other.Currency

object BankProductDesignFactory {

    /**
     * The when is used as the return value, so it must cover every CardTheme; adding a theme fails
     * to compile until it gets a branch here. A null theme falls back to getMainDesign.
     */
    fun getCardDesign(cardTheme: CardTheme?) = when (cardTheme) {
        CardTheme.SMART_CARD -> getSmartCardDesign()

        CardTheme.GOT -> getGameOfThronesDesign()

        CardTheme.GOOD_THINGS -> getGoodThingsDesign()

        CardTheme.LUKOIL_OPTIMUM -> getLukoilOptimumDesign()

        CardTheme.LUKOIL_PREMIUM -> getLukoilPremiumDesign()

        CardTheme.LUKOIL_BASE -> getLukoilBaseDesign()

        CardTheme.TRAVEL_PREMIUM -> getTravelPremiumDesign()

        CardTheme.TRAVEL_OPTIMUM -> getTravelOptimumDesign()

        CardTheme.TRAVEL_BASE -> getTravelBaseDesign()

        CardTheme.AEROFLOT -> getAeroflotDesign()

        CardTheme.RZD_GOLD -> getRzdGoldDesign()

        CardTheme.RZD_PREMIUM -> getRzdPremiumDesign()

        CardTheme.RZD_STANDARD -> getRzdStandardDesign()

        CardTheme.AUTO_BASE -> getAutoBaseDesign()

        CardTheme.AUTO_PREMIUM -> getAutoPremiumDesign()

        CardTheme.AUTO_OPTIMUM -> getAutoOptimumDesign()

        CardTheme.PRIVATE -> getPrivateDesign()

        CardTheme.UTAIR_BASE -> getUtairBaseDesign()

        CardTheme.UTAIR_OPTIMUM -> getUtairOptimumDesign()

        CardTheme.UTAIR_PREMIUM -> getUtairPremiumDesign()

        null -> getMainDesign()
    }

    /**
     * The three auto designs share B9 text with B9_70 subtitles and differ in drawable; base and
     * optimum use B1 for collapsed toolbar text, premium uses B9.
     */
    private fun getAutoBaseDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_avto_card_bz
    )

    private fun getAutoOptimumDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_avto_card_op
    )

    private fun getAutoPremiumDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_avtocard_pr
    )

    /**
     * Same palette as the auto premium design, with B9 collapsed toolbar text; only the drawable
     * differs.
     */
    private fun getGameOfThronesDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_game_of_trone
    )

    /**
     * B1 text with B1_50 subtitles and B1 collapsed toolbar text, the palette also used by the
     * aeroflot, travel base and optimum, smart card, platinum, silver and palladium designs.
     */
    private fun getRzdGoldDesign() = BankProductDesign(
        textColor = R.color.B1,
        subtitleColor = R.color.B1_50,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_rzd_op
    )

    private fun getRzdPremiumDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_travel_pr
    )

    private fun getRzdStandardDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_rzd_bz
    )

    private fun getAeroflotDesign() = BankProductDesign(
        textColor = R.color.B1,
        subtitleColor = R.color.B1_50,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_aeroflot
    )

    /**
     * Matches the auto base palette exactly, so only the drawable sets it apart.
     */
    private fun getGoodThingsDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_dobrie_dela
    )

    /**
     * Lukoil optimum uses B1 collapsed toolbar text, while the lukoil premium and base designs
     * below use B9.
     */
    private fun getLukoilOptimumDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_lukoil_op
    )

    private fun getLukoilPremiumDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_lukoil_pr
    )

    private fun getLukoilBaseDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_lukoil_bz
    )

    /**
     * The when compares by equality against these four Currency.Metal values; a MetalAccount with
     * any other currency gets the main design, with no image.
     */
    fun getMetalAccountDesign(metalAccount: MetalAccount) = when (metalAccount.currency) {
        Currency.Metal.A33 -> getPalladiumDesign()
        Currency.Metal.A76 -> getPlatinumDesign()
        Currency.Metal.A98 -> getGoldDesign()
        Currency.Metal.A99 -> getSilverDesign()
        else -> getMainDesign()
    }

    /**
     * Platinum, silver and palladium share the light B1 palette and differ only in drawable.
     */
    private fun getPlatinumDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B1,
            subtitleColor = R.color.B1_50,
            toolbarTextCollapsedColor = R.color.B1,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_platinum,
        )

    }

    private fun getSilverDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B1,
            subtitleColor = R.color.B1_50,
            toolbarTextCollapsedColor = R.color.B1,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_ag,
        )

    }

    private fun getSmartCardDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B1,
            subtitleColor = R.color.B1_50,
            toolbarTextCollapsedColor = R.color.B1,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_digitalcard
        )

    }

    private fun getPalladiumDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B1,
            subtitleColor = R.color.B1_50,
            toolbarTextCollapsedColor = R.color.B1,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_palladium,
        )

    }

    /**
     * Unlike the other metal designs, gold uses B9 text with B9_70 subtitles, keeping B1 for the
     * collapsed toolbar text.
     */
    private fun getGoldDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B9,
            subtitleColor = R.color.B9_70,
            toolbarTextCollapsedColor = R.color.B1,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_gold
        )

    }

    /**
     * Passes no background color or image, so the background stays at the B4 default; collapsed
     * toolbar text is B9, where getMainDesign uses B1.
     */
    fun getCreditCardDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B9,
            subtitleColor = R.color.B9_70,
            toolbarTextCollapsedColor = R.color.B9,
            toolbarCollapsedColor = R.color.B9_50,
        )

    }

    /**
     * Travel optimum and base share the B1 palette; travel premium switches to B9 text and B9
     * collapsed toolbar text.
     */
    private fun getTravelOptimumDesign() = BankProductDesign(
        textColor = R.color.B1,
        subtitleColor = R.color.B1_50,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_travel_op
    )

    private fun getTravelBaseDesign() = BankProductDesign(
        textColor = R.color.B1,
        subtitleColor = R.color.B1_50,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_travel_bz
    )

    private fun getTravelPremiumDesign() = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundImage = R.drawable.bg_travel_pr
    )

    /**
     * Sets a B13 background instead of the B4 default and no image, with B1 collapsed toolbar
     * text.
     */
    fun getCreditDesign(): BankProductDesign = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundColor = R.color.B13
    )

    /**
     * capitalizationSign true sets subtitleIcon to the question header drawable; false leaves it
     * null. The background is B5 and no image is set.
     */
    fun getDepositDesign(capitalizationSign: Boolean): BankProductDesign = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundColor = R.color.B5,
        subtitleIcon = if (capitalizationSign) R.drawable.legacy_ico_question_header_white else null
    )

    /**
     * Passes B4 explicitly, the same as the constructor default; isPremium only decides whether
     * subtitleIcon is the question drawable, as in getDepositDesign.
     */
    private fun getAccumulationDesign(isPremium: Boolean): BankProductDesign = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundColor = R.color.B4,
        subtitleIcon = if (isPremium) R.drawable.legacy_ico_question_header_white else null
    )

    /**
     * Fallback for a null card theme, a plain Account, an unmatched metal currency and any product
     * type getDesign does not list: B4 background, no image, no icon.
     */
    fun getMainDesign(): BankProductDesign = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B1,
        toolbarCollapsedColor = R.color.B9_50,
    )

    /**
     * Indigo background with no image; being private, it is reached only through CardTheme.PRIVATE
     * in getCardDesign.
     */
    private fun getPrivateDesign(): BankProductDesign = BankProductDesign(
        textColor = R.color.B9,
        subtitleColor = R.color.B9_70,
        toolbarTextCollapsedColor = R.color.B9,
        toolbarCollapsedColor = R.color.B9_50,
        backgroundColor = R.color.indigo,
    )

    /**
     * Branches are tried top to bottom and the first type match wins, so a subtype must sit above
     * its supertype to get its own design; if CreditCard is a Card, it is caught on its own line
     * and never reaches the open-card bonus check. An Accumulation passes
     * isDisplayablePremiumPercents as the flag for its subtitle icon.
     */
    fun getDesign(bankProduct: BankProduct): BankProductDesign = when (bankProduct) {
        is Accumulation -> getAccumulationDesign(bankProduct.isDisplayablePremiumPercents)
        is Account -> getMainDesign()
        is MetalAccount -> getMetalAccountDesign(bankProduct)
        is Credit -> getCreditDesign()
        is CreditCard -> getCreditCardDesign()
        is Card -> when (bankProduct.isOpenCardBonusAvailable) {
            // An available open-card bonus overrides the card's own theme, so such a card gets the
            // gradient design whatever designId holds.
            true -> getOpenCardDesign()
            // Without the bonus, the card's designId picks the themed design through
            // getCardDesign.
            false -> getCardDesign(bankProduct.designId)
        }
        // Only a Deposit carries the capitalization sign; other deposits get none
        is BaseDeposit -> getDepositDesign((bankProduct as? Deposit)?.capitalizationSign == true)
        else -> getMainDesign()
    }

    /**
     * Uses a gradient drawable instead of a themed card image, with the B9 text and B1 collapsed
     * toolbar text of getMainDesign.
     */
    fun getOpenCardDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B9,
            subtitleColor = R.color.B9_70,
            toolbarTextCollapsedColor = R.color.B1,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_blue_vertical_gradient,
        )
    }

    /**
     * All three Utair designs use B9 text, B9_70 subtitles and B9 collapsed toolbar text, and
     * differ only in drawable.
     */
    fun getUtairBaseDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B9,
            subtitleColor = R.color.B9_70,
            toolbarTextCollapsedColor = R.color.B9,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_utair_bz
        )
    }

    fun getUtairOptimumDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B9,
            subtitleColor = R.color.B9_70,
            toolbarTextCollapsedColor = R.color.B9,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_utair_op
        )
    }

    /**
     * Like the other themed getters, it leaves backgroundColor at B4 and subtitleIcon null.
     */
    fun getUtairPremiumDesign(): BankProductDesign {
        return BankProductDesign(
            textColor = R.color.B9,
            subtitleColor = R.color.B9_70,
            toolbarTextCollapsedColor = R.color.B9,
            toolbarCollapsedColor = R.color.B9_50,
            backgroundImage = R.drawable.bg_utair_pr
        )
    }
}
