// Stand-in for the Cocos2d-x Java runtime (org.cocos2dx.lib): the Java-to-JavaScript bridge.
// Plain: there is no JavaScript engine, so a script is dropped.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {

    /** Evaluates the script in the game's JavaScript engine; returns 0 as "not run" here. */
    public static int evalString(String value) {
        return 0;
    }
}
