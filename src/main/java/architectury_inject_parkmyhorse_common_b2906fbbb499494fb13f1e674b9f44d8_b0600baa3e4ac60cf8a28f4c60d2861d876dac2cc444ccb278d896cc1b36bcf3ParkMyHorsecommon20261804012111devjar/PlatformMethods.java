package architectury_inject_parkmyhorse_common_b2906fbbb499494fb13f1e674b9f44d8_b0600baa3e4ac60cf8a28f4c60d2861d876dac2cc444ccb278d896cc1b36bcf3ParkMyHorsecommon20261804012111devjar;

/**
 * A class that provides methods for system-specific data.
 */
public final class PlatformMethods {

  /**
   * Returns a fixed loader name; nothing is detected at runtime.
   */
  public static String getCurrentTarget() {
    return "neoforge";
  }

}
