package app.support;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SerializableJsonObject extends JSONObject implements Serializable {

    /**
     * The copy is made by serializing to text and parsing again, so later changes to the source
     * object are not seen.
     */
    public SerializableJsonObject(JSONObject jsonObject) throws JSONException {
        super(jsonObject.toString());
    }

    public SerializableJsonObject(String jsonString) throws JSONException {
        super(jsonString);
    }
}
