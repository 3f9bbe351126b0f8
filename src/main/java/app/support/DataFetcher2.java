/*
 * Declares start, prioritized load with callback, cancel, target class and result source.
 */
package app.support;

public interface DataFetcher2 {
  void start();

  Class getTargetClass();

  void load(TaskPriority priority, DataCallback callback);

  void cancel();

  DataSource getResult();
}
