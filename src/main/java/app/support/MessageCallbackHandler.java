/*
 * Handler callback with two roles chosen by messageType: 0 routes frame messages to a FrameLoader,
 * and any other value dismisses records of a TimedMessageManager. Returning false leaves the
 * message for the Handler's own handleMessage.
 */
package app.support;

import android.os.Handler;
import android.os.Message;

public class MessageCallbackHandler implements Handler.Callback {
    public final int messageType;
    public final Object target;

    public MessageCallbackHandler(Object obj, int i) {
        this.messageType = i;
        this.target = obj;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (this.messageType) {
            case 0:
                int i = message.what;
                // what 1 passes the frame to onFrameReady and consumes the message. what 2 clears
                // the target through the loader's requestManager but still returns false. Other
                // codes are left unhandled.
                if (i == 1) {
                    BitmapTarget request = (BitmapTarget) message.obj;
                    ((FrameLoader) this.target).onFrameReady(request);
                    return true;
                } else if (i != 2) {
                    return false;
                } else {
                    BitmapTarget request2 = (BitmapTarget) message.obj;
                    ((FrameLoader) this.target).requestManager.clear(request2);
                    return false;
                }
            default:
                if (message.what != 0) {
                    return false;
                }
                TimedMessageManager manager = (TimedMessageManager) this.target;
                MessageRecord record = (MessageRecord) message.obj;
                // Under the manager's lock, a record that is neither current nor next is ignored;
                // otherwise it is dismissed with argument 2. Either way the message counts as
                // handled.
                synchronized (manager.lock) {
                    if (manager.current != record && manager.next != record) {
                        return true;
                    }
                    manager.dismiss(record, 2);
                    return true;
                }
        }
    }
}
