/*
 * Shows a read-only text or hint row whose value may carry simple markup. Values containing '*' or
 * "http" are first rewritten into HTML by toHtmlList, then rendered with clickable links that are
 * passed to onOpenLink.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks

/**
 * ViewHolder для текстового поля формы
 * @param onOpenLink обработчик перехода на ссылку
 */
class TextFieldViewHolder(
    itemView: View, val onOpenLink: (String) -> Unit
) : FieldViewHolder<SimpleFieldWrapper>(itemView) {

    /**
     * Picks the layout in create; both types bind the same way.
     */
    enum class Type {
        TEXT, HINT
    }

    private val valueView: TextView = itemView.findViewById(R.id.text_value)

    override fun bind(item: SimpleFieldWrapper) {
        setTextWithLinks(valueView, item)
    }

    private fun setTextWithLinks(view: TextView, wrapper: SimpleFieldWrapper) {
        // A null value leaves the view's current text as it is.
        wrapper.value?.let { html ->
            view.setTextWithHtmlLinks(
                if (html.contains('*') || html.contains("http"))
                    toHtmlList(html)
                else html,
                true,
                true
            ) { url ->
                onOpenLink(url)
            }
        }
    }

    /**
     * Splits on '*': with any '*', each piece becomes an <li> inside <ul>; otherwise the whole
     * text becomes one <p>. Pieces of zero or one character are dropped, so the empty piece before
     * a leading '*' disappears. In a piece, the first [text](url) pair becomes an anchor, and any
     * text between ']' and '(' is lost. Example: "*See [rules](u)" gives "<ul><li>See  <a
     * href="u">rules</a> </li></ul>".
     */
    private fun toHtmlList(text: String): String {
        val isList = text.contains("*")
        val builder = StringBuilder()
        if (isList) builder.append("<ul>")
        text.split('*').forEach { s ->
            if (s.length > 1) {
                builder.append(if (isList) "<li>" else "<p>")
                val line = if (s.indexOf('[') > -1 && s.indexOf(']') > s.indexOf('[') &&
                    s.indexOf('(') > -1 && s.indexOf(')') > s.indexOf('(')
                ) {
                    val url = s.substring((s.indexOf('(') + 1), s.indexOf(')'))
                    val text = s.substring((s.indexOf('[') + 1), s.indexOf(']'))
                    val before = s.substring(0, s.indexOf("["))
                    val after = s.substring(s.indexOf(')') + 1)
                    "$before <a href=\"$url\">$text</a> $after"
                } else s
                builder.append(line)
                builder.append(if (isList) "</li>" else "</p>")
            }
        }
        if (isList) builder.append("</ul>")
        return builder.toString()
    }

    companion object {

        fun create(parent: ViewGroup, type: Type, onOpenLink: (String) -> Unit): TextFieldViewHolder {
            return TextFieldViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    when (type) {
                        Type.TEXT -> R.layout.item_credit_form_text_field
                        Type.HINT -> R.layout.item_credit_form_hint_field
                    }, parent, false
                ), onOpenLink
            )
        }
    }
}
