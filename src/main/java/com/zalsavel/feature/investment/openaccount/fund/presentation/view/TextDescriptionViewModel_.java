/*
 * Describes a list item for an Epoxy controller that shows a single title in a TextDescriptionView
 * built in code rather than inflated from a layout. The title is kept as a StringAttributeData,
 * which can hold plain text, a string resource with format arguments, or a plural resource, and is
 * only resolved against the view's Context when bound. Every setter calls onMutation first, so a
 * model already added to a controller cannot be changed, and the pre/post-bind checks throw if its
 * state drifts. equals and hashCode compare the title and only whether each listener is set, which
 * lets diffing decide when a rebind is needed.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.view;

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

public class TextDescriptionViewModel_ extends EpoxyModel<TextDescriptionView>
    implements GeneratedModel<TextDescriptionView>, TextDescriptionViewModelBuilder {
  /**
   * Each listener field stays null until its setter runs; reset clears all of them, and equality
   * only looks at whether each one is null, not which instance it is.
   */
  private OnModelBoundListener<TextDescriptionViewModel_, TextDescriptionView> boundListener;

  private OnModelUnboundListener<TextDescriptionViewModel_, TextDescriptionView> unboundListener;

  private OnModelVisibilityStateChangedListener<TextDescriptionViewModel_, TextDescriptionView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TextDescriptionViewModel_, TextDescriptionView> visibilityListener;

  /**
   * Starts with a null default, so binding before any title setter passes the view whatever
   * StringAttributeData resolves to for an empty value; each title overload replaces the held
   * value.
   */
  private StringAttributeData titleData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so that validateStateHasNotChangedSinceAdded can later
    // detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view directly, so there is no layout resource to return and asking for
    // one fails fast.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextDescriptionView buildView(ViewGroup parent) {
    TextDescriptionView v = new TextDescriptionView(parent.getContext());
    // Full parent width and content height; MarginLayoutParams lets the parent apply margins to
    // the item.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));return v;
  }

  @Override
  public void handlePostBind(final TextDescriptionView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during binding is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextDescriptionView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TextDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextDescriptionViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextDescriptionViewModel_ onBind(
      OnModelBoundListener<TextDescriptionViewModel_, TextDescriptionView> listener) {
    // Goes through onMutation before storing the listener, so setting it after the model was added
    // to a controller throws instead of silently changing a bound model.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TextDescriptionViewModel_ onUnbind(
      OnModelUnboundListener<TextDescriptionViewModel_, TextDescriptionView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TextDescriptionViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Restores the same null default the field starts with, so a reset model matches a newly built
    // one.
    titleData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public TextDescriptionViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    // The quantity selects the plural form and args fill its placeholders; resolution is deferred
    // until bind.
    titleData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(TextDescriptionView object) {
    // The base unbind runs before the listener, so the listener sees the view after the base class
    // has released it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(TextDescriptionView object) {
    super.bind(object);
    // Resolving here with the view's own Context means resource titles follow that view's current
    // configuration.
    object.setTitle(titleData.toString(object.getContext()));

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextDescriptionView object) {
    if (visibilityListener != null) {
      // The listener is notified before the base handling, receiving the same percentages and
      // pixel sizes unchanged.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextDescriptionView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextDescriptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextDescriptionViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ title(@Nullable CharSequence title) {
    onMutation();

    titleData.setValue(title);
    return this;
  }

  /**
   * @return the title resolved with the given context, or null if none was set.
   */
  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves with the caller's Context, so it gives the same text bind would set for that
    // Context.
    return titleData.toString(context);
  }

  @Override
  public TextDescriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public void bind(TextDescriptionView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare, so a full bind is done.
    if (!(previousModel instanceof TextDescriptionViewModel_)) {
      bind(object);
      return;
    }
    TextDescriptionViewModel_ that = (TextDescriptionViewModel_) previousModel;
    super.bind(object);
    // Skips setTitle when the title is unchanged; for example rebinding with the same string
    // resource and arguments leaves the view untouched, while changing only the quantity of a
    // plural triggers an update.
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      object.setTitle(titleData.toString(object.getContext()));
    }
  }

  @Override
  public TextDescriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextDescriptionViewModel_, TextDescriptionView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TextDescriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextDescriptionViewModel_, TextDescriptionView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TextDescriptionViewModel_ title(@StringRes int titleRes) {
    onMutation();

    titleData.setValue(titleRes);
    return this;
  }

  @Override
  public TextDescriptionViewModel_ title(@StringRes int titleRes, Object... args) {
    onMutation();

    titleData.setValue(titleRes, args);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item fill a whole row in a grid layout, whatever
    // the position or item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextDescriptionViewModel_)) return false;
    if (!super.equals(o)) return false;
    TextDescriptionViewModel_ that = (TextDescriptionViewModel_) o;
    // Listener identity is ignored here: two models with different lambdas but the same title
    // compare equal, so replacing a listener alone does not force a rebind.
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
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener so the hash stays consistent with equals, which also only checks
    // listener presence.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextDescriptionViewModel_{" +
        "title_StringAttributeData=" + titleData +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
