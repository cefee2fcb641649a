/*
 * Bundles a list of templates with one flag reported alongside them.
 */
package com.zalsavel.domain.entity.templates

data class Templates(
    val templates: List<Template>,
    val hasBinbankNotIntegratedTemplates: Boolean
)
