/*
 * Describes one full-width slide as an Epoxy model that builds RtmSlideView in code and pushes an
 * image, a title, a description and two callbacks into it. Setters store the values and call
 * onMutation, and a BitSet marks which of the image, slide listener and close listener were set;
 * addTo rejects a model with no image. The full bind writes every value. The two-argument bind
 * compares against the previously bound RtmSlideViewModel_ and only touches properties that
 * changed. equals and hashCode compare text and image by value but listeners only by whether they
 * are null, and the diff bind relies on the same rule.
 */
package com.zalsavel.feature.rtm.presentation.slider;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RtmSlideViewModel_ extends EpoxyModel<RtmSlideView> implements GeneratedModel<RtmSlideView>, RtmSlideViewModelBuilder {
  /**
   * Optional lifecycle hooks. Each one is called from its matching override below, and only when
   * it is non-null.
   */
  private OnModelBoundListener<RtmSlideViewModel_, RtmSlideView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RtmSlideViewModel_, RtmSlideView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RtmSlideViewModel_, RtmSlideView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RtmSlideViewModel_, RtmSlideView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records image, bit 3 records slideListener and bit 4 records closeListener. reset clears
   * all bits.
   */
  private final BitSet setAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Although marked NotNull, this stays null until image is called and again after reset. addTo
   * checks bit 0, not this field.
   */
  @NotNull
  private String imageUrl;

  /**
   * Holds the title as plain text, as a string resource with format args, or as a plurals
   * resource. It is resolved against a Context only at bind time, so resource text follows the
   * view's current configuration.
   */
  private StringAttributeData titleAttribute_rtm = new StringAttributeData(null);

  private StringAttributeData descriptionAttribute_rtm = new StringAttributeData(null);

  /**
   * Passed through to RtmSlideView. Only whether each callback is null takes part in equals,
   * hashCode and the diff bind.
   */
  @Nullable
  private Function0<Unit> slideListener;

  @Nullable
  private Function0<Unit> closeListener;

  /**
   * Each id overload defers to EpoxyModel and returns this as RtmSlideViewModel_, so a chain keeps
   * the concrete type.
   */
  @Override
  public RtmSlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RtmSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RtmSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RtmSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RtmSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RtmSlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * buildView creates the view in code, so a layout resource has no meaning here and setting one
   * always throws.
   */
  @Override
  public RtmSlideViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RtmSlideViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * hide and show change the base model's visibility flag and return this for chaining.
   */
  @Override
  public RtmSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RtmSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RtmSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RtmSlideView buildView(ViewGroup parent) {
    // The view gets MATCH_PARENT width and height in MarginLayoutParams, so the slide fills
    // whatever slot the parent gives it.
    RtmSlideView view = new RtmSlideView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  public RtmSlideViewModel_ image(@NotNull String imageUrl) {
    // The null check runs before any state changes, so a rejected call leaves the model untouched.
    // onMutation runs before the write so the base model sees the change before it happens.
    if (imageUrl == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    setAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull
  public String image() {
    return imageUrl;
  }

  /**
   * @param titleFormatArgs Optional argument to inject arguments in title.
   */
  public RtmSlideViewModel_ title(@StringRes int resId, Object... titleFormatArgs) {
    // Unlike image, title sets no bit in the BitSet. A model that never sets a title still calls
    // setTitle at bind time with whatever the empty StringAttributeData resolves to.
    this.onMutation();
    titleAttribute_rtm.setValue(resId,titleFormatArgs);
    return this;
  }

  public RtmSlideViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    this.onMutation();
    titleAttribute_rtm.setValue(title);
    return this;
  }

  public RtmSlideViewModel_ title(@StringRes int id) {
    this.onMutation();
    titleAttribute_rtm.setValue(id);
    return this;
  }

  public RtmSlideViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... titleFormatArgs) {
    // The quantity picks the plural form from pluralRes, for example 1 and 5 can select different
    // entries. The format args then fill that entry's placeholders.
    this.onMutation();
    titleAttribute_rtm.setValue(pluralRes, quantity, titleFormatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title with the caller's Context, which can give a different result from
    // the view's Context when resources differ.
    return titleAttribute_rtm.toString(context);
  }

  /**
   * @param descriptionFormatArgs Optional argument to inject arguments in description.
   */
  public RtmSlideViewModel_ description(@StringRes int resId, Object... descriptionFormatArgs) {
    // Description follows the same rules as title: it sets no bit and is resolved with the view's
    // Context when bound.
    this.onMutation();
    descriptionAttribute_rtm.setValue(resId,descriptionFormatArgs);
    return this;
  }

  public RtmSlideViewModel_ description(@androidx.annotation.Nullable CharSequence description) {
    this.onMutation();
    descriptionAttribute_rtm.setValue(description);
    return this;
  }

  public RtmSlideViewModel_ description(@StringRes int id) {
    this.onMutation();
    descriptionAttribute_rtm.setValue(id);
    return this;
  }

  public RtmSlideViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... descriptionFormatArgs) {
    this.onMutation();
    descriptionAttribute_rtm.setValue(pluralRes, quantity, descriptionFormatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDescription(Context context) {
    return descriptionAttribute_rtm.toString(context);
  }

  /**
   * Callback of a slide
   *
   */
  public RtmSlideViewModel_ slideListener(@Nullable Function0<Unit> slideListener) {
    // Bit 3 is set even when null is passed. bind then hands the null to the view explicitly
    // instead of calling the no-argument setter.
    setAttributes_epoxyGeneratedModel.set(3);
    this.onMutation();
    this.slideListener = slideListener;
    return this;
  }

  @Nullable
  public Function0<Unit> slideListener() {
    return slideListener;
  }

  /**
   * Callback of a closed slide
   *
   */
  public RtmSlideViewModel_ closeListener(@Nullable Function0<Unit> closeListener) {
    // Bit 4 is set even for null, just as slideListener sets bit 3.
    setAttributes_epoxyGeneratedModel.set(4);
    this.onMutation();
    this.closeListener = closeListener;
    return this;
  }

  @Nullable
  public Function0<Unit> closeListener() {
    return closeListener;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @SuppressWarnings("unchecked")
  @Override
  public RtmSlideViewModel_ onBind(OnModelBoundListener<RtmSlideViewModel_, RtmSlideView> listener) {
    // Registering a listener counts as a mutation. equals only notices whether some listener is
    // present, not which one.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @SuppressWarnings("unchecked")
  @Override
  public RtmSlideViewModel_ onUnbind(
      OnModelUnboundListener<RtmSlideViewModel_, RtmSlideView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @SuppressWarnings("unchecked")
  @Override
  public RtmSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RtmSlideViewModel_, RtmSlideView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @SuppressWarnings("unchecked")
  @Override
  public RtmSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RtmSlideViewModel_, RtmSlideView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The image check comes after super.addTo, so the IllegalStateException is thrown after the
    // controller already holds the model.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!setAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImage");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, RtmSlideView view, final int position) {
    // Reports the adapter position when a setter was called between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RtmSlideView view, int position) {
    // The onBind listener runs after bind has filled the view. The check that follows turns any
    // change the listener makes to this model into an error.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RtmSlideViewModel_ reset() {
    // Every field returns to its initial state, including fresh StringAttributeData objects,
    // before super.reset. A reused model therefore carries nothing from its earlier use and must
    // set its image again.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setAttributes_epoxyGeneratedModel.clear();
    this.imageUrl = null;
    this.titleAttribute_rtm = new StringAttributeData(null);
    this.descriptionAttribute_rtm = new StringAttributeData(null);
    this.slideListener = null;
    this.closeListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RtmSlideView view) {
    // The registered listener runs before the base implementation for both visibility callbacks.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RtmSlideView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void unbind(RtmSlideView view) {
    // After the unbind listener runs, both view callbacks are set to null, so a recycled view no
    // longer calls this model's lambdas.
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setSlideListener(null);
    view.setCloseListener(null);
  }

  @Override
  public void bind(RtmSlideView view) {
    // The full bind resolves both texts with the view's Context and sets each listener. A listener
    // set on the model is passed explicitly; otherwise the view's no-argument setter is used. The
    // image is always set last.
    super.bind(view);
    view.setTitle(titleAttribute_rtm.toString(view.getContext()));
    view.setDescription(descriptionAttribute_rtm.toString(view.getContext()));
    if (setAttributes_epoxyGeneratedModel.get(3)) {
      view.setSlideListener(slideListener);
    } else {
      view.setSlideListener();
    }

    if (setAttributes_epoxyGeneratedModel.get(4)) {
      view.setCloseListener(closeListener);
    } else {
      view.setCloseListener();
    }

    view.setImage(imageUrl);
  }

  /**
   * Only updates the view with the attributes that differ from the previously bound model.
   */
  @Override
  public void bind(RtmSlideView view, EpoxyModel previouslyBoundModel) {
    // A previous model of another type, or null, fails instanceof, so the full bind runs instead.
    if (!(previouslyBoundModel instanceof RtmSlideViewModel_)) {
      bind(view);
      return;
    }
    RtmSlideViewModel_ that = (RtmSlideViewModel_) previouslyBoundModel;
    super.bind(view);

    // The title is resolved and written only when its StringAttributeData differs by equals from
    // the previous model's.
    if (titleAttribute_rtm != null ? !titleAttribute_rtm.equals(that.titleAttribute_rtm) : that.titleAttribute_rtm != null) {
      view.setTitle(titleAttribute_rtm.toString(view.getContext()));
    }

    if (descriptionAttribute_rtm != null ? !descriptionAttribute_rtm.equals(that.descriptionAttribute_rtm) : that.descriptionAttribute_rtm != null) {
      view.setDescription(descriptionAttribute_rtm.toString(view.getContext()));
    }

    // If this model set slideListener, the view is updated only when the previous model did not
    // set it or the two differ in null-ness. So if the previous model had lambda A and this one
    // has non-null B, nothing is called and the view keeps A. If only the previous model set it,
    // the no-argument setter runs. If neither set it, nothing runs.
    if (setAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.setAttributes_epoxyGeneratedModel.get(3) || (slideListener == null) != (that.slideListener == null)) {
        view.setSlideListener(slideListener);
      }
    } else if (that.setAttributes_epoxyGeneratedModel.get(3)) {
      view.setSlideListener();
    }

    // closeListener follows the same bit-4 rules as slideListener.
    if (setAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.setAttributes_epoxyGeneratedModel.get(4) || (closeListener == null) != (that.closeListener == null)) {
        view.setCloseListener(closeListener);
      }
    } else if (that.setAttributes_epoxyGeneratedModel.get(4)) {
      view.setCloseListener();
    }

    // The image is compared by string value, so an unchanged URL is not passed to setImage again.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      view.setImage(imageUrl);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RtmSlideViewModel_)) return false;
    // The base equals is checked first, so models with different ids or visibility are never
    // equal.
    if (!super.equals(o)) return false;
    RtmSlideViewModel_ that = (RtmSlideViewModel_) o;
    // Listeners count only by null-ness. Two slides that differ only in which non-null lambda they
    // hold are equal, and Epoxy's diff treats them as unchanged.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (titleAttribute_rtm != null ? !titleAttribute_rtm.equals(that.titleAttribute_rtm) : that.titleAttribute_rtm != null) {
      return false;
    }
    if (descriptionAttribute_rtm != null ? !descriptionAttribute_rtm.equals(that.descriptionAttribute_rtm) : that.descriptionAttribute_rtm != null) {
      return false;
    }
    if ((slideListener == null) != (that.slideListener == null)) {
      return false;
    }
    if ((closeListener == null) != (that.closeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals checking only null-ness, so equal models
    // always produce the same hash.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageUrl != null ? imageUrl.hashCode() : 0);
    _result = 31 * _result + (titleAttribute_rtm != null ? titleAttribute_rtm.hashCode() : 0);
    _result = 31 * _result + (descriptionAttribute_rtm != null ? descriptionAttribute_rtm.hashCode() : 0);
    _result = 31 * _result + (slideListener != null ? 1 : 0);
    _result = 31 * _result + (closeListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the image, title and description are listed; the listeners are left out.
    return "RtmSlideViewModel_{"
        + "image_String=" + imageUrl
        + ", title_StringAttributeData=" + titleAttribute_rtm
        + ", description_StringAttributeData=" + descriptionAttribute_rtm
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row. With a grid of 3 spans this returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a constant 0 in place of a layout id, because this model has no layout resource.
    return 0;
  }
}
