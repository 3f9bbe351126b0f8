/*
 * Moves one pack's files from one folder to another and, on success, runs the follow-up steps.
 */
package app.support;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {
    public final wo2 fileStore;
    public final zp2 serviceSupplier;
    public final pq2 taskRunner;
    public final zp2 workerSupplier;
    public final aq2 packRegistry;

    public PackPromoter(wo2 fileStore, zp2 serviceSupplier, pq2 taskRunner, zp2 workerSupplier, aq2 packRegistry) {
        this.fileStore = fileStore;
        this.serviceSupplier = serviceSupplier;
        this.taskRunner = taskRunner;
        this.workerSupplier = workerSupplier;
        this.packRegistry = packRegistry;
    }

    public final void promotePack(fr2 pack) {
        // Both folders come from fileStore.n with the pack's a_4 and a; only the middle argument
        // differs, b for the source and c for the target.
        File packDir = this.fileStore.n(pack.a_4, pack.b, pack.a);
        if (packDir.exists()) {
            File dest = this.fileStore.n(pack.a_4, pack.c, pack.a);
            // mkdirs makes the target's parents, which renameTo needs to move the folder into
            // place.
            dest.mkdirs();
            if (packDir.renameTo(dest)) {
                // The follow-up steps run only after a successful rename: un2 on the worker
                // executor, gq2 through taskRunner, then the registry and service calls.
                Executor executor = (Executor) ((cq2) this.workerSupplier).zza();
                executor.execute(new un2(this, pack, 17));
                this.taskRunner.b(new gq2(this.taskRunner, pack.a_4, pack.c, pack.a));
                this.packRegistry.a(pack.a_4);
                ((hs2) ((cq2) this.serviceSupplier).zza()).c(((qq2) pack).a, pack.a_4);
            } else {
                // A failed rename or a missing source folder throws up2 with both paths and the
                // pack's a field.
                throw new up2(String.format("Cannot promote pack %s from %s to %s", pack.a_4, packDir.getAbsolutePath(), dest.getAbsolutePath()), ((qq2) pack).a);
            }
        } else {
            throw new up2(String.format("Cannot find pack files to promote for pack %s at %s", pack.a_4, packDir.getAbsolutePath()), ((qq2) pack).a);
        }
    }
}
