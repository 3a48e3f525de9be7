// Replacement of the Places SDK (com.google.android.libraries.places.api.Places) for this build:
// own code written from the callers (EditZoneFragment). A plain stand-in for Google's place
// search service.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

/**
 * Holds the API key that place searches need.
 */
public final class Places {

  private static String sApiKey;

  private Places() {
  }

  public static synchronized boolean isInitialized() {
    return sApiKey != null;
  }

  /**
   * Sets the API key, which must not be empty. The locale picks the language of the service's
   * results; this stand-in has no service, so it is not kept.
   */
  public static synchronized void initialize(Context context, String apiKey, Locale locale) {
    if (apiKey == null || apiKey.isEmpty()) {
      throw new IllegalArgumentException("API Key must not be null or empty.");
    }
    sApiKey = apiKey;
  }
}
