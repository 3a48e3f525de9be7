package com.pb.pulsegps.screens.playback_history_option;

public interface PlayBackHistoryFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill PlayBackHistoryFragment's injected fields.
   */
  void injectPlayBackHistoryFragment(PlayBackHistoryFragment playBackHistoryFragment);
}
