// Replacement of the Places SDK
// (com.google.android.libraries.places.widget.model.AutocompleteActivityMode) for this build: own
// code written from the callers (EditZoneFragment).
package com.google.android.libraries.places.widget.model;

/**
 * How the place search screen is shown; OVERLAY shows it over the calling screen.
 */
public enum AutocompleteActivityMode {
  /**
   * The SDK also has FULLSCREEN.
   */
  OVERLAY
}
