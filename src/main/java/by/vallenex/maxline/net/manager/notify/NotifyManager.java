/*
 * Declares a network manager with no requests of its own, only the getMyAlarm listener interface,
 * whose onLoad carries no data.
 */
package by.vallenex.maxline.net.manager.notify;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;

public class NotifyManager extends BaseNetManager {
    public NotifyManager(Api api, BaseListener listener) {
        super(api, listener);
    }




    public interface getMyAlarm extends BaseListener {
        void onLoad();
    }

}
