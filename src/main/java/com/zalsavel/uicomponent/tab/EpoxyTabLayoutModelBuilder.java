/*
 * Declares the chained setter contract for the tab layout model: every method returns the builder,
 * so one expression can set the Epoxy id, the tab settings (titles, colors, selected index,
 * selection listener), lifecycle and visibility callbacks, and a span size callback.
 */
package com.zalsavel.uicomponent.tab;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface EpoxyTabLayoutModelBuilder {

    /**
     * The id overloads set the id Epoxy uses to tell rows apart when the list is rebuilt, so each
     * model in one controller should get a distinct value.
     */
    EpoxyTabLayoutModelBuilder id(long id);

    EpoxyTabLayoutModelBuilder id(long id1, long id2);

    EpoxyTabLayoutModelBuilder id(@Nullable CharSequence key);

    EpoxyTabLayoutModelBuilder id(@Nullable CharSequence key,
                                  long id);

    EpoxyTabLayoutModelBuilder id(@Nullable CharSequence key1,
                                  @Nullable CharSequence... key2);

    EpoxyTabLayoutModelBuilder id(@Nullable Number... ids);

    EpoxyTabLayoutModelBuilder tabSelectedListener(
            @org.jetbrains.annotations.Nullable TabLayout.OnTabSelectedListener tabSelectedListener);

    EpoxyTabLayoutModelBuilder indicatorResColor(@ColorRes int indicatorResColor);

    /**
     * Index of the tab to select; the model hands it to the view on a full bind, and on a rebind
     * only when it differs from the previous model.
     */
    EpoxyTabLayoutModelBuilder selectTabByIndex(int selectTabIndex);

    /**
     * Expects a non-null list; the implementing model throws on null and refuses to be added to a
     * controller until this has been called.
     */
    EpoxyTabLayoutModelBuilder tabTitles(@NotNull List<String> tabTitles);

    EpoxyTabLayoutModelBuilder backgroundResColor(@ColorRes int backgroundResColor);

    EpoxyTabLayoutModelBuilder onBind(OnModelBoundListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener);

    EpoxyTabLayoutModelBuilder onUnbind(OnModelUnboundListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener);

    EpoxyTabLayoutModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener);

    EpoxyTabLayoutModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyTabLayoutModel_, EpoxyTabLayout> listener);

    EpoxyTabLayoutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}
