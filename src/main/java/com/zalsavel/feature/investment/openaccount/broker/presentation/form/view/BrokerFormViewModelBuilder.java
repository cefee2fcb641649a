package com.zalsavel.feature.investment.openaccount.broker.presentation.form.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate a model/view pair combined to a new model class you can build
 * with a fluent api and add to an {@link com.airbnb.epoxy.EpoxyController}, instead of creating a
 * view/model pair in XML.
 */
public interface BrokerFormViewModelBuilder {
  /**
   * The id is a unique id for a model and other model types with the same id will be considered a different model. Using an id is necessary for all models in some circumstances such as if using models with animations.  It is recommended to always use an id for a model.  This can be a local id, such as position in data set or database, where it is only unique compared to other models of the same type, but not unique across all models.
   * Calling this on a model will override the id of the model (but not the id of the view it corresponds to).
   */
  BrokerFormViewModelBuilder id(long id);

  /**
   * The ids are combined into a unique id for a model and other model types with the same id will be considered a different model. Using an id is necessary for all models in some circumstances such as if using models with animations.  It is recommended to always use an id for a model.  This can be a local id, such as position in data set or database, where it is only unique compared to other models of the same type, but not unique across all models.
   * Calling this on a model will override the id of the model (but not the id of the view it corresponds to).
   */
  BrokerFormViewModelBuilder id(long id, long id2);

  /**
   * The key is a unique id for a model and other model types with the same key will be considered a different model. Using an id is necessary for all models in some circumstances such as if using models with animations.  It is recommended to always use an id for a model.  This can be a local id, such as position in data set or database, where it is only unique compared to other models of the same type, but not unique across all models.
   * Calling this on a model will override the id of the model (but not the id of the view it corresponds to).
   */
  BrokerFormViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * The key and id are combined into a unique id for a model and other model types with the same id will be considered a different model. Using an id is necessary for all models in some circumstances such as if using models with animations.  It is recommended to always use an id for a model.  This can be a local id, such as position in data set or database, where it is only unique compared to other models of the same type, but not unique across all models.
   * Calling this on a model will override the id of the model (but not the id of the view it corresponds to).
   */
  BrokerFormViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The keys are combined into a unique id for a model and other model types with the same id will be considered a different model. Using an id is necessary for all models in some circumstances such as if using models with animations.  It is recommended to always use an id for a model.  This can be a local id, such as position in data set or database, where it is only unique compared to other models of the same type, but not unique across all models.
   * Calling this on a model will override the id of the model (but not the id of the view it corresponds to).
   */
  BrokerFormViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys);

  /**
   * The numbers are combined into a unique id for a model and other model types with the same id will be considered a different model. Using an id is necessary for all models in some circumstances such as if using models with animations.  It is recommended to always use an id for a model.  This can be a local id, such as position in data set or database, where it is only unique compared to other models of the same type, but not unique across all models.
   * Calling this on a model will override the id of the model (but not the id of the view it corresponds to).
   */
  BrokerFormViewModelBuilder id(@androidx.annotation.Nullable Number... others);

  /**
   * Sets the text given to the view's setDescription. Null is allowed, and it is also the value
   * after creation or reset.
   */
  BrokerFormViewModelBuilder description(@Nullable String description);

  /**
   * Passed to the view's setVisibleAdditional. It is false unless set.
   */
  BrokerFormViewModelBuilder visibleAdditional(boolean visibleAdditional);

  /**
   * Callback handed to the view. Null is allowed. Only whether it is null takes part in equality,
   * so swapping one non-null callback for another does not make the model differ.
   */
  BrokerFormViewModelBuilder additionalClickListener(
      @Nullable Function0<Unit> additionalClickListener);

  /**
   * Runs after the view is bound and before the check that the model was not changed during
   * binding. Only its presence counts toward equality.
   */
  BrokerFormViewModelBuilder onBind(
      OnModelBoundListener<BrokerFormViewModel_, BrokerFormView> listener);

  /**
   * Runs on unbind, before the view's click callback is cleared. Only its presence counts toward
   * equality.
   */
  BrokerFormViewModelBuilder onUnbind(
      OnModelUnboundListener<BrokerFormViewModel_, BrokerFormView> listener);

  /**
   * Receives visible size and percentages, and runs before the base model's own handling.
   */
  BrokerFormViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrokerFormViewModel_, BrokerFormView> listener);

  /**
   * Receives the visibility state code, and runs before the base model's own handling.
   */
  BrokerFormViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrokerFormViewModel_, BrokerFormView> listener);

  /**
   * You can use <i>spanSizeOverride</i> to customize the number of spans that this model will occupy in a {@link com.airbnb.epoxy.EpoxyModelGroup}.
   * <p>
   * See {@link EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)}.
   */
  BrokerFormViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
