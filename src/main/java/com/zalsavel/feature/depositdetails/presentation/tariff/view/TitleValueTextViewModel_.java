/*
 * Epoxy model that creates a TitleValueTextView in code and binds an elevation resource, a title
 * and a text to it. Setters call onMutation before they change a field, so Epoxy can catch changes
 * made after the model was added; handlePreBind and handlePostBind run that check. equals and
 * hashCode cover the elevation and both string attributes, but for listeners only whether each one
 * is set. bind(object, previousModel) uses those same fields to push only the changed values to a
 * recycled view. Layout resources are rejected because buildView constructs the view directly.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class TitleValueTextViewModel_ extends EpoxyModel<TitleValueTextView> implements GeneratedModel<TitleValueTextView>, TitleValueTextViewModelBuilder {
  /**
   * Listeners count in equals and hashCode only by being null or not, so replacing one non-null
   * listener with another is not seen as a change.
   */
  private OnModelBoundListener<TitleValueTextViewModel_, TitleValueTextView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleValueTextViewModel_, TitleValueTextView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleValueTextViewModel_, TitleValueTextView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleValueTextViewModel_, TitleValueTextView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Zero means no resource was set; a full bind still passes it to setElevationResource.
   */
  @DimenRes
  private int elevationResId_Int = 0;

  /**
   * Stores a string resource, a formatted resource, a plural or a literal, and only turns it into
   * text when given a Context.
   */
  private StringAttributeData titleAttribute;

  private StringAttributeData textAttribute;

  /**
   * Both attributes start with a null default, so a title or text that is never set binds as that
   * null default.
   */
  public TitleValueTextViewModel_() {
    super();
    this.titleAttribute = new StringAttributeData(null);
    this.textAttribute = new StringAttributeData(null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registering through addWithDebugValidation lets the later
    // validateStateHasNotChangedSinceAdded calls detect setters that run after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleValueTextViewModel_)) {
      return false;
    }
    // Base model state is compared first; the fields of this class are compared only if it
    // matches.
    if (!super.equals(o)) {
      return false;
    }
    TitleValueTextViewModel_ that = (TitleValueTextViewModel_) o;
    // Only nullness is compared here; for example, two models with different non-null bind
    // listeners still count as equal.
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
    if (elevationResId_Int != that.elevationResId_Int) {
      return false;
    }
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      return false;
    }
    if (textAttribute != null ? !textAttribute.equals(that.textAttribute) : that.textAttribute != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Any request for a layout id fails here, because the view is created by buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getText(Context context) {
    // Resolves the stored value against the Context, for example looking up a string resource id;
    // the result can be null when nothing was set.
    return textAttribute.toString(context);
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return titleAttribute.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row; with a grid of 2 spans, this returns 2.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals, so equal models hash alike; each set listener adds 1
    // before the next multiply by 31, and each unset listener adds 0.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + elevationResId_Int;
    result = 31 * result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
    result = 31 * result + (textAttribute != null ? textAttribute.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleValueTextViewModel_{" +
        "elevationResource_Int=" + elevationResId_Int +
        ", title_StringAttributeData=" + titleAttribute +
        ", text_StringAttributeData=" + textAttribute +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TitleValueTextView buildView(ViewGroup parent) {
    TitleValueTextView v = new TitleValueTextView(parent.getContext());
    // Full parent width with content height gives one row per item; MarginLayoutParams leaves room
    // to apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TitleValueTextViewModel_ elevationResource(@DimenRes int elevationResource) {
    // onMutation runs before the write, so a change made after the model was added is reported
    // instead of being rendered without notice.
    onMutation();
    this.elevationResId_Int = elevationResource;
    return this;
  }

  @Override
  public void handlePostBind(final TitleValueTextView object, int position) {
    // The bind listener runs first, so the following check also catches a listener that changes
    // this model during binding.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleValueTextView object,
      final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public TitleValueTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleValueTextViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, matching getDefaultLayout, because this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleValueTextViewModel_ onBind(
      OnModelBoundListener<TitleValueTextViewModel_, TitleValueTextView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TitleValueTextViewModel_ onUnbind(
      OnModelUnboundListener<TitleValueTextViewModel_, TitleValueTextView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TitleValueTextViewModel_ reset() {
    // Restores the constructor defaults and replaces the attribute objects with fresh ones instead
    // of clearing them; base state is reset last.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.elevationResId_Int = 0;
    this.titleAttribute = new StringAttributeData(null);
    this.textAttribute = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public TitleValueTextViewModel_ textQuantityRes(@PluralsRes int textRes, int quantity, Object... formatArgs) {
    onMutation();
    // quantity picks the plural form of textRes and formatArgs fill its placeholders; for example,
    // quantity 5 selects the form for five.
    this.textAttribute.setValue(textRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TitleValueTextViewModel_ titleQuantityRes(@PluralsRes int titleRes, int quantity, Object... formatArgs) {
    onMutation();
    this.titleAttribute.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(TitleValueTextView object) {
    // The base unbind runs before the unbind listener sees the view.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TitleValueTextView object) {
    super.bind(object);
    // A full bind sets all three fields unconditionally; title and text are resolved against the
    // view's own Context.
    object.setElevationResource(elevationResId_Int);
    object.setTitle(titleAttribute.toString(object.getContext()));
    object.setText(textAttribute.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleValueTextView object) {
    // The listener is told before the base class handles the visibility change; the visibility
    // state handler below follows the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleValueTextView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TitleValueTextViewModel_ show() {
    super.show();
    return this;
  }

  public TitleValueTextViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResId_Int;
  }

  public TitleValueTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TitleValueTextViewModel_ text(@StringRes int textRes) {
    onMutation();
    this.textAttribute.setValue(textRes);
    return this;
  }

  public TitleValueTextViewModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    this.textAttribute.setValue(textRes, formatArgs);
    return this;
  }

  public TitleValueTextViewModel_ text(@Nullable CharSequence text) {
    onMutation();
    this.textAttribute.setValue(text);
    return this;
  }

  public TitleValueTextViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.titleAttribute.setValue(titleRes, formatArgs);
    return this;
  }

  public TitleValueTextViewModel_ title(@StringRes int titleRes) {
    onMutation();
    this.titleAttribute.setValue(titleRes);
    return this;
  }

  public TitleValueTextViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.titleAttribute.setValue(title);
    return this;
  }

  public TitleValueTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleValueTextViewModel_, TitleValueTextView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TitleValueTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleValueTextViewModel_, TitleValueTextView> listener)
      {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void bind(final TitleValueTextView object, EpoxyModel previousModel) {
    // A previous model of another type has no matching fields to compare, so this falls back to a
    // full bind.
    if (!(previousModel instanceof TitleValueTextViewModel_)) {
      bind(object);
      return;
    }
    TitleValueTextViewModel_ that = (TitleValueTextViewModel_) previousModel;
    super.bind(object);
    // Only fields that differ from the previous model are pushed to the view; for example, if only
    // the text changed, setElevationResource and setTitle are skipped.
    if (elevationResId_Int != that.elevationResId_Int) {
      object.setElevationResource(elevationResId_Int);
    }
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      object.setTitle(titleAttribute.toString(object.getContext()));
    }
    if (textAttribute != null ? !textAttribute.equals(that.textAttribute) : that.textAttribute != null) {
      object.setText(textAttribute.toString(object.getContext()));
    }
  }

  @Override
  public TitleValueTextViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this as TitleValueTextViewModel_,
    // so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public TitleValueTextViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public TitleValueTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleValueTextViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleValueTextViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TitleValueTextViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
