package com.zalsavel.feature.registration.showcase.details.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for chaining setters on a {@link ProductDescriptionViewModel_}.
 */
public interface ProductDescriptionViewModelBuilder {

  /**
   * @param id The stable ID for this model. This should be unique among all models in the
   *     controller.
   */
  ProductDescriptionViewModelBuilder id(long id);

  /**
   * Combines two numbers into one ID. The pair must be unique among the controller's models.
   */
  ProductDescriptionViewModelBuilder id(long id1, long id2);

  /**
   * @param key A String that should be unique to differentiate this model among all other models in
   *     the controller.
   */
  ProductDescriptionViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key A String that should be unique to differentiate this model among all other models in
   *     the controller.
   * @param otherKeys Other objects to include in the key.
   */
  ProductDescriptionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Combines a string key with a number into one ID. Useful where the string alone may repeat.
   */
  ProductDescriptionViewModelBuilder id(@Nullable CharSequence key, long otherKey);

  /**
   * @param keys an array of objects to build a unique identifier with.
   */
  ProductDescriptionViewModelBuilder id(@Nullable Number... keys);

  ProductDescriptionViewModelBuilder description(@Nullable CharSequence description);

  /**
   * Stores only the resource ID. The text is resolved against the view's Context at bind time.
   */
  ProductDescriptionViewModelBuilder description(@StringRes int description);

  ProductDescriptionViewModelBuilder description(@StringRes int description, Object... formatArgs);

  /**
   * The quantity selects the plural form. It is formatted into the text only if it is also passed
   * in formatArgs.
   */
  ProductDescriptionViewModelBuilder descriptionQuantityRes(
      @PluralsRes int description, int quantity, Object... formatArgs);

  /**
   * Each title setter replaces any title set before, whichever overload set it. The description
   * setters behave the same way.
   */
  ProductDescriptionViewModelBuilder title(@Nullable CharSequence title);

  ProductDescriptionViewModelBuilder title(@StringRes int title);

  ProductDescriptionViewModelBuilder title(@StringRes int title, Object... formatArgs);

  ProductDescriptionViewModelBuilder titleQuantityRes(
      @PluralsRes int title, int quantity, Object... formatArgs);

  /**
   * For equality only the presence of a listener counts, not which one it is. Swapping one
   * listener for another does not force a rebind.
   */
  ProductDescriptionViewModelBuilder onBind(
      OnModelBoundListener<ProductDescriptionViewModel_, ProductDescriptionView> listener);

  ProductDescriptionViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductDescriptionViewModel_, ProductDescriptionView> listener);

  ProductDescriptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDescriptionViewModel_, ProductDescriptionView>
          listener);

  ProductDescriptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDescriptionViewModel_, ProductDescriptionView>
          listener);

  /**
   * With null, the model's own span size applies, which fills the whole row.
   */
  ProductDescriptionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
