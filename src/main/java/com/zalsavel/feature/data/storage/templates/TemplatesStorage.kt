/*
 * Contract for the template list, covering live reads, bulk or single writes, deletion and
 * user-driven reordering.
 */
package com.zalsavel.feature.data.storage.templates

import com.zalsavel.domain.entity.templates.Template
import io.reactivex.Observable

interface TemplatesStorage {
  fun getAllLive(): Observable<List<Template>>
  fun getLive(id: String): Observable<Template>
  fun isEmpty(): Boolean
  fun contains(id: String): Boolean
  fun set(templates: List<Template>)
  fun set(id: String, template: Template)
  fun reorder(fromId: String, toId: String)
  fun delete(id: String)
}
