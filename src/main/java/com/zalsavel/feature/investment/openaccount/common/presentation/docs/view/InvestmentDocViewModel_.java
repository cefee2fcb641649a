/*
 * Describes one document row in an Epoxy list: it holds a name, a description and a click
 * callback, creates an InvestmentDocView in code, and pushes those values into the view when it is
 * bound. Every setter calls onMutation before writing, and handlePreBind and handlePostBind check
 * that the model has not changed since it was added to a controller. When a view is rebound from
 * an earlier model of the same class, only the values that differ are pushed. equals and hashCode
 * compare the name and description by value, but compare the click and lifecycle listeners only by
 * whether they are set.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docs.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class InvestmentDocViewModel_ extends EpoxyModel<InvestmentDocView> implements GeneratedModel<InvestmentDocView>, InvestmentDocViewModelBuilder {
  /**
   * The four lifecycle listeners are optional. Each is called only when non-null and takes part in
   * equals and hashCode only through whether it is set.
   */
  private OnModelBoundListener<InvestmentDocViewModel_, InvestmentDocView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InvestmentDocViewModel_, InvestmentDocView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InvestmentDocViewModel_, InvestmentDocView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvestmentDocViewModel_, InvestmentDocView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Sets the model's id.
   */
  @Override
  public InvestmentDocViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the model's id, combined with a suffix.
   */
  @Override
  public InvestmentDocViewModel_ id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  /**
   * Sets the model's id.
   */
  @Override
  public InvestmentDocViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the model's id, combined with a suffix.
   */
  @Override
  public InvestmentDocViewModel_ id(@androidx.annotation.Nullable CharSequence id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  /**
   * Sets the model's id, combined with suffixes.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public InvestmentDocViewModel_ id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  /**
   * Sets the model's id.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public InvestmentDocViewModel_ id(@androidx.annotation.Nullable Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public InvestmentDocViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * name, description and clickListener start as null and are copied into the view in bind; reset
   * puts them back to null.
   */
  @Nullable
  private String name = null;

  @Nullable
  private String description = null;

  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public InvestmentDocViewModel_ name(@Nullable String name) {
    // onMutation runs before the field is written, so Epoxy can reject a change to a model that
    // has already been added to a controller.
    onMutation();
    this.name = name;
    return this;
  }

  @Nullable
  public String name() {
    return name;
  }

  @Override
  public InvestmentDocViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public InvestmentDocViewModel_ description(@Nullable String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Nullable
  public String description() {
    return description;
  }

  @Override
  public InvestmentDocViewModel_ onBind(
      OnModelBoundListener<InvestmentDocViewModel_, InvestmentDocView> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public InvestmentDocViewModel_ onUnbind(
      OnModelUnboundListener<InvestmentDocViewModel_, InvestmentDocView> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public InvestmentDocViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentDocViewModel_, InvestmentDocView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public InvestmentDocViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentDocViewModel_, InvestmentDocView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final InvestmentDocView view_epoxyGeneratedModel, final int position) {
    // Compares the model's current hash code with the one recorded when it was added, so any
    // setter call made between adding and binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InvestmentDocView object, int position) {
    // The bind listener runs after bind has filled the view, and the check that follows also
    // catches a listener that changed this model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(InvestmentDocView object) {
    // The base unbind runs first, then the user listener, and the click listener is cleared last,
    // so a recycled view does not keep calling this model's callback.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int state,
      InvestmentDocView object) {
    // The user listener sees the new state before the base class handles it; onVisibilityChanged
    // below keeps the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvestmentDocView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InvestmentDocViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvestmentDocViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvestmentDocViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InvestmentDocViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be set, and any call here throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returning 0 keeps the base class from asking for a layout resource, which getDefaultLayout
    // would refuse.
    return 0;
  }

  @Override
  public InvestmentDocView buildView(ViewGroup parent) {
    InvestmentDocView v = new InvestmentDocView(parent.getContext());
    // The row fills the parent's width and sizes its height to content; MarginLayoutParams lets
    // margins be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final InvestmentDocView object) {
    super.bind(object);
    // A full bind sets all three values, including null ones, so a recycled view does not keep
    // text or a callback from an earlier row.
    object.setName(name);
    object.setClickListener(clickListener);
    object.setDescription(description);
  }

  @Override
  public void bind(final InvestmentDocView view,
      final EpoxyModel<?> previouslyBoundModel) {
    // Without a previous model of this class there is nothing to compare, so the full bind runs
    // instead.
    if (!(previouslyBoundModel instanceof InvestmentDocViewModel_)) {
      bind(view);
      return;
    }
    InvestmentDocViewModel_ that = (InvestmentDocViewModel_) previouslyBoundModel;
    super.bind(view);
    // A field is pushed only when it differs from the previous model's value, and two nulls count
    // as equal. For example, if the name stays "A" and the description changes, only
    // setDescription is called.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      view.setName(name);
    }
    // The click listener is compared only by whether it is null, so it is set again only when one
    // model has a listener and the other does not.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      view.setDescription(description);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InvestmentDocViewModel_)) return false;
    if (!super.equals(o)) return false;
    InvestmentDocViewModel_ that = (InvestmentDocViewModel_) o;
    // A listener counts as equal when both models have one set or both have none, so listeners
    // rebuilt on each pass do not make the models look different to the diff.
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
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which keeps hashCode in line with equals; the name
    // and description add their string hashes, and null adds 0.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the name and description are printed, followed by the base class text; the listeners
    // are left out.
    return "InvestmentDocViewModel_{"
        + "name_String=" + name
        + ", description_String=" + description
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole row of a grid; with 3 spans, for example, it returns 3.
    return totalSpanCount;
  }

  @Override
  public InvestmentDocViewModel_ reset() {
    // All fields and listeners are cleared before the base reset, so a reused model starts from
    // its initial state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    description = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, addWithDebugValidation records its state so the later
    // checks in handlePreBind and handlePostBind have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
