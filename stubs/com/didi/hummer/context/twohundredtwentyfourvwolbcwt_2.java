package com.didi.hummer.context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Hummer JS engine's context registry (outside engine; no JS engine here). It keeps the native
 * component invokers and the scripts installed into it, in order, so a run or test can read what was installed.
 */
public class twohundredtwentyfourvwolbcwt_2 {

    private final List<Object> invokers = new ArrayList<>();
    private final Map<String, String> scripts = new LinkedHashMap<>();

    /** Registers a native component invoker. */
    public void twohundredtwentyfourvwolbcwt(Object invoker) {
        invokers.add(invoker);
    }

    /** Installs a script under its file name. */
    public void twohundredtwentyfourvwolbcwt(String script, String fileName) {
        scripts.put(fileName, script);
    }

    public List<Object> getInvokers() {
        return invokers;
    }

    /** The installed scripts by file name, in installation order. */
    public Map<String, String> getScripts() {
        return scripts;
    }
}
