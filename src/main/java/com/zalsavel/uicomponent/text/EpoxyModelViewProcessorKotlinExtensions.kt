/*
 * Builder-style helpers that let Kotlin model-building code add LineDecoratedText and
 * TextWithHtmlLinkView Epoxy models, each configured by the given lambda before it is added.
 */
package com.zalsavel.uicomponent.text

import com.airbnb.epoxy.ModelCollector

/**
 * LineDecoratedText Epoxy Model的Kotlin api
 */
inline fun ModelCollector.lineDecoratedText(modelInitializer: LineDecoratedTextModelBuilder.() -> Unit) {
    add(LineDecoratedTextModel_().apply(modelInitializer))
}

/**
 * TextWithHtmlLinkView Epoxy Model的Kotlin api
 */
inline fun ModelCollector.textWithHtmlLinkView(modelInitializer: TextWithHtmlLinkViewModelBuilder.() -> Unit) {
    add(TextWithHtmlLinkViewModel_().apply(modelInitializer))
}
