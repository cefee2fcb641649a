/*
 * Epoxy model that builds an ExchangeRatesHeaderViewNewDesign in code, full width, and binds a
 * single required title to it. Callers set the title in one of four forms plus optional ids and
 * listeners, then add the model to an EpoxyController. addTo throws unless bit 0 of setAttributes
 * shows a title was set. Every setter calls onMutation before changing state, and the pre-bind and
 * post-bind hooks verify the model still matches what was added. Equality and hashing use the
 * title and whether each listener is present, and the two-argument bind relies on the same title
 * comparison to update the view only when the text changed.
 */
package com.zalsavel.feature.exchangerates.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class ExchangeRatesHeaderViewNewDesignModel_ extends EpoxyModel<ExchangeRatesHeaderViewNewDesign> implements GeneratedModel<ExchangeRatesHeaderViewNewDesign>, ExchangeRatesHeaderViewNewDesignModelBuilder {
  /**
   * Invoked from handlePostBind with the model, view and adapter position. Only its presence
   * affects equals and hashCode.
   */
  private OnModelBoundListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> boundListener;
  private OnModelUnboundListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> unboundListener;
  private OnModelVisibilityStateChangedListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> visibilityStateListener;
  private OnModelVisibilityChangedListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> visibilityListener;

  /**
   * Single-bit record of whether a title was supplied, read by addTo and cleared by reset.
   */
  private final BitSet setAttributes = new BitSet(1);

  /**
   * Keeps the title unresolved until bind or getTitle provides a Context, so resource ids and
   * format args can be stored without one.
   */
  private StringAttributeData titleData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Reached after the model is already added, so a missing title is reported while the
    // controller builds its models.
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExchangeRatesHeaderViewNewDesignModel_)) {
      return false;
    }
    // Base fields must match first, and the title and listener presence are compared only after
    // that.
    if (!super.equals(o)) {
      return false;
    }
    ExchangeRatesHeaderViewNewDesignModel_ that = (ExchangeRatesHeaderViewNewDesignModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Two models holding equal title data, such as the same string resource and format args,
    // compare equal even if they resolve to different text later.
    if (titleData == null ? that.titleData != null : !titleData.equals(that.titleData)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this model because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count and returns the full span count, for example 2 in a
    // two-column grid.
    return totalSpanCount;
  }

  public CharSequence getTitle(Context context) {
    // Resolution happens on every call, so a resource-based title follows the given Context's
    // configuration.
    return titleData.toString(context);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 when set and 0 when null. With base hash h, no listeners and
    // title hash t, the result is h*31^5+t.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExchangeRatesHeaderViewNewDesignModel_{" +
        "title_StringAttributeData=" + titleData +
        "}" + super.toString();
  }

  @Override
  public ExchangeRatesHeaderViewNewDesign buildView(ViewGroup parent) {
    ExchangeRatesHeaderViewNewDesign v = new ExchangeRatesHeaderViewNewDesign(parent.getContext());
    // The header fills the list width and sizes its height to the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ExchangeRatesHeaderViewNewDesign object, int position) {
    if (boundListener != null) {
      // The listener runs before the check, so mutating the model inside it fails the validation
      // below.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ExchangeRatesHeaderViewNewDesign object,
      int position) {
    // Throws if a setter was called between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ layout(@LayoutRes int arg0) {
    // Always throws, since this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ onBind(
      OnModelBoundListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener) {
    // Must precede the assignment so changes made after adding are detected.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setAttributes.clear();
    // A fresh title object plus the cleared bit return the model to the no-title state that addTo
    // rejects.
    titleData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ titleQuantityRes(@PluralsRes int arg0, int arg1,
      Object... formatArgsVarArgs) {
    onMutation();
    setAttributes.set(0);
    // arg1 is the quantity that chooses the plural form of resource arg0, and the varargs are its
    // format arguments.
    titleData.setValue(arg0, arg1, formatArgsVarArgs);
    return this;
  }

  @Override
  public void unbind(ExchangeRatesHeaderViewNewDesign object) {
    // The listener is told after the base class has finished unbinding.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(ExchangeRatesHeaderViewNewDesign object) {
    super.bind(object);
    // The view's own Context resolves the title, so resource titles use the view's configuration.
    object.setTitle(titleData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExchangeRatesHeaderViewNewDesign object) {
    if (visibilityListener != null) {
      // The listener receives the values before the base class processes them.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExchangeRatesHeaderViewNewDesign object) {
    if (visibilityStateListener != null) {
      // Forwarded first to the listener, then to the base class.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ title(@NonNull CharSequence title) {
    onMutation();
    setAttributes.set(0);
    // Null throws even though @NonNull is declared.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(title);
    return this;
  }

  @Override
  public void bind(ExchangeRatesHeaderViewNewDesign object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ExchangeRatesHeaderViewNewDesignModel_)) {
      // Without a previous model of this class there is nothing to diff, so the full bind runs.
      bind(object);
      return;
    }
    ExchangeRatesHeaderViewNewDesignModel_ that = (ExchangeRatesHeaderViewNewDesignModel_) previousModel;
    super.bind(object);
    // setTitle is skipped when the title data equals the previous model's, sparing the view a
    // repeat update.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ title(@StringRes int arg0) {
    onMutation();
    setAttributes.set(0);
    // Stores only the resource id. Resolution waits for bind.
    titleData.setValue(arg0);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ title(@StringRes int arg0, Object... formatArgsVarArgs) {
    onMutation();
    setAttributes.set(0);
    // Format args are kept with the resource id and applied when the title is resolved.
    titleData.setValue(arg0, formatArgsVarArgs);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ id(long id) {
    // The id overloads delegate to the base class and return this class for continued chaining.
    super.id(id);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExchangeRatesHeaderViewNewDesignModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
