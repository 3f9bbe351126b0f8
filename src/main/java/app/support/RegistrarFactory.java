/*
 * Firebase ComponentFactory that selects one of eight registrar entry points by an integer type.
 * create switches on type, passes the ComponentContainer to a static method of the matching
 * Firebase class, and returns that method's result unchanged.
 */
package app.support;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    /**
     * Fixed at construction; picks the branch in create.
     */
    public final int type;

    /**
     * Eight shared instances, one for each type from 0 to 7, in the order of the switch cases.
     */
    public static final RegistrarFactory abtRegistrar = new RegistrarFactory(0);

    public static final RegistrarFactory transportRegistrar = new RegistrarFactory(1);

    public static final RegistrarFactory heartBeatRegistrar = new RegistrarFactory(2);

    public static final RegistrarFactory installationsRegistrar = new RegistrarFactory(3);

    public static final RegistrarFactory messagingRegistrar = new RegistrarFactory(4);

    public static final RegistrarFactory perfRegistrar = new RegistrarFactory(5);

    public static final RegistrarFactory userAgentRegistrar = new RegistrarFactory(6);

    public static final RegistrarFactory remoteConfigRegistrar = new RegistrarFactory(7);


    public RegistrarFactory(int i) {
        this.type = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Each case only delegates; no instance state other than type is read.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);

            case 1:
                return TransportRegistrar.a(componentContainer);
            case 2:
                return DefaultHeartBeatController.b(componentContainer);
            case 3:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 4:
                return FirebaseMessagingRegistrar.a(componentContainer);
            case 5:
                return FirebasePerfRegistrar.a(componentContainer);
            case 6:
                return DefaultUserAgentPublisher.a(componentContainer);

            // Type 7 lands here, and so does any value outside 0 to 6, which makes such a factory
            // behave like remoteConfigRegistrar.
            default:
                return RemoteConfigRegistrar.a(componentContainer);

        }
    }
}
