/*
 * Holds the attributes of one info alert row for an Epoxy controller and pushes them onto an
 * InfoAlertView when Epoxy binds a view. Each setter calls onMutation before storing its value, so
 * the base model can reject changes made after the model was added. addTo then requires text,
 * which is tracked by bit 6 of setFlags. The view is built in code by buildView rather than
 * inflated from a layout. bind(view) applies every attribute, while bind(view, previous) applies
 * only those that differ from the previously bound model. equals and hashCode cover the same
 * attributes so Epoxy can detect changes.
 */
package com.zalsavel.design.kit.components.infoalert;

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
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

public class InfoAlertViewModel_ extends EpoxyModel<InfoAlertView>
    implements GeneratedModel<InfoAlertView>, InfoAlertViewModelBuilder {
  private OnModelBoundListener<InfoAlertViewModel_, InfoAlertView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InfoAlertViewModel_, InfoAlertView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InfoAlertViewModel_, InfoAlertView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InfoAlertViewModel_, InfoAlertView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 6 is set or read here; it records that a text setter ran. reset clears it, so a reset
   * model needs text again.
   */
  private final BitSet setFlags = new BitSet(7);

  /**
   * This field and those below hold the bound attributes; reset restores exactly these defaults.
   */
  @Nullable
  private KeyedLinkClickListener linkClickListener_KeyedLinkClickListener = null;

  /**
   * With no textColor call, 0 is what bind passes to setTextColor.
   */
  private int textColor_Int = 0;

  @Nullable
  private Integer iconStart_Integer = null;

  @Nullable
  private Integer startIconColor_Integer = null;

  @Nullable
  private Integer colorBackground_Integer = null;

  private boolean loading_Boolean = false;

  /**
   * Holds either a literal CharSequence or a string or plural resource with its arguments. It
   * becomes a string only once a Context is available, in bind or getText.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The text check runs after the model has been handed to the controller, so a row with no text
    // throws while the controller builds its models, not later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Every text setter sets bit 6, so this fires only when none of text or textQuantityRes was
    // called since creation or the last reset.
    if (!setFlags.get(6)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  /**
   * Two models are equal when they match on every bound attribute and on which listeners are
   * present.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InfoAlertViewModel_)) return false;
    if (!super.equals(o)) return false;
    InfoAlertViewModel_ that = (InfoAlertViewModel_) o;
    // Lifecycle listeners count only by presence: replacing one bind listener with another does
    // not make the models unequal. The link click listener, by contrast, is compared with equals.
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
    if (linkClickListener_KeyedLinkClickListener != null ? !linkClickListener_KeyedLinkClickListener.equals(that.linkClickListener_KeyedLinkClickListener) : that.linkClickListener_KeyedLinkClickListener != null) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if (iconStart_Integer != null ? !iconStart_Integer.equals(that.iconStart_Integer) : that.iconStart_Integer != null) {
      return false;
    }
    if (startIconColor_Integer != null ? !startIconColor_Integer.equals(that.startIconColor_Integer) : that.startIconColor_Integer != null) {
      return false;
    }
    if (colorBackground_Integer != null ? !colorBackground_Integer.equals(that.colorBackground_Integer) : that.colorBackground_Integer != null) {
      return false;
    }
    if (loading_Boolean != that.loading_Boolean) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView instead, so asking for a layout resource always throws;
    // layout(int) rejects one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the stored text against the given context. For example, a resource id set with format
   * args is looked up and formatted here.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field; listeners add 1 when present and 0 when absent. The pre-bind
    // and post-bind checks compare this state with the state captured when the model was added.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (linkClickListener_KeyedLinkClickListener != null ? linkClickListener_KeyedLinkClickListener.hashCode() : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + (iconStart_Integer != null ? iconStart_Integer.hashCode() : 0);
    result = 31 * result + (startIconColor_Integer != null ? startIconColor_Integer.hashCode() : 0);
    result = 31 * result + (colorBackground_Integer != null ? colorBackground_Integer.hashCode() : 0);
    result = 31 * result + (loading_Boolean ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the display values only; listeners are left out.
    return "InfoAlertViewModel_{"
        + "textColor_Int=" + textColor_Int
        + ", iconStart_Integer=" + iconStart_Integer
        + ", startIconColor_Integer=" + startIconColor_Integer
        + ", colorBackground_Integer=" + colorBackground_Integer
        + ", loading_Boolean=" + loading_Boolean
        + ", text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public InfoAlertView buildView(ViewGroup parent) {
    // Width MATCH_PARENT and height WRAP_CONTENT make the alert span the row and size to its
    // content.
    InfoAlertView v = new InfoAlertView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public InfoAlertViewModel_ colorBackground(@Nullable Integer colorBackground) {
    onMutation();
    this.colorBackground_Integer = colorBackground;
    return this;
  }

  @Override
  public void handlePostBind(final InfoAlertView object, int position) {
    // The bind listener runs first. The check after it throws if that listener changed this model,
    // because the view would no longer match the state that was added.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InfoAlertView object,
      final int position) {
    // Catches setter calls made between addTo and binding, which would otherwise show values the
    // controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InfoAlertViewModel_ hide() {
    // Overridden only to return the concrete type, so chained calls keep the builder methods.
    super.hide();
    return this;
  }

  @Override
  public InfoAlertViewModel_ iconStart(@Nullable Integer iconStart) {
    onMutation();
    this.iconStart_Integer = iconStart;
    return this;
  }

  @Override
  public InfoAlertViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InfoAlertViewModel_ linkClickListener(@Nullable KeyedLinkClickListener linkClickListener) {
    onMutation();
    this.linkClickListener_KeyedLinkClickListener = linkClickListener;
    return this;
  }

  @Override
  public InfoAlertViewModel_ loading(boolean loading) {
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  @Override
  public InfoAlertViewModel_ onBind(OnModelBoundListener<InfoAlertViewModel_, InfoAlertView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfoAlertViewModel_ onUnbind(OnModelUnboundListener<InfoAlertViewModel_, InfoAlertView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfoAlertViewModel_ reset() {
    // Clears listeners, flags and attributes and installs a fresh text holder. Any text set
    // earlier is therefore dropped, and the required-text check in addTo applies again.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setFlags.clear();
    this.linkClickListener_KeyedLinkClickListener = null;
    this.textColor_Int = 0;
    this.iconStart_Integer = null;
    this.startIconColor_Integer = null;
    this.colorBackground_Integer = null;
    this.loading_Boolean = false;
    this.text_StringAttributeData = new StringAttributeData();
    // Base reset runs last, after this model's own state is back to defaults.
    super.reset();
    return this;
  }

  @Override
  public InfoAlertViewModel_ startIconColor(@Nullable Integer startIconColor) {
    onMutation();
    this.startIconColor_Integer = startIconColor;
    return this;
  }

  @Override
  public InfoAlertViewModel_ textColor(int textColor) {
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  @Override
  public InfoAlertViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(6);
    // The plural form depends on quantity. For example, quantity 1 and quantity 5 can select
    // different entries of the same plural resource.
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(InfoAlertView object) {
    // The unbind listener sees the view before its link click listener is cleared. Clearing it
    // keeps a recycled view from holding this model's listener.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setLinkClickListener(null);
  }

  @Override
  public void bind(InfoAlertView object) {
    // Pushes all seven attributes, with text last because it must first be resolved with the
    // view's context.
    super.bind(object);
    object.setIconStart(iconStart_Integer);
    object.setColorBackground(colorBackground_Integer);
    object.setLinkClickListener(linkClickListener_KeyedLinkClickListener);
    object.setLoading(loading_Boolean);
    object.setTextColor(textColor_Int);
    object.setStartIconColor(startIconColor_Integer);
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InfoAlertView object) {
    // The model's listener is told before the base class handles the event; the state-changed
    // variant below keeps the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InfoAlertView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InfoAlertViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoAlertViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The plain accessors below return the stored values unchanged, null included.
   */
  @Nullable
  public Integer colorBackground() {
    return colorBackground_Integer;
  }

  @Nullable
  public Integer iconStart() {
    return iconStart_Integer;
  }

  @Nullable
  public KeyedLinkClickListener linkClickListener() {
    return linkClickListener_KeyedLinkClickListener;
  }

  public boolean loading() {
    return loading_Boolean;
  }

  @Override
  public InfoAlertViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Integer startIconColor() {
    return startIconColor_Integer;
  }

  @Override
  public InfoAlertViewModel_ text(@NonNull CharSequence text) {
    onMutation();
    setFlags.set(6);
    // The annotation is not enforced by the compiler, so a null text is rejected here at runtime.
    if (text == null) throw new IllegalArgumentException("text cannot be null");
    text_StringAttributeData.setValue(text);
    return this;
  }

  public int textColor() {
    return textColor_Int;
  }

  @Override
  public InfoAlertViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InfoAlertViewModel_, InfoAlertView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfoAlertViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InfoAlertViewModel_, InfoAlertView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfoAlertViewModel_ text(@StringRes int textRes) {
    onMutation();
    setFlags.set(6);
    text_StringAttributeData.setValue(textRes);
    return this;
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(InfoAlertView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is
    // applied.
    if (!(previousModel instanceof InfoAlertViewModel_)) {
      bind(object);
      return;
    }
    InfoAlertViewModel_ that = (InfoAlertViewModel_) previousModel;
    super.bind(object);
    // From here each setter runs only when its value changed. If only loading went from false to
    // true, setLoading(true) is the single call made on the view.
    if (iconStart_Integer != null ? !iconStart_Integer.equals(that.iconStart_Integer) : that.iconStart_Integer != null) {
      object.setIconStart(iconStart_Integer);
    }
    if (colorBackground_Integer != null ? !colorBackground_Integer.equals(that.colorBackground_Integer) : that.colorBackground_Integer != null) {
      object.setColorBackground(colorBackground_Integer);
    }
    if (linkClickListener_KeyedLinkClickListener != null ? !linkClickListener_KeyedLinkClickListener.equals(that.linkClickListener_KeyedLinkClickListener) : that.linkClickListener_KeyedLinkClickListener != null) {
      object.setLinkClickListener(linkClickListener_KeyedLinkClickListener);
    }
    if (loading_Boolean != that.loading_Boolean) {
      object.setLoading(loading_Boolean);
    }
    if (textColor_Int != that.textColor_Int) {
      object.setTextColor(textColor_Int);
    }
    if (startIconColor_Integer != null ? !startIconColor_Integer.equals(that.startIconColor_Integer) : that.startIconColor_Integer != null) {
      object.setStartIconColor(startIconColor_Integer);
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      // Text is resolved and set only when the stored text value differs from the previous
      // model's.
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public InfoAlertViewModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    setFlags.set(6);
    text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public InfoAlertViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns the concrete type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public InfoAlertViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoAlertViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoAlertViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoAlertViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InfoAlertViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the alert takes the whole row, for example
    // 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned instead of a type taken from a layout, since this model has no layout
    // resource.
    return 0;
  }
}
