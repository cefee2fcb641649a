/*
 * Describes one full-width PrimaryButton row for an Epoxy list. Callers set theme, capitalisation,
 * enabled state, text and click handler through chained setters, the controller adds the model,
 * and bind copies those values onto a PrimaryButton built in code by buildView. Each setter calls
 * onMutation first, so a change made after the model was added is caught by the pre-bind and
 * post-bind checks. equals, hashCode and the diffing bind compare listeners and the click handler
 * only by whether they are null.
 */
package com.zalsavel.design.kit.components.buttons.primary;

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

public class PrimaryButtonModel_ extends EpoxyModel<PrimaryButton> implements GeneratedModel<PrimaryButton>, PrimaryButtonModelBuilder {
  private OnModelBoundListener<PrimaryButtonModel_, PrimaryButton> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PrimaryButtonModel_, PrimaryButton> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PrimaryButtonModel_, PrimaryButton> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PrimaryButtonModel_, PrimaryButton> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required values have been supplied; bit 0 stands for theme, set in theme() and
   * read in addTo.
   */
  private final BitSet assignedProperties = new BitSet(5);

  /**
   * Has no default value: it stays null until theme() is called, and reset() sets it back to null.
   */
  @NotNull
  private PrimaryButton.Theme theme;
  private boolean allCaps = false;
  private boolean enabled = true;
  /**
   * Keeps whichever text form was set last (plain text, string resource, formatted resource or
   * plural), and resolves it against a Context only when asked for the text.
   */
  private StringAttributeData text = new StringAttributeData(null);
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before the theme check runs, so a missing theme surfaces as an
    // IllegalStateException thrown from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedProperties.get(0)) {
      throw new IllegalStateException("A value is required for setTheme");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PrimaryButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    PrimaryButtonModel_ that = (PrimaryButtonModel_) o;

    // Listeners count only by presence: two models holding different non-null onBind listeners
    // still compare equal.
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
    if (theme != null ? !theme.equals(that.theme) : that.theme != null) {
      return false;
    }
    if (allCaps != that.allCaps) {
      return false;
    }
    if (enabled != that.enabled) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // Compared by presence only, so replacing one non-null click handler with another leaves the
    // two models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView rather than a layout resource, so a request for a layout fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields that equals compares, treating listeners and the click handler as 1
    // or 0 by presence, so equal models also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (theme != null ? theme.hashCode() : 0);
    result = 31 * result + (allCaps ? 1 : 0);
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click handler are left out of the text form.
    return "PrimaryButtonModel_{" +
        "theme_Theme=" + theme +
        ", allCaps_Boolean=" + allCaps +
        ", enabled_Boolean=" + enabled +
        ", text_StringAttributeData=" + text +
        "}" + super.toString();
  }

  @Override
  public PrimaryButtonModel_ allCaps(boolean allCaps) {
    onMutation();
    this.allCaps = allCaps;
    return this;
  }

  @Override
  public PrimaryButton buildView(ViewGroup parent) {
    PrimaryButton v = new PrimaryButton(parent.getContext());
    // Width matches the parent and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public PrimaryButtonModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public PrimaryButtonModel_ enabled(boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  @Override
  public void handlePostBind(PrimaryButton view, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Runs after the onBind listener, so a listener that changes this model triggers the
    // changed-during-bind error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PrimaryButton view,
      final int position) {
    // Catches setter calls made after the model was added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public PrimaryButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PrimaryButtonModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  // Takes the full row
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // With a grid of 3 spans this returns 3 for every row, whatever position and itemCount are.
    return totalSpanCount;
  }

  @Override
  public PrimaryButtonModel_ onBind(
      OnModelBoundListener<PrimaryButtonModel_, PrimaryButton> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PrimaryButtonModel_ onUnbind(
      OnModelUnboundListener<PrimaryButtonModel_, PrimaryButton> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PrimaryButtonModel_ reset() {
    // Puts every field back to its declared default and clears the theme flag, so a reused model
    // needs theme() again before it is added.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedProperties.clear();
    theme = null;
    allCaps = false;
    enabled = true;
    this.text = new StringAttributeData(null);
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public PrimaryButtonModel_ textQuantityRes(@PluralsRes int textRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text.setValue(textRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PrimaryButtonModel_ theme(@NotNull PrimaryButton.Theme theme) {
    // The NotNull annotation does not stop a Java caller from passing null, so null is rejected
    // here at runtime.
    if (theme == null) {
      throw new IllegalArgumentException("theme cannot be null");
    }
    // Marks theme as supplied for the check in addTo.
    assignedProperties.set(0);
    onMutation();
    this.theme = theme;
    return this;
  }

  @Override
  public void unbind(PrimaryButton view) {
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Detaching the handler keeps a recycled view from calling this model's click handler once the
    // model is unbound.
    view.setClickListener(null);
  }

  @Override
  public void bind(PrimaryButton view) {
    super.bind(view);
    // A full bind sets every attribute whether or not it changed.
    view.setEnabled(enabled);
    view.setClickListener(clickListener);
    view.setTheme(theme);
    view.setAllCaps(allCaps);
    // Text is resolved with the view's own Context, so resource and plural forms use that view's
    // resources.
    view.setText(text.toString(view.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrimaryButton view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // This model's listener hears the event before the base class handles it.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrimaryButton view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PrimaryButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrimaryButtonModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The getters return stored values and, unlike the setters, do not call onMutation.
   */
  public boolean allCaps() {
    return allCaps;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  public boolean enabled() {
    return enabled;
  }

  @Override
  public PrimaryButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrimaryButtonModel_ text(@androidx.annotation.Nullable CharSequence text) {
    onMutation();
    this.text.setValue(text);
    return this;
  }

  @Override
  public PrimaryButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrimaryButtonModel_, PrimaryButton> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public PrimaryButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrimaryButtonModel_, PrimaryButton> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public PrimaryButtonModel_ text(@StringRes int textRes) {
    onMutation();
    this.text.setValue(textRes);
    return this;
  }

  @NotNull
  public PrimaryButton.Theme theme() {
    return theme;
  }

  @Override
  public PrimaryButtonModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    this.text.setValue(textRes, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getText(Context context) {
    // Resolves the last text form set with the given Context, the same way bind does for the view.
    return this.text.toString(context);
  }

  @Override
  protected int getViewType() {
    // Returns a fixed value, because this model has no layout resource.
    return 0;
  }

  @Override
  public void bind(PrimaryButton view, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no previous model of this type to compare against.
    if (!(previousModel instanceof PrimaryButtonModel_)) {
      bind(view);
      return;
    }
    PrimaryButtonModel_ that = (PrimaryButtonModel_) previousModel;
    super.bind(view);
    // Pushes only fields that differ from the previous model; for example, enabled going from true
    // to false calls setEnabled(false), while an unchanged theme is left alone.
    if (enabled != that.enabled) {
      view.setEnabled(enabled);
    }
    // Compared by presence only: if both models have a handler, the view keeps the one set by the
    // earlier bind.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    if (theme != null ? !theme.equals(that.theme) : that.theme != null) {
      view.setTheme(this.theme);
    }
    if (allCaps != that.allCaps) {
      view.setAllCaps(allCaps);
    }
    // Text is compared as stored, not as resolved strings, so the same resource id with the same
    // arguments is not set again.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      view.setText(this.text.toString(view.getContext()));
    }
  }

  @Override
  public PrimaryButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrimaryButtonModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrimaryButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrimaryButtonModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrimaryButtonModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrimaryButtonModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
