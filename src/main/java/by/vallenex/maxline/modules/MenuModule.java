/*
 * Supplies the navigation drawer's item list to the dependency graph: provideMenu builds a fixed,
 * ordered list of 22 DrawerItem entries from string and drawable resources and returns it. Because
 * the method is scoped @Singleton, the component reuses one list rather than rebuilding it for
 * each injection. The daoServiceFactory field is filled separately by MenuModule_MembersInjector,
 * not while the menu is built.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.db.DaoServiceFactory;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Module
public class MenuModule {

    /**
     * Written by MenuModule_MembersInjector through direct field access from the same package, so
     * it must not be made private.
     */
    @Inject
    protected DaoServiceFactory daoServiceFactory;

    @Provides
    @Singleton
    List<DrawerItem> provideMenu(){

        List<DrawerItem> mainMenuItems = new ArrayList<>();

        DrawerItem betsSection = new DrawerItem(R.string.bets,
                R.string.bets,
                R.drawable.ic_live,
               null, "Ставки");
        // The four items built with an extra trailing string (this one, results, TV games and the
        // extended item) each get setSelected(false) explicitly.
        betsSection.setSelected(false);
        mainMenuItems.add(betsSection);

        // Despite the variable name, this entry uses R.string.live_title and
        // R.drawable.ic_live_new, and it sits at index 1 of the list.
        DrawerItem lineSection = new DrawerItem(R.string.live_title,
                R.string.live_title,
                R.drawable.ic_live_new,
              null);
        // The only setSelected(true) call in this method; every other item is either set false or
        // left as its constructor made it.
        lineSection.setSelected(true);
        mainMenuItems.add(lineSection);

        // Uses R.string.line_title and R.drawable.ic_line, the reverse of what the variable name
        // and the entry above suggest.
        DrawerItem liveSection = new DrawerItem(R.string.line_title,
                R.string.line_title,
                R.drawable.ic_line,
               null);
        mainMenuItems.add(liveSection);

        // Built with a numeric 0 and a boolean true instead of a single null fourth argument, so
        // it goes through a different DrawerItem constructor from every other entry.
        DrawerItem cartItem = new DrawerItem(R.string.cart_title,
                R.string.cart_title,
                R.drawable.ic_coupon_menu,
                0,
                true);
        mainMenuItems.add(cartItem);

        DrawerItem previewSection = new DrawerItem(R.string.preview_title,
                R.string.preview_title,
                R.drawable.ic_anons_live,
               null);
        mainMenuItems.add(previewSection);

        // R.drawable.ic_live is shared by five entries: bets, this one, results, TV games and the
        // extended item.
        DrawerItem onlineBroadcastSection = new DrawerItem(R.string.tv_broadcasts,
                R.string.tv_broadcasts,
                R.drawable.ic_live,
               null);
        mainMenuItems.add(onlineBroadcastSection);

        DrawerItem resultsSection = new DrawerItem(R.string.results_title,
                R.string.results_title,
                R.drawable.ic_live,
                null, "Результаты");

        resultsSection.setSelected(false);

        mainMenuItems.add(resultsSection);


        DrawerItem leaderBoardSection = new DrawerItem(R.string.top_title,
                R.string.top_title,
                R.drawable.ic_top_live,
               null);
        mainMenuItems.add(leaderBoardSection);

        DrawerItem resultsLineSection = new DrawerItem(R.string.results_line_title,
                R.string.results_line_title,
                R.drawable.ic_results,
               null);
        mainMenuItems.add(resultsLineSection);

        DrawerItem resultsLiveSection = new DrawerItem(R.string.results_live_title,
                R.string.results_live_title,
                R.drawable.ic_results_live,
                null);
        mainMenuItems.add(resultsLiveSection);

        DrawerItem tvgamesSection = new DrawerItem(R.string.tv_games_title,
                R.string.tv_games_title,
                R.drawable.ic_live,
               null, "TV-Игры");
        tvgamesSection.setSelected(false);
        mainMenuItems.add(tvgamesSection);

        DrawerItem betgamesSection = new DrawerItem(R.string.betgames_title,
                R.string.betgames_title,
                R.drawable.ic_betgames,
              null);
        mainMenuItems.add(betgamesSection);

        DrawerItem tvbetgamesSection = new DrawerItem(R.string.tvbet_title,
                R.string.tvbet_title,
                R.drawable.ic_tv_bet,
               null);
        mainMenuItems.add(tvbetgamesSection);

        DrawerItem unknownSection = new DrawerItem(R.string.extended,
                R.string.extended,
                R.drawable.ic_live,
               null, "Дополнительно");
        unknownSection.setSelected(false);
        mainMenuItems.add(unknownSection);

        DrawerItem searchSection = new DrawerItem(R.string.search_title,
                R.string.search_title,
                R.drawable.ic_search,
               null);
        mainMenuItems.add(searchSection);

        DrawerItem someOutputSection = new DrawerItem(R.string.anotherPayment_item_output,
                R.string.anotherPayment_item_output,
                R.drawable.ic_another_pays,
               null);
        mainMenuItems.add(someOutputSection);

        DrawerItem ppsSection = new DrawerItem(R.string.pps_title,
                R.string.pps_title,
                R.drawable.ic_address,
              null);

        mainMenuItems.add(ppsSection);

        DrawerItem newsSection = new DrawerItem(R.string.news_title,
                R.string.news_title,
                R.drawable.ic_news,
               null);
        mainMenuItems.add(newsSection);

        DrawerItem forecastSection = new DrawerItem(R.string.forecast_title,
                R.string.forecast_title,
                R.drawable.ic_updates,
               null);
        mainMenuItems.add(forecastSection);

        DrawerItem bonusesSection = new DrawerItem(R.string.bonuses_title,
                R.string.bonuses_title,
                R.drawable.ic_bonus,
               null);
        mainMenuItems.add(bonusesSection);

        DrawerItem supportSection = new DrawerItem(R.string.support_title,
                R.string.support_title,
                R.drawable.ic_support,
               null);
        mainMenuItems.add(supportSection);

        DrawerItem chatSection = new DrawerItem(R.string.chat_title,
                R.string.chat_title,
                R.drawable.ic_chat,
               null);
        mainMenuItems.add(chatSection);

        // Must stay non-null, since MenuModule_ProvideMenuFactory.get throws on a null result; an
        // empty list would pass.
        return mainMenuItems;
    }
}
