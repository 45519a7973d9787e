/*
 * Fetches news for a category from the Api and delivers the list to a LoadNewsList listener on the
 * main thread. The base manager holds the api, the listener and the shared error consumer.
 * Responses rejected by isOk are dropped without calling the listener.
 */
package by.vallenex.maxline.fragment.presenter.news;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewsManager extends BaseNetManager {

    /**
     * The listener passed to the constructor must implement this interface, since getNews casts it
     * before calling onLoad.
     */
    public interface LoadNewsList extends BaseListener {
        public void onLoad(List<NewsItem> items);
    }

    public NewsManager(Api api, BaseListener listener) {
        super(api, listener);
    }

    public Disposable getNews(int catid) {
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // onLoad can touch views. Errors go to the base consumerError, and the second argument to
        // getNews is passed as 10.
        return api.getNews(catid, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(news -> {
                    if (!isOk(news))
                        return;
                    ((LoadNewsList) listener).onLoad( news.getData().getNews());
                }, consumerError);
    }


}
