/*
 * Public fields with no logic: DialogManager hands a DialogInfo to the DialogFactory its style
 * picks, and that factory alone decides how each field is drawn.
 */
package com.didi.sdk.business.api;

import androidx.fragment.app.DialogFragment;

import java.util.List;

/** The dialog service's types: what a dialog shows, and the factories that build the dialogs. */
public interface DialogServiceProvider {

    /** What one dialog shows; parsed with Gson from the server's hook info. */
    class DialogInfo {
        /** The simple class name of the registered DialogFactory that builds the dialog; null takes the first one. */
        public String style;
        public String title;
        public String content;
        /** Colour (e.g. "#FF7700") of the content's {braced} parts. */
        public String contentHighlightColor;
        /** Gravity of the content text; 0 keeps the layout's. */
        public int contentGravity;
        /** Most lines of the content; 0 leaves them open. */
        public int contentMaxLine;
        /**
         * Buttons in the order given. With no name annotations, a Gson parse matches these field
         * names to the data's keys, so renaming one, including is_highlight, drops its value.
         */
        public List<DialogButtonInfo> button;
        /** How long the dialog stays open in ms; 0 or less keeps it until a button closes it. */
        public int showTime;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            /** The button's action type. */
            public int type;
            /** Seconds the button counts down. */
            public int btnCountDown;
        }
    }

    /** Builds the dialog fragment that shows a DialogInfo; registered in META-INF/services. */
    interface DialogFactory {
        /**
         * Must return a fragment: DialogManager calls show on the result without a null check.
         */
        DialogFragment create(DialogInfo dialogInfo);
    }
}
