package com.didi.hummer;

import com.didi.hummer.twohundredtwentyfournmlqpywe.twohundredtwentyfourxdqame_2;

/**
 * Stand-in for the Hummer JS engine's settings under their hidden name (outside engine): a namespace, a log
 * adapter, an exception callback and an HTTP adapter, made with the nested builder.
 */
public class twohundredtwentyfourrxdawqk_2 {

    /** The HTTP client that the engine's pages use. */
    public interface HttpAdapter {
    }

    final String nameSpace;
    final twohundredtwentyfourxdqame_2.twohundredtwentyfourvwolbcwt_2 logAdapter;
    final com.didi.hummer.core.exception.twohundredtwentyfourvwolbcwt_2 exceptionCallback;
    final HttpAdapter httpAdapter;

    private twohundredtwentyfourrxdawqk_2(twohundredtwentyfourvwolbcwt_2 builder) {
        nameSpace = builder.nameSpace;
        logAdapter = builder.logAdapter;
        exceptionCallback = builder.exceptionCallback;
        httpAdapter = builder.httpAdapter;
    }

    /** The builder. */
    public static class twohundredtwentyfourvwolbcwt_2 {
        private String nameSpace;
        private twohundredtwentyfourxdqame_2.twohundredtwentyfourvwolbcwt_2 logAdapter;
        private com.didi.hummer.core.exception.twohundredtwentyfourvwolbcwt_2 exceptionCallback;
        private HttpAdapter httpAdapter;

        public twohundredtwentyfourvwolbcwt_2 twohundredtwentyfourvwolbcwt(String nameSpace) {
            this.nameSpace = nameSpace;
            return this;
        }

        public twohundredtwentyfourvwolbcwt_2 twohundredtwentyfourvwolbcwt(twohundredtwentyfourxdqame_2.twohundredtwentyfourvwolbcwt_2 logAdapter) {
            this.logAdapter = logAdapter;
            return this;
        }

        public twohundredtwentyfourvwolbcwt_2 twohundredtwentyfourvwolbcwt(com.didi.hummer.core.exception.twohundredtwentyfourvwolbcwt_2 callback) {
            this.exceptionCallback = callback;
            return this;
        }

        public twohundredtwentyfourvwolbcwt_2 twohundredtwentyfourvwolbcwt(HttpAdapter httpAdapter) {
            this.httpAdapter = httpAdapter;
            return this;
        }

        public twohundredtwentyfourrxdawqk_2 twohundredtwentyfourvwolbcwt() {
            return new twohundredtwentyfourrxdawqk_2(this);
        }
    }
}
