/*
 * Checks that twohundredtwentyfourpsimtxt.twohundredtwentyfourvwolbcwt fills the given
 * twohundredtwentyfourvwolbcwt_2 with fourteen invokers from one package and exactly one script,
 * stored under hummerx.js.
 */
package com.didi.hummer.twohundredtwentyfourpsimtxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.hummer.context.twohundredtwentyfourvwolbcwt_2;

import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class twohundredtwentyfourpsimtxtTest {

    @Test
    public void installsTheFourteenComponentsAndThenTheBridgeScript() {
        twohundredtwentyfourvwolbcwt_2 registry = new twohundredtwentyfourvwolbcwt_2();
        twohundredtwentyfourpsimtxt.twohundredtwentyfourvwolbcwt(registry);

        List<Object> invokers = registry.getInvokers();
        assertEquals(14, invokers.size());
        // Collecting the classes into a set catches a component added twice, since a duplicate
        // would leave fewer than fourteen classes.
        assertEquals(14, invokers.stream().map(Object::getClass).collect(Collectors.toSet()).size());
        assertTrue(invokers.stream().allMatch(i -> i.getClass().getPackage().getName().equals("com.didi.hummerx.comp")));
        Map<String, String> scripts = registry.getScripts();
        assertEquals(List.of("hummerx.js"), List.copyOf(scripts.keySet()));
        // Only the start and end of the script are checked.
        assertTrue(scripts.get("hummerx.js").startsWith("var ImagePicker"));
        assertTrue(scripts.get("hummerx.js").endsWith("__GLOBAL__.HttpClient = HttpClient;\n"));
    }
}
