/*
 * Adds pop-up fragments through a fragment transaction; the one shared instance holds no state.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Shows pop-up fragments over a page. */
public class PopupViewHelper {

    private static final PopupViewHelper INSTANCE = new PopupViewHelper();

    public static PopupViewHelper getInstance() {
        return INSTANCE;
    }

    /** Adds the fragment to the view with containerId, or over the whole page when it is 0. */
    public void show(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        // commitAllowingStateLoss lets the add go ahead even after the page has saved its state,
        // where commit would throw; the fragment may then be lost if the page is restored.
        fragmentManager.beginTransaction()
                .add(containerId == 0 ? android.R.id.content : containerId, fragment)
                .commitAllowingStateLoss();
    }
}
