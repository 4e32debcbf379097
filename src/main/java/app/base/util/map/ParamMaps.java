package app.base.util.map;

import java.util.HashMap;

/**
 * Request parameter maps from key/value pairs.
 */
public class ParamMaps {

    public static HashMap<String, Object> hashParams(Object... keysAndValues) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return params;
    }

    public static HashMap<String, Object> hashParam(String key, Object value) {
        return hashParams(key, value);
    }
}
