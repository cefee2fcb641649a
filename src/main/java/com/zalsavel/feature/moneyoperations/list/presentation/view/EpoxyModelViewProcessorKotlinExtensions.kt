/*
 * Adds one builder-style function per list view model to Epoxy's ModelCollector, so a list can be
 * described as nested calls like categoryItemView { ... }. Each of the nine functions follows the
 * same three steps: create a fresh model, let the caller's lambda configure it through the model's
 * builder interface, then add it to the collector. Because the functions are inline, the lambda
 * runs in place without allocating a function object.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

public inline fun com.airbnb.epoxy.ModelCollector.providerItemView(modelInitializer: ProviderItemViewModelBuilder.() -> Unit): Unit {

    // Each call creates a new model instance, so repeated calls in one build add separate models.
    val model = ProviderItemViewModel_()

    // The caller's props are applied here, before add, so the collector receives an already
    // configured model.
    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.categoryItemView(modelInitializer: CategoryItemViewModelBuilder.() -> Unit): Unit {

    val model = CategoryItemViewModel_()

    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.moneyOperationItemView(modelInitializer: MoneyOperationItemViewModelBuilder.() -> Unit): Unit {

    val model = MoneyOperationItemViewModel_()

    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.moneyOperationHeaderView(modelInitializer: MoneyOperationHeaderViewModelBuilder.() -> Unit): Unit {

    val model = MoneyOperationHeaderViewModel_()

    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.moneyOperationsStubView(modelInitializer: MoneyOperationsStubViewModelBuilder.() -> Unit): Unit {

    val model = MoneyOperationsStubViewModel_()

    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.groupHeaderView(modelInitializer: GroupHeaderViewModelBuilder.() -> Unit): Unit {

    val model = GroupHeaderViewModel_()

    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.headerContentView(modelInitializer: HeaderContentViewModelBuilder.() -> Unit): Unit {

    val model = HeaderContentViewModel_()

    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.headerTabsView(modelInitializer: HeaderTabsViewModelBuilder.() -> Unit): Unit {

    val model = HeaderTabsViewModel_()

    modelInitializer(model)

    add(model)
}

public inline fun com.airbnb.epoxy.ModelCollector.startSnapCarousel(modelInitializer: StartSnapCarouselModelBuilder.() -> Unit): Unit {

    val model = StartSnapCarouselModel_()

    modelInitializer(model)

    add(model)
}
