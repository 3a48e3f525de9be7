package com.pb.pulsegps.screens.settings;

public interface LanguageFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill LanguageFragment's injected fields.
   */
  void injectLanguageFragment(LanguageFragment languageFragment);
}
