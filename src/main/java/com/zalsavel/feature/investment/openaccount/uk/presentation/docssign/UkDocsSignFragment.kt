/*
 * Adapts the shared investment document-signing screen to the UK account flow. It supplies the
 * navigation arguments, this screen's step number out of two, a toolbar title in the inverted text
 * colour, and a description of signing by SMS with a tappable rules link. The view model is
 * assigned only inside the scope-install callback, so installScope must run before anything reads
 * viewModel. The header text is hidden in initViews and again after each base render of the load
 * state or download error, so it stays hidden whatever those base renders set.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.docssign

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.InvestmentDocsSignFragment
import com.zalsavel.feature.investment.openaccount.uk.UkScreen
import com.zalsavel.feature.investment.openaccount.uk.di.UkDocsSignScope
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class UkDocsSignFragment @Inject constructor(
    private val scope: UkDocsSignScope,
) : InvestmentDocsSignFragment() {

    /**
     * The navArgs delegate reads the fragment's arguments lazily, so navigationArguments is only
     * valid once the fragment has its arguments bundle.
     */
    private val navArgsLazy by navArgs<UkDocsSignFragmentArgs>()

    override lateinit var viewModel: UkDocsSignViewModel

    override val navigationArguments: UkDocsSignFragmentArgs
        get() = navArgsLazy

    override val screenNumber: Int
        get() = UkScreen.DOCS_SIGN.number

    /**
     * Fixed at two, so the progress shown by the base class always treats this flow as two steps
     * long.
     */
    override val screenCount: Int
        get() = 2

    override fun initToolbar(textResource: TextResource) {
        binding.toolbar.init(
            title = textResource.toString(requireContext()),
            titleColor = getColorFromAttr(R.attr.color_text_inverted),
        )
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            textHeader.isVisible = false
            textDescription.setBackgroundColor(
                getColor(R.color.gray_divider2)
            )
            textDescription.text = getString(R.string.invest_docs_sign_with_sms_description)

            // Tapping the span opens OPEN_BANK_URL.
            val clickableSpan = ClickableSpan(false) { openUrl(OPEN_BANK_URL) }
            // The span is applied to the text inside the "link" tag of the rules string; text
            // outside that tag stays plain.
            textRules.text = getString(R.string.invest_docs_sign_rules).stylizeWithTags(
                mapOf(
                    "link" to clickableSpan,
                )
            )
            // Without this movement method the TextView would not pass taps to the clickable span.
            textRules.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // The view model is taken from the installed scope with no qualifier, which is how it
            // receives the navigation arguments passed to install.
            viewModel = getInstance(UkDocsSignViewModel::class.java, null)
        }
    }

    override fun renderDownloadDocsError(hasError: Boolean) {
        super.renderDownloadDocsError(hasError)
        // Applied after the base render so the header is hidden again whether or not there was an
        // error.
        binding.textHeader.isVisible = false
    }

    override fun renderLcenState(lcenState: LcenState<InvestmentDocuments>) {
        super.renderLcenState(lcenState)
        binding.textHeader.isVisible = false
    }
}
