@file:JvmName("TemplatesStorageKt")

package com.zalsavel.feature.data.storage.templates

import com.zalsavel.domain.entity.templates.Template
import kotlin.sequences.Sequence
import kotlin.sequences.filterNot
import kotlin.sequences.firstOrNull
import kotlin.sequences.plus

// Templates without a saved position come first, newest first, followed by the ones in saved order.
internal fun Sequence<Template>.reorderTemplates(orderedIds: List<String>): Sequence<Template> {
  // Templates with equal created values keep their input order.
  val emptyIdsTemplates = filterNot { template -> orderedIds.contains(template.id) }.sortedByDescending(Template::created)
  val idsOrderedTemplates = orderedIds
    .mapNotNull { orderedId -> firstOrNull { it.id == orderedId } }
  return emptyIdsTemplates + idsOrderedTemplates
}
