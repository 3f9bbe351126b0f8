package app.support;

/**
 * Holds one GameBoostService reference that is never reassigned after construction.
 */
public final class ConfigHolder6 {
  public final GameBoostService value;

  public ConfigHolder6(GameBoostService gameBoostService) {
    this.value = gameBoostService;
  }
}
