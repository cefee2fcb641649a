/*
 * Opens a short-lived report scope in which ProductsListWidget resolves to NewYearReportWidget,
 * runs the caller's block in it and then closes it.
 */
package com.zalsavel.feature.newyear.report.di

import com.zalsavel.feature.newyear.report.presentation.slide.NewYearReportWidget
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class NewYearReportFeatureScope @Inject constructor(
    private val parentScope: Scope
) {
    private fun createWidgetModule() = module {
        bind<ProductsListWidget>().toClass<NewYearReportWidget>()
    }

    fun install(block: Scope.() -> Unit) {
        val scope = parentScope
            .openSubScope("new_year_report")
            .installModules(
                newYearReportModule(),
                createWidgetModule()
            )
        block(scope)
        // Runs only after block returns, so lookups on this scope must happen inside block.
        scope.close()
    }
}
