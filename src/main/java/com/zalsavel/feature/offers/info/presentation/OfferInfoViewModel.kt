/*
 * Backs the offer info screen. It builds a fixed list of rows once, when the view model is
 * created, exposes that list as LiveData, and turns user actions into navigator calls. Rows keep
 * resource ids, except the footer, whose string is resolved here through ResourceReader with the
 * chat link text inserted into it. linkRequested compares against that same link resource, so the
 * footer text and the link handling both depend on one string. The screen parameters are only
 * passed on to the details navigation.
 */
package com.zalsavel.feature.offers.info.presentation

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.offers.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class OfferInfoViewModel @Inject constructor(
    private val parameters: Parameters,
    private val resourceReader: ResourceReader,
    private val localOfferInfoNavigator: LocalOfferInfoNavigator
) : BaseViewModel() {

    /**
     * The state is built in the initializer, so the items exist before any observer attaches.
     * Nothing in this class sets a new value later.
     */
    private val state = MutableLiveData<OfferInfoViewState>(buildState())
    val liveState: MutableLiveData<OfferInfoViewState> get() = state

    private fun buildState(): OfferInfoViewState = OfferInfoViewState(items = buildItems())

    @Suppress("LongMethod")
    private fun buildItems(): List<OfferInfoUiItem> {
        // Display order is the steps title, three step rows without subtitles, the advantages
        // title, three advantage rows with subtitles, and then the footer, nine items in all.
        return listOf(
            titleItem(R.string.offer_info_steps_title),
            infoItem(R.string.offer_info_step1_title, null, R.drawable.icon_offer_info_step1_40dp),
            infoItem(R.string.offer_info_step2_title, null, R.drawable.icon_offer_info_step2_40dp),
            infoItem(R.string.offer_info_step3_title, null, R.drawable.icon_offer_info_step3_40dp),
            titleItem(R.string.offer_info_advantages_title),
            infoItem(
                R.string.offer_info_advantage1_title,
                R.string.offer_info_advantage1_subtitle,
                R.drawable.icon_offer_info_advantage1_40dp
            ),
            infoItem(
                R.string.offer_info_advantage2_title,
                R.string.offer_info_advantage2_subtitle,
                R.drawable.icon_offer_info_advantage2_40dp
            ),
            infoItem(
                R.string.offer_info_advantage3_title,
                R.string.offer_info_advantage3_subtitle,
                R.drawable.icon_offer_info_advantage3_40dp
            ),
            OfferInfoUiItem.Footer(
                text = resourceReader.getString(
                    R.string.offer_info_footer,
                    resourceReader.getString(R.string.offer_info_footer_chat_link)
                )
            )
        )
    }

    private fun infoItem(
        @StringRes title: Int,
        @StringRes subTitle: Int?,
        @DrawableRes icon: Int
    ): OfferInfoUiItem.Info {
        return OfferInfoUiItem.Info(
            title = title,
            subTitle = subTitle,
            icon = icon
        )
    }

    private fun titleItem(@StringRes text: Int): OfferInfoUiItem.Title {
        return OfferInfoUiItem.Title(
            text = text
        )
    }

    fun linkRequested(link: String) {
        // Only a link whose text equals the chat link resource opens the chat. Any other link is
        // ignored.
        if (link == resourceReader.getString(R.string.offer_info_footer_chat_link)) {
            localOfferInfoNavigator.pushChatScreen()
        }
    }

    fun openOfferDetailsRequested() {
        localOfferInfoNavigator.pushOfferDetailsScreen(
            parameters.offerId,
            parameters.isFocusGroupOfCreditByEfr
        )
    }

    @Parcelize
    data class Parameters(
        val offerId: String,
        val isFocusGroupOfCreditByEfr: Boolean
    ) : Parcelable
}
