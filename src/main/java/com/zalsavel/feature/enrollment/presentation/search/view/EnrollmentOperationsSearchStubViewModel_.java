/*
 * Describes one full-width search-screen row for an Epoxy list: it builds
 * EnrollmentOperationsSearchStubView in code, stores its title and subtitle as unresolved text
 * data, and writes them to the view on bind. Setters call onMutation before changing state. addTo
 * records the model's state once it is added, so the pre-bind and post-bind checks can detect
 * changes made after adding or during binding. equals and hashCode cover the text and only whether
 * each listener is set, which is what diffing and those checks compare. Bind with a previous model
 * pushes only the text that differs.
 */
package com.zalsavel.feature.enrollment.presentation.search.view;

import android.content.Context;
import android.view.ViewGroup;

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

public class EnrollmentOperationsSearchStubViewModel_ extends EpoxyModel<EnrollmentOperationsSearchStubView> implements GeneratedModel<EnrollmentOperationsSearchStubView>, EnrollmentOperationsSearchStubViewModelBuilder {
  /**
   * Optional callbacks; each is invoked only when non-null, and equality looks only at whether it
   * is set, not at which instance it is.
   */
  private OnModelBoundListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds the text as a resource id with format arguments, a plural quantity or plain characters
   * until a Context is available; both holders start empty and reset replaces them with new empty
   * ones.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData(null);

  public EnrollmentOperationsSearchStubViewModel_() {
    super();
  }

  /**
   * The base add runs first, then debug validation is registered against the controller so the
   * state can be checked again at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models match when their base fields, their text and the presence of each listener match.
   * Replacing one listener with a different non-null one keeps the models equal, so a diff will
   * not rebind for that change alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EnrollmentOperationsSearchStubViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EnrollmentOperationsSearchStubViewModel_ that = (EnrollmentOperationsSearchStubViewModel_) o;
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
    // Compares the stored text data rather than resolved strings, so the same resource id with the
    // same arguments counts as equal.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * Throws because the view is constructed in buildView; there is no layout resource to inflate.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the subtitle with the given Context, turning a resource id into text here; the result
   * can be null.
   */
  @Nullable
  public CharSequence getSubtitle(Context context) {
    return subtitle_StringAttributeData.toString(context);
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, so hashCode stays stable when a listener
   * instance changes. The debug checks compare this value with the one recorded when the model was
   * added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out; only the two text fields and the base description are printed.
   */
  @Override
  public String toString() {
    return "EnrollmentOperationsSearchStubViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + "}"
        + super.toString();
  }

  /**
   * Creates the view from the parent's Context at full width, with its height wrapping the
   * content; margin layout params let the parent apply margins.
   */
  @Override
  public EnrollmentOperationsSearchStubView buildView(ViewGroup parent) {
    EnrollmentOperationsSearchStubView v = new EnrollmentOperationsSearchStubView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after the text is bound, so the bind listener sees the filled view. The check afterwards
   * fails if the listener or the binding altered the model.
   */
  @Override
  public void handlePostBind(EnrollmentOperationsSearchStubView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checked before binding, with a message pointing at changes made between adding and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final EnrollmentOperationsSearchStubView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Rejected for the same reason as getDefaultLayout: the view is created in code.
   */
  @Override
  public EnrollmentOperationsSearchStubViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ onBind(
      OnModelBoundListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener) {
    // Called before the field changes so the base class can refuse edits to a model already added
    // to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ onUnbind(
      OnModelUnboundListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the model to its initial state: the listeners are cleared, the text is replaced with
   * new empty holders, and then the base fields are reset.
   */
  @Override
  public EnrollmentOperationsSearchStubViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    title_StringAttributeData = new StringAttributeData(null);
    subtitle_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * quantity selects the plural form and the args fill its placeholders; for example, quantity 3
   * with arg 3 can yield a string such as 3 items.
   */
  @Override
  public EnrollmentOperationsSearchStubViewModel_ subtitleQuantityRes(@PluralsRes int subtitleQuantityRes,
      int quantity, Object... subtitleQuantityArgs) {
    onMutation();
    subtitle_StringAttributeData.setValue(subtitleQuantityRes, quantity, subtitleQuantityArgs);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ titleQuantityRes(@PluralsRes int titleQuantityRes,
      int quantity, Object... titleQuantityArgs) {
    onMutation();
    title_StringAttributeData.setValue(titleQuantityRes, quantity, titleQuantityArgs);
    return this;
  }

  /**
   * The base unbind runs before the unbind listener is told.
   */
  @Override
  public void unbind(EnrollmentOperationsSearchStubView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Full bind: resolves both texts with the view's own Context and sets both of them
   * unconditionally.
   */
  @Override
  public void bind(EnrollmentOperationsSearchStubView object) {
    super.bind(object);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
  }

  /**
   * The visibility listener is told before the base handling runs, in both visibility callbacks.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EnrollmentOperationsSearchStubView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EnrollmentOperationsSearchStubView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Delegates to the base class and returns this type so the call can be chained.
   */
  @Override
  public EnrollmentOperationsSearchStubViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ subtitle(@Nullable CharSequence subtitle) {
    onMutation();
    subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Partial bind, used when the view was showing an earlier model; only fields whose text data
   * differ are written again.
   */
  @Override
  public void bind(EnrollmentOperationsSearchStubView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare, so the full bind runs instead.
    if (!(previousModel instanceof EnrollmentOperationsSearchStubViewModel_)) {
      bind(object);
      return;
    }
    EnrollmentOperationsSearchStubViewModel_ that = (EnrollmentOperationsSearchStubViewModel_) previousModel;
    super.bind(object);
    // For example, if only the subtitle changed from one resource id to another, setTitle is
    // skipped and only setSubtitle runs.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Storing a listener counts as a mutation even though equality only notes whether one is set.
   */
  @Override
  public EnrollmentOperationsSearchStubViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ subtitle(@StringRes int subtitleRes) {
    onMutation();
    subtitle_StringAttributeData.setValue(subtitleRes);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ title(@StringRes int titleRes) {
    onMutation();
    title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ subtitle(@StringRes int subtitleRes,
      Object... subtitleFormatArgs) {
    onMutation();
    subtitle_StringAttributeData.setValue(subtitleRes, subtitleFormatArgs);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ title(@StringRes int titleRes,
      Object... titleFormatArgs) {
    onMutation();
    title_StringAttributeData.setValue(titleRes, titleFormatArgs);
    return this;
  }

  /**
   * Each id overload forwards to the base class, which computes the id, and returns this type for
   * chaining.
   */
  @Override
  public EnrollmentOperationsSearchStubViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EnrollmentOperationsSearchStubViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Fills every span of a grid row regardless of position: with totalSpanCount 3 it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * A fixed 0 is returned, so the view type never depends on a layout resource, which this model
   * does not have.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
