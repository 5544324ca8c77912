// Stand-in for the cocos2d-x Lua bridge: it stands for the Lua side, recording what each Lua function receives.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Cocos2dxLuaJavaBridge {
    /** Every call that reached a Lua function, in order, as "id:value". */
    public static final List<String> calls = new ArrayList<String>();
    private static final Set<Integer> released = new HashSet<Integer>();

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        if (released.contains(luaFunctionId)) {
            return -1;
        }
        calls.add(luaFunctionId + ":" + value);
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        released.add(luaFunctionId);
        return 0;
    }

    /** What the Lua function with this id has received, in order. */
    public static List<String> received(int luaFunctionId) {
        List<String> values = new ArrayList<String>();
        for (String call : calls) {
            if (call.startsWith(luaFunctionId + ":")) {
                values.add(call.substring(call.indexOf(':') + 1));
            }
        }
        return values;
    }
}
