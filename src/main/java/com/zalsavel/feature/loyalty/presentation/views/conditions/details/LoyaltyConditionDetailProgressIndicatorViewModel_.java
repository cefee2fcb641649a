/*
 * An Epoxy model that holds a maximum, a progress value and a progress text, and applies them to a
 * LoyaltyConditionDetailProgressIndicatorView that it creates in code at full row width. Every
 * setter calls onMutation before it stores a value, and the text setters also record in a BitSet
 * that a text was given. addTo throws if no text was set. A full bind pushes all three values to
 * the view. A rebind against an earlier model of the same class pushes only the values that
 * differ. The optional bound, unbound and visibility listeners are stored here and called around
 * the base class's own handling, while equals and hashCode cover the three values plus whether
 * each listener is present.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details;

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

public class LoyaltyConditionDetailProgressIndicatorViewModel_ extends EpoxyModel<LoyaltyConditionDetailProgressIndicatorView> implements GeneratedModel<LoyaltyConditionDetailProgressIndicatorView>, LoyaltyConditionDetailProgressIndicatorViewModelBuilder {
  private OnModelBoundListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only index 2 is ever set here, by the progressText and progressTextQuantityRes overloads, so
   * the text is the one required attribute. max and progress are optional and stay 0 unless set.
   * reset clears the set again, so the text becomes required once more.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private int max_Int;

  private int progress_Int;

  /**
   * Keeps the text in one of four forms: a plain CharSequence, a string resource, a formatted
   * string resource or a plurals resource. It becomes a real string only when toString is given a
   * Context, which bind does with the view's context.
   */
  private StringAttributeData progressText_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // This check runs after the model has been handed to the controller, so building the
    // controller's models fails with IllegalStateException when no progressText overload was
    // called.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setProgressText");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoyaltyConditionDetailProgressIndicatorView view, final int position) {
    // Compares the model's current state with its state when it was added, so a change made after
    // addTo is reported here, before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoyaltyConditionDetailProgressIndicatorView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checking again after the listener catches a listener that changes the model during
    // onModelBound. postBindSetup then runs last, after the setters and the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  public void bind(LoyaltyConditionDetailProgressIndicatorView object) {
    super.bind(object);
    object.setMax(max_Int);
    object.setProgress(progress_Int);
    object.setProgressText(progressText_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(LoyaltyConditionDetailProgressIndicatorView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, since instanceof is false for null, gets a full
    // bind with no diffing.
    if (!(previousModel instanceof LoyaltyConditionDetailProgressIndicatorViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyConditionDetailProgressIndicatorViewModel_ that = (LoyaltyConditionDetailProgressIndicatorViewModel_) previousModel;
    super.bind(object);
    // Only differing values reach the view. For example, a previous model with max 10, progress 3
    // and the same text, followed by one with progress 4, leads to a single setProgress(4) call.
    if (max_Int != that.max_Int) {
      object.setMax(max_Int);
    }
    if (progress_Int != that.progress_Int) {
      object.setProgress(progress_Int);
    }
    // The texts are compared with StringAttributeData.equals, so the view's text is set again only
    // when the stored value differs from the previous model's.
    if ((progressText_StringAttributeData != null ? !progressText_StringAttributeData.equals(that.progressText_StringAttributeData) : that.progressText_StringAttributeData != null)) {
      object.setProgressText(progressText_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(LoyaltyConditionDetailProgressIndicatorView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyConditionDetailProgressIndicatorView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyConditionDetailProgressIndicatorView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid this item takes a whole row whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ max(int max) {
    // onMutation is called before the field changes so the base class can detect changes made
    // after the model was added to a controller.
    onMutation();
    this.max_Int = max;
    return this;
  }

  public int max() {
    return max_Int;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ progress(int progress) {
    onMutation();
    this.progress_Int = progress;
    return this;
  }

  public int progress() {
    return progress_Int;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ progressText(
      @NonNull CharSequence progressText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // @NonNull is only an annotation, so this explicit check is what throws
    // IllegalArgumentException for a null text at runtime.
    if (progressText == null) {
      throw new IllegalArgumentException("progressText cannot be null");
    }
    this.progressText_StringAttributeData.setValue(progressText);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ progressText(@StringRes int progressTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Only the resource id is stored here. The string is looked up at bind time with the view's
    // context.
    this.progressText_StringAttributeData.setValue(progressTextStringRes);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ progressText(
      @StringRes int progressTextStringRes, Object... progressTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The format arguments are kept with the resource id and are applied when the text is resolved
    // at bind time.
    this.progressText_StringAttributeData.setValue(progressTextStringRes, progressTextFormatArgs);
    return this;
  }

  /**
   * Resolves the stored text in the same way bind does. The caller has to supply a Context because
   * resource-based values can't be turned into text without one.
   */
  public CharSequence getProgressText(Context context) {
    return progressText_StringAttributeData.toString(context);
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ progressTextQuantityRes(
      @PluralsRes int progressTextPluralRes, int quantity, Object... progressTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // quantity chooses the plural form within the resource, so 1 and 5 can give different wording
    // from the same id.
    this.progressText_StringAttributeData.setValue(progressTextPluralRes, quantity, progressTextFormatArgs);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ onBind(
      OnModelBoundListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener) {
    onMutation();
    // Listener setters also call onMutation, because whether a listener is present is part of
    // equals and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    max_Int = 0;
    progress_Int = 0;
    // A new StringAttributeData instance replaces the old one instead of changing it in place.
    progressText_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyConditionDetailProgressIndicatorViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyConditionDetailProgressIndicatorViewModel_ that = (LoyaltyConditionDetailProgressIndicatorViewModel_) o;
    // Listeners are compared only by whether they are set
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (max_Int != that.max_Int) {
      return false;
    }
    if (progress_Int != that.progress_Int) {
      return false;
    }
    if ((progressText_StringAttributeData != null ? !progressText_StringAttributeData.equals(that.progressText_StringAttributeData) : that.progressText_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals. For example, with a base hash h and only
    // the bound listener set, the hash after these four lines is 29791*h + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + max_Int;
    result = 31 * result + progress_Int;
    result = 31 * result + (progressText_StringAttributeData != null ? progressText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyConditionDetailProgressIndicatorViewModel_{"
        + "max_Int=" + max_Int
        + ", progress_Int=" + progress_Int
        + ", progressText_StringAttributeData=" + progressText_StringAttributeData
        + "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so this model has no layout resource, and both this method
    // and layout(int) throw UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorViewModel_ layout(@LayoutRes int layout) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LoyaltyConditionDetailProgressIndicatorView buildView(ViewGroup parent) {
    // Creates a new view with the parent's context on each call. MarginLayoutParams with
    // MATCH_PARENT width and WRAP_CONTENT height make it fill the row's width and size its height
    // to its content.
    LoyaltyConditionDetailProgressIndicatorView v = new LoyaltyConditionDetailProgressIndicatorView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
