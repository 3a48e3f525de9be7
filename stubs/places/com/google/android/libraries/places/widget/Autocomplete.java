// Replacement of the Places SDK (com.google.android.libraries.places.widget.Autocomplete) for this
// build: own code written from the callers (EditZoneFragment). A plain stand-in for Google's
// place search screen: the intent carries the search request, and whatever answers it puts the
// chosen Place into the result intent under EXTRA_PLACE.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

  /**
   * The action of the search request intent.
   */
  public static final String ACTION_AUTOCOMPLETE =
      "com.google.android.libraries.places.widget.AUTOCOMPLETE";

  /**
   * Extras of the request: the mode name and the names of the requested fields.
   */
  public static final String EXTRA_MODE = "places/autocomplete_mode";

  public static final String EXTRA_FIELDS = "places/fields";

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
   * Builds the intent that starts a place search.
   */
  public static class IntentBuilder {
    private final AutocompleteActivityMode mode;

    private final List<Place.Field> fields;

    public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
      this.mode = mode;
      this.fields = fields;
    }

    /**
     * Places must be initialized first, as the search needs the API key.
     */
    public Intent build(Context context) {
      if (!Places.isInitialized()) {
        throw new IllegalStateException("Places must be initialized first.");
      }
      ArrayList<String> fieldNames = new ArrayList<String>();
      for (Place.Field field : fields) {
        fieldNames.add(field.name());
      }
      Intent intent = new Intent(ACTION_AUTOCOMPLETE);
      intent.setPackage(context.getPackageName());
      intent.putExtra(EXTRA_MODE, mode.name());
      intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
      return intent;
    }
  }
}
