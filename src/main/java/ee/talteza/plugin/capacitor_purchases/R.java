package ee.talteza.plugin.capacitor_purchases;

public final class R {
  private R() {}
}
