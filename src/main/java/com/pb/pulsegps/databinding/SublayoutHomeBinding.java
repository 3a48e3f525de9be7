/*
 * Holds direct references to the views of the sublayout_home layout and builds them without the
 * data-binding runtime. That layout holds an action bar area, a content FrameLayout, four
 * MaterialCardViews with their TextViews, and rows of LinearLayouts with nav TextViews. inflate
 * always inflates detached, attaches by hand when asked, and passes the root to bind. bind looks
 * up each required child by id in a fixed order. It either constructs the object or throws an
 * exception naming the first id it could not find. The root must be a RelativeLayout, since bind
 * casts it.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pb.pulsegps.R;

public final class SublayoutHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null once an instance exists, because bind throws before calling
     * the constructor if any lookup returns null.
     */
    @NonNull
    public final MaterialCardView cardMapDefault;

    @NonNull
    public final MaterialCardView cardMapHybrid;

    @NonNull
    public final MaterialCardView cardMapSatellite;

    @NonNull
    public final MaterialCardView cardMapTerrain;

    /**
     * Like every field, this view is searched for only among the root's descendants, so a view
     * with the same id elsewhere in the window does not satisfy the lookup.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imgMenu;

    /**
     * Each row and its nav TextView are separate fields that bind checks separately, so a layout
     * that keeps a row but drops its label fails to bind.
     */
    @NonNull
    public final LinearLayout linearAlerts;

    @NonNull
    public final LinearLayout linearBottomOptions;

    @NonNull
    public final LinearLayout linearDiscover;

    @NonNull
    public final LinearLayout linearHome;

    @NonNull
    public final LinearLayout linearVehicle;

    @NonNull
    public final TextView navAlerts;

    @NonNull
    public final TextView navDiscover;

    @NonNull
    public final TextView navHome;

    @NonNull
    public final TextView navVehicles;

    @NonNull
    public final RelativeLayout relativeActionbar;

    @NonNull
    public final RelativeLayout relativeMapOptions;

    @NonNull
    public final TextView txtAlertCount;

    @NonNull
    public final TextView txtMapDefault;

    @NonNull
    public final TextView txtMapHybrid;

    @NonNull
    public final TextView txtMapSatellite;

    @NonNull
    public final TextView txtMapTerrain;

    /**
     * Private so that instances only come from bind, which has already checked every view. The
     * arguments are positional, and the call in bind must list them in this same order.
     */
    private SublayoutHomeBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialCardView cardMapDefault, @NonNull MaterialCardView cardMapHybrid,
        @NonNull MaterialCardView cardMapSatellite, @NonNull MaterialCardView cardMapTerrain,
        @NonNull FrameLayout frameContainer, @NonNull ImageView imgMenu,
        @NonNull LinearLayout linearAlerts, @NonNull LinearLayout linearBottomOptions,
        @NonNull LinearLayout linearDiscover, @NonNull LinearLayout linearHome,
        @NonNull LinearLayout linearVehicle, @NonNull TextView navAlerts,
        @NonNull TextView navDiscover, @NonNull TextView navHome, @NonNull TextView navVehicles,
        @NonNull RelativeLayout relativeActionbar, @NonNull RelativeLayout relativeMapOptions,
        @NonNull TextView txtAlertCount, @NonNull TextView txtMapDefault,
        @NonNull TextView txtMapHybrid, @NonNull TextView txtMapSatellite,
        @NonNull TextView txtMapTerrain) {
        this.rootView = rootView;
        this.cardMapDefault = cardMapDefault;
        this.cardMapHybrid = cardMapHybrid;
        this.cardMapSatellite = cardMapSatellite;
        this.cardMapTerrain = cardMapTerrain;
        this.frameContainer = frameContainer;
        this.imgMenu = imgMenu;
        this.linearAlerts = linearAlerts;
        this.linearBottomOptions = linearBottomOptions;
        this.linearDiscover = linearDiscover;
        this.linearHome = linearHome;
        this.linearVehicle = linearVehicle;
        this.navAlerts = navAlerts;
        this.navDiscover = navDiscover;
        this.navHome = navHome;
        this.navVehicles = navVehicles;
        this.relativeActionbar = relativeActionbar;
        this.relativeMapOptions = relativeMapOptions;
        this.txtAlertCount = txtAlertCount;
        this.txtMapDefault = txtMapDefault;
        this.txtMapHybrid = txtMapHybrid;
        this.txtMapSatellite = txtMapSatellite;
        this.txtMapTerrain = txtMapTerrain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SublayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout parameters from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SublayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false because LayoutInflater would otherwise return
        // the parent rather than the layout root. bind needs the layout root both to search from
        // and to cast to RelativeLayout, so attaching happens separately below.
        View root = inflater.inflate(R.layout.sublayout_home, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required child is missing, the exception comes from here, after the root may
        // already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static SublayoutHomeBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup fails and control leaves the
        // labelled block, it names the missing view.
        int id;
        // The labelled block sends every failure to the same error code: each null check skips all
        // remaining lookups, and only the innermost success returns.
        missingId: {
            // Lookups run in field order. If cardMapDefault is found but cardMapHybrid is not, id
            // stays R.id.cardMapHybrid, the message names that view, and the views after it are
            // never searched.
            id = R.id.cardMapDefault;
            // findChildViewById returns null rather than throwing when no descendant has the id,
            // and the null checks that follow rely on that.
            MaterialCardView cardMapDefault = ViewBindings.findChildViewById(rootView, id);
            if (cardMapDefault != null) {
                id = R.id.cardMapHybrid;
                MaterialCardView cardMapHybrid = ViewBindings.findChildViewById(rootView, id);
                if (cardMapHybrid != null) {
                    id = R.id.cardMapSatellite;
                    MaterialCardView cardMapSatellite = ViewBindings.findChildViewById(rootView, id);
                    if (cardMapSatellite != null) {
                        id = R.id.cardMapTerrain;
                        MaterialCardView cardMapTerrain = ViewBindings.findChildViewById(rootView, id);
                        if (cardMapTerrain != null) {
                            id = R.id.frameContainer;
                            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                            if (frameContainer != null) {
                                id = R.id.imgMenu;
                                ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
                                if (imgMenu != null) {
                                    id = R.id.linearAlerts;
                                    LinearLayout linearAlerts = ViewBindings.findChildViewById(rootView, id);
                                    if (linearAlerts != null) {
                                        id = R.id.linearBottomOptions;
                                        LinearLayout linearBottomOptions = ViewBindings.findChildViewById(rootView, id);
                                        if (linearBottomOptions != null) {
                                            id = R.id.linearDiscover;
                                            LinearLayout linearDiscover = ViewBindings.findChildViewById(rootView, id);
                                            if (linearDiscover != null) {
                                                id = R.id.linearHome;
                                                LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
                                                if (linearHome != null) {
                                                    id = R.id.linearVehicle;
                                                    LinearLayout linearVehicle = ViewBindings.findChildViewById(rootView, id);
                                                    if (linearVehicle != null) {
                                                        id = R.id.navAlerts;
                                                        TextView navAlerts = ViewBindings.findChildViewById(rootView, id);
                                                        if (navAlerts != null) {
                                                            id = R.id.navDiscover;
                                                            TextView navDiscover = ViewBindings.findChildViewById(rootView, id);
                                                            if (navDiscover != null) {
                                                                id = R.id.navHome;
                                                                TextView navHome = ViewBindings.findChildViewById(rootView, id);
                                                                if (navHome != null) {
                                                                    id = R.id.navVehicles;
                                                                    TextView navVehicles = ViewBindings.findChildViewById(rootView, id);
                                                                    if (navVehicles != null) {
                                                                        id = R.id.relativeActionbar;
                                                                        RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (relativeActionbar != null) {
                                                                            id = R.id.relativeMapOptions;
                                                                            RelativeLayout relativeMapOptions = ViewBindings.findChildViewById(rootView, id);
                                                                            if (relativeMapOptions != null) {
                                                                                id = R.id.txtAlertCount;
                                                                                TextView txtAlertCount = ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtAlertCount != null) {
                                                                                    id = R.id.txtMapDefault;
                                                                                    TextView txtMapDefault = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtMapDefault != null) {
                                                                                        id = R.id.txtMapHybrid;
                                                                                        TextView txtMapHybrid = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtMapHybrid != null) {
                                                                                            id = R.id.txtMapSatellite;
                                                                                            TextView txtMapSatellite = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtMapSatellite != null) {
                                                                                                id = R.id.txtMapTerrain;
                                                                                                TextView txtMapTerrain = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtMapTerrain != null) {
                                                                                                    // The cast requires the passed root to be a
                                                                                                    // RelativeLayout; any other view type that happens
                                                                                                    // to contain all 22 ids fails here with a
                                                                                                    // ClassCastException.
                                                                                                    return new SublayoutHomeBinding((RelativeLayout) rootView,
                                                                                                            cardMapDefault, cardMapHybrid, cardMapSatellite,
                                                                                                            cardMapTerrain, frameContainer, imgMenu, linearAlerts,
                                                                                                            linearBottomOptions, linearDiscover, linearHome,
                                                                                                            linearVehicle, navAlerts, navDiscover, navHome,
                                                                                                            navVehicles, relativeActionbar, relativeMapOptions,
                                                                                                            txtAlertCount, txtMapDefault, txtMapHybrid,
                                                                                                            txtMapSatellite, txtMapTerrain);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified name, of the form
        // package:id/name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object exists when this is thrown, so the caller never receives a partly
        // filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
