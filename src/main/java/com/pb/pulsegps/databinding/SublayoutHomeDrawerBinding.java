/*
 * Gives typed access to the views of the sublayout_home_drawer layout: a NestedScrollView root
 * holding two ImageViews, a RecyclerView and three TextViews. inflate inflates the layout
 * detached, attaches it by hand when asked, and passes the root to bind. bind finds the six
 * children by id in a fixed order and either returns the binding or throws an exception naming the
 * first missing id.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class SublayoutHomeDrawerBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to NestedScrollView, so binding a view with
     * any other root type fails with a ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final RecyclerView recyclerDrawer;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtName;

    /**
     * Private, so each instance comes from bind after all six views were found; the arguments are
     * positional and must follow the order used there.
     */
    private SublayoutHomeDrawerBinding(@NonNull NestedScrollView rootView,
        @NonNull ImageView imgEdit, @NonNull ImageView imgLogo,
        @NonNull RecyclerView recyclerDrawer, @NonNull TextView txtEmail,
        @NonNull TextView txtMobile, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imgEdit = imgEdit;
        this.imgLogo = imgLogo;
        this.recyclerDrawer = recyclerDrawer;
        this.txtEmail = txtEmail;
        this.txtMobile = txtMobile;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SublayoutHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SublayoutHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // searches and casts, not parent.
        View root = inflater.inflate(R.layout.sublayout_home_drawer, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws; attaching
            // happens before bind, so the root stays attached even if bind then fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SublayoutHomeDrawerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup drops out to the shared error code with id still set to the missing
        // view; for example, if the first three views are found, id is R.id.txtEmail.
        missingId: {
            id = R.id.imgEdit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit != null) {
                id = R.id.imgLogo;
                ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
                if (imgLogo != null) {
                    id = R.id.recyclerDrawer;
                    RecyclerView recyclerDrawer = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerDrawer != null) {
                        id = R.id.txtEmail;
                        TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
                        if (txtEmail != null) {
                            id = R.id.txtMobile;
                            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
                            if (txtMobile != null) {
                                id = R.id.txtName;
                                TextView txtName = ViewBindings.findChildViewById(rootView, id);
                                if (txtName != null) {
                                    // Reached only when all six lookups succeed, so every public
                                    // field is non-null.
                                    return new SublayoutHomeDrawerBinding((NestedScrollView) rootView,
                                            imgEdit, imgLogo, recyclerDrawer, txtEmail, txtMobile,
                                            txtName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the exception message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
