// Stand-in for the chat's Gson JSON context of CometD (not one of CometD's own classes): Bayeux
// messages read and written with the app's Gson, so the chat's request objects keep their
// @SerializedName names.
package org.cometd.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import java.util.Map;

public class GsonJsonContextClient implements JsonContext {

    private final Gson gson;

    public GsonJsonContextClient(Gson gson) {
        this.gson = gson;
    }

    @Override
    public List<Map<String, Object>> parse(String json) {
        return gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    @Override
    public String generate(List<Map<String, Object>> messages) {
        return gson.toJson(messages);
    }

    /** A request object as the JSON map that goes into a message's "data". */
    public Object toJsonValue(Object data) {
        return gson.fromJson(gson.toJsonTree(data), Object.class);
    }
}
