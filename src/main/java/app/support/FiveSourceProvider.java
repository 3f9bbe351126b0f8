/*
 * On each get call, takes one component from each of five injected providers in order, first to
 * fifth, casts each to the type TransportRuntime needs, and builds a TransportRuntime from them.
 */
package app.support;

public final class FiveSourceProvider implements ComponentProvider2 {
  public Object firstProvider;
  public Object secondProvider;
  public Object thirdProvider;
  public Object fourthProvider;
  public Object fifthProvider;

  public FiveSourceProvider(ComponentProvider2 first, ComponentProvider2 second, ComponentProvider2 third, ComponentProvider2 fourth, ComponentProvider2 fifth) {
    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
    this.fourthProvider = fourth;
    this.fifthProvider = fifth;
  }

  /**
   * Nothing is cached: every call asks all five providers again and builds a new TransportRuntime.
   * A component of the wrong type throws ClassCastException before construction.
   */
  public Object get() {
    MarkerInterface2 first = (MarkerInterface2) ((ComponentProvider2)this.firstProvider).get();
    MarkerInterface2 second = (MarkerInterface2) ((ComponentProvider2)this.secondProvider).get();
    CompressorMarker third = (CompressorMarker) ((ComponentProvider2)this.thirdProvider).get();
    RuntimeComponent fourth = (RuntimeComponent) ((ComponentProvider2)this.fourthProvider).get();
    ServiceDependencies fifth = (ServiceDependencies) ((ComponentProvider2)this.fifthProvider).get();
    return new TransportRuntime(first, second, third, fourth, fifth);
  }
}
