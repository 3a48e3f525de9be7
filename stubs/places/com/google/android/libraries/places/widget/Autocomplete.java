// Replacement of the Places SDK (com.google.android.libraries.places.widget.Autocomplete) for this
// build: own code written from the callers (EditZoneFragment). A plain stand-in for Google's
// place search screen: whatever answers the search intent puts the chosen Place into the result
// intent under EXTRA_PLACE.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

  /**
   * The action of the search request intent.
   */
  public static final String ACTION_AUTOCOMPLETE =
      "com.google.android.libraries.places.widget.AUTOCOMPLETE";

  /**
   * The extra of the result intent that holds the chosen Place.
   */
  public static final String EXTRA_PLACE = "places/selected_place";

  private Autocomplete() {
  }

  /**
   * Returns the Place in a search's result intent, or null when there is none.
   */
  public static Place getPlaceFromIntent(Intent intent) {
    return intent.getParcelableExtra(EXTRA_PLACE);
  }

  /**
   * Builds the intent that starts a place search. The mode and the fields asked for shape the
   * search screen's answer; this stand-in has no screen, so they are not kept.
   */
  public static class IntentBuilder {
    public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
    }

    /**
     * Places must be initialized first, as the search needs the API key.
     */
    public Intent build(Context context) {
      if (!Places.isInitialized()) {
        throw new IllegalStateException("Places must be initialized first.");
      }
      // The SDK's builder points the intent at its own AutocompleteActivity; here it carries only
      // the action and this app's package, so only a component of this app can answer it.
      return new Intent(ACTION_AUTOCOMPLETE).setPackage(context.getPackageName());
    }
  }
}
