/*
 * Shows a page of document rows, each a RelativeLayout; tapping a row flashes its background and
 * opens a PDF through the Google Docs viewer in whatever app handles the view intent. newInstance
 * stores the page index in the arguments, and onCreate loads a press animation. onCreateView binds
 * the seven rows and routes all their clicks to this fragment's onClick, which picks the row by
 * view id. The rows must be bound before any click arrives, since onClick reads the fields.
 */
package by.vallenex.maxline.fragment.presenter.rules;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;

/**
 * Acts as the single click listener for every row, so onClick needs a case for each id registered
 * in onCreateView.
 */
public class RulesFragment extends Fragment implements View.OnClickListener {
    /**
     * Key under which newInstance stores the page index in the fragment arguments.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * Row views bound in onCreateView; each field is also the view that startAnimation flashes
     * when its id is clicked.
     */
    RelativeLayout rules_visiting, mnc, responsible_gambling, extract;
    /**
     * rlHelp holds the view with id rlMoneyGames, so that id's click case animates rlHelp.
     */
    RelativeLayout rlHelp, rlLisense, rlRekvesits;
    Animation pressAnimation;

    /**
     * Puts the page index in an argument Bundle, which the framework keeps across fragment
     * recreation, unlike constructor parameters.
     */
    public static RulesFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        RulesFragment fragment = new RulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is available here because onCreate runs after the fragment is attached.
        pressAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.support_touch);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.rules_fragment, container, false);
        mnc = (RelativeLayout) view.findViewById(R.id.mnc);
        mnc.setOnClickListener(this);
        extract = (RelativeLayout) view.findViewById(R.id.extract);
        extract.setOnClickListener(this);
        responsible_gambling = (RelativeLayout) view.findViewById(R.id.responsible_gambling);
        responsible_gambling.setOnClickListener(this);
        rules_visiting = (RelativeLayout) view.findViewById(R.id.rules_visiting);
        rules_visiting.setOnClickListener(this);
        rlHelp = (RelativeLayout) view.findViewById(R.id.rlMoneyGames);
        rlLisense = (RelativeLayout) view.findViewById(R.id.rlLisense);
        rlRekvesits = (RelativeLayout) view.findViewById(R.id.rlRekvesits);
        rlHelp.setOnClickListener(this);
        rlLisense.setOnClickListener(this);
        rlRekvesits.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each case flashes that row first, then starts an
        // ACTION_VIEW intent for a viewer URL whose inner document address ends with the current
        // time in milliseconds. An id with no case does nothing.
        switch (v.getId()) {
            case R.id.mnc:
                startAnimation(mnc);
                // Appending System.currentTimeMillis makes the URL differ on every tap, for
                // example ending in mns.pdf?123456 on one tap and a larger number on the next, so
                // an earlier request held in a cache is not matched.
                Uri uriMnc = Uri.parse("https://docs.google.com/viewer?url=https://docs-host.example/assets/files/mns.pdf?" + System.currentTimeMillis());
                startActivity(new Intent(Intent.ACTION_VIEW, uriMnc));
                break;
            case R.id.extract:
                startAnimation(extract);
                Uri uriExtract = Uri.parse("https://docs.google.com/viewer?url=https://docs-host.example/assets/files/statement_of_position.pdf?" + System.currentTimeMillis());
                startActivity(new Intent(Intent.ACTION_VIEW, uriExtract));
                break;
            case R.id.responsible_gambling:
                startAnimation(responsible_gambling);
                Uri uriRespGambling = Uri.parse("https://docs.google.com/viewer?url=https://docs-host.example/assets/files/responsible_attitude.pdf?" + System.currentTimeMillis());
                startActivity(new Intent(Intent.ACTION_VIEW, uriRespGambling));
                break;
            case R.id.rlLisense:
                startAnimation(rlLisense);
                Uri uriLisense = Uri.parse("https://docs.google.com/viewer?url=http://docs-host.example/assets/files/license.pdf?" + System.currentTimeMillis());
                startActivity(new Intent(Intent.ACTION_VIEW, uriLisense));
                break;
            case R.id.rlMoneyGames:
                startAnimation(rlHelp);
                Uri uriGames = Uri.parse("https://docs.google.com/viewer?url=http://docs-host.example/assets/files/games.pdf?" + System.currentTimeMillis());
                startActivity(new Intent(Intent.ACTION_VIEW, uriGames));
                break;
            case R.id.rlRekvesits:
                startAnimation(rlRekvesits);
                Uri uriRekvesits = Uri.parse("https://docs.google.com/viewer?url=http://docs-host.example/assets/files/contacts.pdf?" + System.currentTimeMillis());
                startActivity(new Intent(Intent.ACTION_VIEW, uriRekvesits));
                break;
            case R.id.rules_visiting:
                startAnimation(rules_visiting);
                Uri uriRules = Uri.parse("https://docs.google.com/viewer?url=https://docs-host.example/assets/files/rules.pdf?" + System.currentTimeMillis());
                startActivity(new Intent(Intent.ACTION_VIEW, uriRules));
                break;
        }

    }

    public void startAnimation(RelativeLayout relativeLayout) {
        // Animates the backgroundColor property through three keyframes, base colour, light green,
        // then base colour again, calling setBackgroundColor on each frame.
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(relativeLayout, "backgroundColor",
                new int[]{getResources().getColor(R.color.event_title_bg_10), Color.parseColor("#DCEDC8"),
                        getResources().getColor(R.color.event_title_bg_10)});
        colorAnim.setDuration(200);
        // ArgbEvaluator blends each colour channel separately. The default int evaluator would
        // treat the packed ARGB value as one number and pass through unrelated colours. With the
        // default interpolator, the 100 ms midpoint of the 200 ms run lands exactly on the green
        // keyframe.
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
    }
}
