// Stand-in for the Cocos2d-x Java runtime (org.cocos2dx.lib): the Java-to-JavaScript bridge.
// Plain: there is no JavaScript engine, so a script is not run; it is kept in [scripts] (in order)
// so what the app sends to the game can be read.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    /** Every script given to evalString, oldest first. */
    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    /** Evaluates the script in the game's JavaScript engine; returns 0 as "not run" here. */
    public static int evalString(String value) {
        scripts.add(value);
        return 0;
    }
}
