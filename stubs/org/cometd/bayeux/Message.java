// Stand-in for CometD's org.cometd.bayeux.Message (CometD's Java client is not used here: the
// chat's transport and JSON context classes are not CometD's own, see DEPENDENCIES.md). A Bayeux
// message is a JSON object; this holds it as a map.
package org.cometd.bayeux;

import java.util.Map;

public interface Message extends Map<String, Object> {

    String getChannel();

    Object getData();

    /** The "data" field when it is a JSON object, else null. */
    Map<String, Object> getDataAsMap();

    boolean isSuccessful();
}
