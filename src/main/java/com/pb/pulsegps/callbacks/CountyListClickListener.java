/*
 * Callback contract that hands a chosen Country to its listener.
 */
package com.pb.pulsegps.callbacks;

import com.pb.pulsegps.models.Country;

public interface CountyListClickListener {

    void onClick(Country country);
}
