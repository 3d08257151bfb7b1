/*
 * Picks each card's view by type. The callback argument is not read, and the caller must handle a
 * null result for an unknown type.
 */
package com.peltelin.driver.msg_new;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.didi.sdk.business.core.msg.api.config.CardViewType;
import com.didi.sdk.business.core.msg.api.config.Holder;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.tools.widgets.KfTextView;

/** Makes the message center's cards: a picture card shows an image, the others text; an unknown type none. */
public class MsgNewCardFactory {

    public Holder createCard(ViewGroup parent, int viewType, ICardFactory.ViewHolderCallBack callBack) {
        switch (viewType) {
            case CardViewType.HOLDER_TYPE_PIC:
                return new Holder(new ImageView(parent.getContext()));
            // These three types fall through to share one plain text view.
            case CardViewType.HOLDER_TYPE_BROADCAST:
            case CardViewType.HOLDER_TYPE_SERVICE_NOTICE:
            case CardViewType.HOLDER_TYPE_TEXT:
                return new Holder(new KfTextView(parent.getContext()));
            default:
                // An unknown view type gives null, not a holder.
                return null;
        }
    }
}
