/*
 * Runnable that, when run, calls d() on the stored reporter's a_5 field.
 */
package app.support;

public final class ReporterTask implements Runnable {
    public com.ironsource.sdk.d.b reporter;

    public ReporterTask(com.ironsource.sdk.d.b bVar) {
        this.reporter = bVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.reporter.a_5.d();
    }
}
