/*
 * Binds the settings fragment layout: a NestedScrollView root holding a FrameLayout named
 * adContainer, six SettingItem views and a LinearLayout named ll, all exposed as public fields.
 * bind resolves the eight children by id in a fixed order, adContainer, itemChannel, itemFeedback,
 * itemPrivacy, itemPush, itemService, itemVersion, then ll, and constructs the binding only when
 * all of them are present. If any lookup returns null the chain stops and a NullPointerException
 * names the missing id through the resources of the root. The inflate overloads inflate the
 * fragment layout and pass the root to bind, so every creation path goes through the same checks.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.widget.SettingItem;
import com.ixnovik.privacy.R;

import Strings.StringDecoder;

public final class PrivacyFragmentSettingsBinding implements ViewBinding {
    /**
     * The FrameLayout found under R.id.adContainer; it is exposed so callers can add their own
     * views into it.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final SettingItem itemChannel;
    @NonNull
    public final SettingItem itemFeedback;
    @NonNull
    public final SettingItem itemPrivacy;
    @NonNull
    public final SettingItem itemPush;
    @NonNull
    public final SettingItem itemService;
    @NonNull
    public final SettingItem itemVersion;
    @NonNull
    public final LinearLayout ll;
    /**
     * Kept private and returned through getRoot, typed as NestedScrollView to match the cast in
     * bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    private PrivacyFragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer, @NonNull SettingItem itemChannel, @NonNull SettingItem itemFeedback, @NonNull SettingItem itemPrivacy, @NonNull SettingItem itemPush, @NonNull SettingItem itemService, @NonNull SettingItem itemVersion, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.itemChannel = itemChannel;
        this.itemFeedback = itemFeedback;
        this.itemPrivacy = itemPrivacy;
        this.itemPush = itemPush;
        this.itemService = itemService;
        this.itemVersion = itemVersion;
        this.ll = ll;
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; each nested step reassigns it before calling
        // findChildViewById.
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.itemChannel;
            // Each lookup casts its result to the field's type, so a view of another class under
            // one of these ids throws ClassCastException rather than falling through to the null
            // branch.
            SettingItem itemChannel = (SettingItem) ViewBindings.findChildViewById(rootView, id);
            if (itemChannel != null) {
                id = R.id.itemFeedback;
                SettingItem itemFeedback = (SettingItem) ViewBindings.findChildViewById(rootView, id);
                if (itemFeedback != null) {
                    id = R.id.itemPrivacy;
                    SettingItem itemPrivacy = (SettingItem) ViewBindings.findChildViewById(rootView, id);
                    if (itemPrivacy != null) {
                        id = R.id.itemPush;
                        SettingItem itemPush = (SettingItem) ViewBindings.findChildViewById(rootView, id);
                        if (itemPush != null) {
                            id = R.id.itemService;
                            SettingItem itemService = (SettingItem) ViewBindings.findChildViewById(rootView, id);
                            if (itemService != null) {
                                id = R.id.itemVersion;
                                SettingItem itemVersion = (SettingItem) ViewBindings.findChildViewById(rootView, id);
                                if (itemVersion != null) {
                                    id = R.id.ll;
                                    LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (ll != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the root cast to NestedScrollView comes after the
                                        // children are resolved.
                                        return new PrivacyFragmentSettingsBinding((NestedScrollView) rootView, adContainer, itemChannel, itemFeedback, itemPrivacy, itemPush, itemService, itemVersion, ll);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if adContainer through itemPush are found but itemService is missing, id equals
        // R.id.itemService, and its full resource name is appended to the text from
        // StringDecoder.decode; getResourceName throws its own exception if the id cannot be
        // resolved.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, for callers that place the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; the root is added to it
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.fragmentSettings, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the stored NestedScrollView, so callers can use scroll-view methods without
        // casting.
        return this.rootView;
    }
}
