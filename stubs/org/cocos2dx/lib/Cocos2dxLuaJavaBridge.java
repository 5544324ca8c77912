// Stand-in for the cocos2d-x Lua bridge: it stands for the Lua side, recording what each Lua function receives.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Cocos2dxLuaJavaBridge {
    /** What each Lua function has received, in order. */
    private static final Map<Integer, List<String>> calls = new HashMap<Integer, List<String>>();
    private static final Set<Integer> released = new HashSet<Integer>();

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        if (released.contains(luaFunctionId)) {
            return -1;
        }
        calls.computeIfAbsent(luaFunctionId, id -> new ArrayList<String>()).add(value);
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        released.add(luaFunctionId);
        return 0;
    }

    /** What the Lua function with this id has received, in order. */
    public static List<String> received(int luaFunctionId) {
        List<String> values = calls.get(luaFunctionId);
        return values != null ? values : new ArrayList<String>();
    }
}
