/*
 * Describes one Epoxy list row that builds a SectionHeaderView in code and shows a required title.
 * The title is kept unresolved, as text, a string resource or a plural resource, and becomes text
 * only at bind time, using the view's context. A one-bit BitSet records whether any title setter
 * ran, and addTo throws if none did. Setters call onMutation first, and the hashCode recorded in
 * addTo lets the bind checks detect later changes. On a diffed rebind, the title is re-set only
 * when it differs from the previous model's title.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

public class SectionHeaderViewModel_ extends EpoxyModel<SectionHeaderView> implements GeneratedModel<SectionHeaderView>, SectionHeaderViewModelBuilder {
  /**
   * Bit 0 is set by every title setter and cleared by reset. addTo requires it.
   */
  private final BitSet assignedAttributes_ = new BitSet(1);

  /**
   * Holds the title in whichever form was set. It is resolved to text with a Context at bind time.
   */
  private StringAttributeData title = new StringAttributeData();

  /**
   * Called after each bind and each unbind. Only whether each is set affects equality.
   */
  private OnModelBoundListener<SectionHeaderViewModel_, SectionHeaderView> boundListener;

  private OnModelUnboundListener<SectionHeaderViewModel_, SectionHeaderView> unboundListener;

  /**
   * Visibility callbacks, invoked before the superclass handles each event.
   */
  private OnModelVisibilityStateChangedListener<SectionHeaderViewModel_, SectionHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SectionHeaderViewModel_, SectionHeaderView> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model and, with debug validation on, records its hashCode for the later bind
    // checks.
    addWithDebugValidation(controller);
    // The missing-title check runs after the model has been added to the controller.
    if (!assignedAttributes_.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionHeaderViewModel_ that = (SectionHeaderViewModel_) o;
    // Listeners count only as set or unset, so a new lambda alone never makes the models differ.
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
    // The title is compared through StringAttributeData's equals, covering whichever form it
    // holds.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(SectionHeaderView object) {
    super.bind(object);
    // The title is resolved with the view's own context, so resource titles follow that context's
    // configuration.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(SectionHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof SectionHeaderViewModel_)) {
      bind(object);
      return;
    }
    SectionHeaderViewModel_ that = (SectionHeaderViewModel_) previousModel;
    super.bind(object);
    // Re-sets the title only when it changed; for example, the same string resource id on both
    // models skips the call.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes all spans, for example 2 of 2 grid columns, unless a span override callback is set.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so no layout resource applies.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returning 0 lets the library assign a view type per model class.
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Example with a super hash of 0 and no listeners: four steps give 0, then the result is just
    // title.hashCode().
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SectionHeaderViewModel_{" +
        "title_StringAttributeData=" + title +
        "}" + super.toString();
  }

  /**
   * Resolves the title with the given context. A plural title yields its form for the stored
   * quantity.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public SectionHeaderViewModel_ title(@StringRes int title) {
    // onMutation runs first, then bit 0 is set so addTo accepts the model.
    onMutation();
    this.assignedAttributes_.set(0);
    this.title.setValue(title);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_.set(0);
    // The format arguments are stored and applied only when the title is resolved.
    this.title.setValue(title, formatArgs);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    this.assignedAttributes_.set(0);
    // The title bit is already set when null is rejected, so the model counts as titled even
    // though the value was not stored.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ titleQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_.set(0);
    // quantity chooses the plural form, and formatArgs fill its placeholders when the title is
    // resolved.
    this.title.setValue(title, quantity, formatArgs);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(long p0) {
    // The id overloads delegate to the superclass and return this class so chained calls keep
    // their type.
    super.id(p0);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(Number... p0) {
    super.id(p0);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(CharSequence p0, CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public SectionHeaderView buildView(ViewGroup parent) {
    // Uses the parent's context. The header fills the parent's width, wraps its height and can
    // carry margins.
    SectionHeaderView v = new SectionHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SectionHeaderView object, int position) {
    // Throws if the hashCode differs from the value recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SectionHeaderView object, int position) {
    // The bound listener runs before the check, so mutating the model inside it is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SectionHeaderViewModel_ layout(@LayoutRes int p0) {
    // Always throws, since the header is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Register a listener that will be called during onBind
   */
  @Override
  public SectionHeaderViewModel_ onBind(OnModelBoundListener<SectionHeaderViewModel_, SectionHeaderView> listener) {
    // Registering a listener counts as a mutation.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called during onUnbind
   */
  @Override
  public SectionHeaderViewModel_ onUnbind(OnModelUnboundListener<SectionHeaderViewModel_, SectionHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SectionHeaderViewModel_ reset() {
    // Clears the listeners, the title bit and the title, then resets the superclass, so a reused
    // model again needs a title.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    assignedAttributes_.clear();
    // A fresh instance is used so the old title data is not carried over.
    title = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void unbind(SectionHeaderView object) {
    super.unbind(object);
    // Unbinding leaves the view's title in place; only the listener is notified.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SectionHeaderView object) {
    // The listener receives the percentages and pixel sizes first, then the superclass handles the
    // event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionHeaderView object) {
    // The listener sees the new state before the superclass handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called whenever the visibility of this model changes.
   */
  @Override
  public SectionHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SectionHeaderViewModel_, SectionHeaderView> listener) {
    onMutation();
    // Only whether this listener is set affects equals and hashCode.
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state is changed.
   */
  @Override
  public SectionHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionHeaderViewModel_, SectionHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SectionHeaderViewModel_ show() {
    // Visibility methods delegate to the superclass and return this class for chaining.
    super.show();
    return this;
  }

  @Override
  public SectionHeaderViewModel_ show(boolean p0) {
    super.show(p0);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0) {
    // When set, this callback decides the span in place of getSpanSize.
    super.spanSizeOverride(p0);
    return this;
  }
}
