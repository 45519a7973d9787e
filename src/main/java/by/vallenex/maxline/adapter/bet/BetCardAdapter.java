/*
 * Binds SwiperooAdapter to BetCart items with no behavior of its own; the listener and holder
 * factory go straight to the superclass.
 */
package by.vallenex.maxline.adapter.bet;

import android.content.Context;

import by.vallenex.maxline.net.db.BetCart;

import java.util.List;

public class BetCardAdapter extends SwiperooAdapter<BetCart> {

    public BetCardAdapter(Context context, List<BetCart> items, final Listener listener, SwiperooViewHolder.Factory factory) {
        super(context, items, listener, factory);
    }

}
