package app.support;

/**
 * Holds one AppSelectFragment reference that is never reassigned after construction.
 */
public final class ConfigHolder6 {
  public final AppSelectFragment value;

  public ConfigHolder6(AppSelectFragment gameBoostService) {
    this.value = gameBoostService;
  }
}
