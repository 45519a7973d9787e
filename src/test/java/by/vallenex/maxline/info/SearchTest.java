/*
 * Tests search from the drawer. The input is checked before any request: text that is too short,
 * empty or has a symbol sets an error on the field, and the search button then leaves the result
 * list without an adapter. Valid text with the switch off lists line matches. With the switch on,
 * a live match is listed, and tapping it starts the event activity with that event.
 */
package by.vallenex.maxline.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.EventActivity;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.search.SearchFragment;

import static by.vallenex.maxline.info.InfoSteps.fragment;
import static by.vallenex.maxline.info.InfoSteps.menu;
import static by.vallenex.maxline.info.InfoSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search of events and leagues. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void searchListsTheMatchesAndAFoundEventOpensTheEventScreen() {
        Activity main = app.start();
        menu(main, R.string.search_title);
        View view = fragment(app, main, SearchFragment.class).getView();
        EditText text = view.findViewById(R.id.edtSearch);
        TextInputLayout field = view.findViewById(R.id.ilSearch);
        RecyclerView list = view.findViewById(R.id.rsMain);

        // Too short or empty text, or a symbol, shows why and asks nothing.
        text.setText("ар");
        // Two letters are too short and set the size error, as does an empty field.
        assertEquals(main.getString(R.string.search_size_error), String.valueOf(field.getError()));
        text.setText("");
        assertEquals(main.getString(R.string.search_size_error), String.valueOf(field.getError()));
        text.setText("арс!");
        // A symbol sets its own error, even when the text is long enough.
        assertEquals(main.getString(R.string.symbol_error), String.valueOf(field.getError()));
        view.findViewById(R.id.searchBtn).performClick();
        app.idle();
        // The list never got an adapter, so the invalid text sent no request.
        assertNull(list.getAdapter());

        text.setText("Премьер");
        ((Switch) view.findViewById(R.id.swFindType)).setChecked(false);
        view.findViewById(R.id.searchBtn).performClick();
        // The league name matches three rows; row 1 is a line event with its sport and league.
        String[] found = rows(app, list, 3);
        assertTrue(found[1], found[1].startsWith("Ливерпуль - Манчестер Сити Футбол: Англия. Премьер-лига"));

        text.setText("арсенал");
        // Valid text clears the field's error.
        assertNull(field.getError());
        ((Switch) view.findViewById(R.id.swFindType)).setChecked(true);
        view.findViewById(R.id.searchBtn).performClick();
        found = rows(app, list, 1);
        // With the switch on, the single match is marked as live.
        assertTrue(found[0], found[0].startsWith("Live : Арсенал - Челси Футбол: Англия. Премьер-лига"));
        list.getChildAt(0).performClick();
        Intent intent = app.waitForStarted(main);
        assertEquals(EventActivity.class.getName(), intent.getComponent().getClassName());
        // The event activity gets the found event in the "dataItems" parcelable list, with the id
        // of the live match.
        ArrayList<EventFull> events = intent.getParcelableArrayListExtra("dataItems");
        assertEquals(5001, events.get(0).getId());
    }
}
