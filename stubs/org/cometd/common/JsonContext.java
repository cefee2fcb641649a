// Stand-in for CometD's JSON context: turns Bayeux messages (JSON arrays of objects) into maps
// and back.
package org.cometd.common;

import java.util.List;
import java.util.Map;

public interface JsonContext {

    List<Map<String, Object>> parse(String json);

    String generate(List<Map<String, Object>> messages);
}
