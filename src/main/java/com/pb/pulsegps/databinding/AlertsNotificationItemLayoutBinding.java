/*
 * Fixes the binding type for the alerts row layout and adds no state beyond ViewDataBinding's.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding class for R.layout.alerts_notification_item_layout. The layout has no views with ids and declares no
 * variables, so only the root is held.
 */
public abstract class AlertsNotificationItemLayoutBinding extends ViewDataBinding {

    /**
     * Hands the local field count to ViewDataBinding unchanged; the concrete class passes 0.
     */
    protected AlertsNotificationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
