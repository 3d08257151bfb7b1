package com.didi.hummer.twohundredtwentyfournmlqpywe;

/** Stand-in for the Hummer JS engine's log holder under its hidden name (outside engine). */
public class twohundredtwentyfourxdqame_2 {

    /** Where the engine writes its log lines, with an android.util.Log priority. */
    public interface twohundredtwentyfourvwolbcwt_2 {
        void log(int priority, String msg);
    }
}
