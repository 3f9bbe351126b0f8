/*
 * A JSONObject that can go through Java serialization: it writes itself as JSON text and rebuilds
 * its entries from that text when read.
 */
package app.support;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SerializableJsonObject extends JSONObject implements Serializable {

    /**
     * Copies by round-tripping through the JSON string, so later changes to the argument do not
     * reach this object.
     */
    public SerializableJsonObject(JSONObject jsonObject) throws JSONException {
        super(jsonObject.toString());
    }

    public SerializableJsonObject(String jsonString) throws JSONException {
        super(jsonString);
    }

    /** JSONObject is not serializable itself, so its keys and values travel as the JSON text. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization has run the no-argument JSONObject constructor, so the object starts
            // empty and each parsed key is put back in.
            JSONObject read = new JSONObject((String) in.readObject());
            for (Iterator<String> keys = read.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, read.get(key));
            }
        } catch (JSONException e) {
            // Malformed text becomes InvalidObjectException, the IOException subtype used for bad
            // stream data.
            throw new InvalidObjectException(e.getMessage());
        }
    }
}
