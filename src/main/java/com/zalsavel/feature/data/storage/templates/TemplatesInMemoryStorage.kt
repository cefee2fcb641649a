/*
 * Holds templates in a reactive cache in SessionMemory, keyed by id, with Optional values. delete
 * stores None instead of removing the key, so every read filters empty entries out. The display
 * order is saved in SharedPreferences as ids joined by "|*&|". set(list) applies it through
 * reorderTemplates, and reorder() rewrites it.
 */
package com.zalsavel.feature.data.storage.templates

import android.content.SharedPreferences
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.extensions.string
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.templates.Template
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

internal class TemplatesInMemoryStorage @Inject constructor(
  memory: SessionMemory,
  @Named("user_preferences") preferences: SharedPreferences
) : TemplatesStorage {

  private val templates by memory.reactiveCache<Optional<Template>>()
  private var templatesOrderedIds by preferences.string("templates.ordered_ids")

  override fun getAllLive(): Observable<List<Template>> = templates.getAllLive().map { it.toNonNullTemplates() }

  /**
   * Drops the None entries that delete leaves behind.
   */
  private fun List<Optional<Template>>.toNonNullTemplates(): List<Template> = filterNot { it.toNullable() == null }.map { it.toNullable()!! }

  override fun getLive(id: String): Observable<Template> = templates.getLive(id).filterSome()

  override fun isEmpty(): Boolean = templates.getAll().toNonNullTemplates().isEmpty()

  /**
   * False both for unknown ids and for deleted (None) ones.
   */
  override fun contains(id: String): Boolean = templates[id]?.toNullable() != null

  override fun set(templates: List<Template>) {
    // Example: saved order "b|*&|a" with templates a, b, c gives c (unsaved, newest first), then
    // b, then a; toMap keeps this order, and a later duplicate id overwrites an earlier one.
    this.templates.replaceAll(templates.asSequence().reorderTemplates(templatesOrderedIds.split("|*&|")).map { it.id to it.toOptional() }.toMap())
  }

  override fun set(id: String, template: Template) {
    this.templates[id] = template.toOptional()
  }

  override fun reorder(fromId: String, toId: String) {
    templates.change {
      // getValue throws if either id is missing from the cache.
      val fromTemplate = getValue(fromId)
      val toTemplate = getValue(toId)

      val valuesList = values.toList().toCollection(java.util.LinkedList<Optional<Template>>())

      // The index is taken before removal. Example: [a,b,c], moving a to c gives [b,c,a]; moving c
      // to a gives [c,a,b].
      val toIndex = valuesList.indexOf(toTemplate)
      valuesList.remove(fromTemplate)
      valuesList.add(toIndex, fromTemplate)

      // None entries and templates with a null id are dropped here, so deleted entries leave the
      // cache.
      val map = valuesList.mapNotNull { optT ->
        optT.toNullable()?.let { t ->
          t.id?.let { id -> id to optT }
        }
      }
      // Entries are put back in list order, and keys, which are saved next, then follow the new
      // order.
      clear()
      putAll(map)

      templatesOrderedIds = keys.joinToString("|*&|")
    }
  }

  override fun delete(id: String) {
    templates[id] = None
  }
}
