/*
 * Renders an event header: league and team names, start date, total and per-period score, a marker
 * for which side has the turn, and a game clock. newInstance stores an EventFull parcelable as the
 * "page" argument. The presenter fills the views through two initHeader overloads. One takes the
 * names and a start time in seconds. The other takes the live Score, elapsed game seconds, the
 * turn and the current period, and reads the presenter's model for the event type and sport id.
 * Text views are rewritten only when their text differs, and the chronometer's tick listener
 * writes the clock text into txtTime.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.events.HeaderPresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.view.HeaderView;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Score;
import by.vallenex.maxline.util.DateUtil;

/**
 * Фрагмент Хэдера события
 */

public class HeaderFragment extends BaseFragment<HeaderView, HeaderPresenter> implements HeaderView {

    @BindView(R.id.txtLeague)
    protected TextView txtLeague;

    @BindView(R.id.txtTeamFirst)
    protected TextView txtTeam1;

    @BindView(R.id.txtTeamSecond)
    protected TextView txtTeam2;

    @BindView(R.id.txtScoreFirst)
    protected TextView txtScore1;

    @BindView(R.id.txtScoreSecond)
    protected TextView txtScore2;

    @BindView(R.id.firstTurn)
    protected ImageView firstTurn;

    @BindView(R.id.secondTurn)
    protected ImageView secondTurn;

    @BindView(R.id.txtScore)
    protected TextView txtScore;

    @BindView(R.id.txtTime)
    protected TextView txtTime;

    @BindView(R.id.chronometer)
    protected Chronometer chronometer;

    @BindView(R.id.ivClock)
    protected ImageView ivClock;

    @BindView(R.id.divider)
    protected TextView divider;

    /**
     * Метод создания фрагмента с переданными параметрами
     */
    public static HeaderFragment newInstance(EventFull event) {
        HeaderFragment fragment = new HeaderFragment();
        Bundle args = new Bundle();
        // The key matches FrameFragment's "page", but here it holds an EventFull instead of a URL.
        args.putParcelable("page", event);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initHeader(String league, String team1, String team2, long time) {
        // Names are filled only while the league text is empty, so the first call sets them and
        // later calls leave them; an empty league name passed in would refill them on every call.
        if (txtLeague.getText().toString().isEmpty()) {
            txtLeague.setText(league);
            txtTeam1.setText(team1);
            txtTeam2.setText(team2);
            ivClock.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        // time is in seconds, so it is multiplied by 1000 to get milliseconds for formatting and
        // for the comparison below.
        String timeString = DateUtil.getStringDate(time * 1000, "dd.MM.yy HH:mm");
        txtScore.setText(timeString);
        // A start time already in the past shows the divider; a future one hides the clock icon
        // and divider and shows the date in txtScore.
        if (time * 1000 < System.currentTimeMillis()) {
            divider.setVisibility(View.VISIBLE);
        } else {
            ivClock.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            txtScore.setVisibility(View.VISIBLE);
        }
    }

    public void initHeader(Score score, long startTime, Integer turn, Period currentPeriod) {
        // A null score leaves every view unchanged.
        if (score == null) return;
        presenter.getTitle();
        // Any type other than "LIVE" hides both total-score views.
        if (!presenter.getModel().getType().equals("LIVE")) {
            txtScore1.setVisibility(View.GONE);
            txtScore2.setVisibility(View.GONE);
        }
        String timeInGame = "";
        String additionalValue = "";
        // The current period pair is appended to the score text only when the model's sport id is
        // 3.
        if ((currentPeriod != null) && (presenter.getModel().getIdSport() == 3)) {
            timeInGame = String.valueOf(currentPeriod.getFirst());
            additionalValue = String.valueOf(currentPeriod.getSecond());
        }
        StringBuilder matchScore = new StringBuilder();
        String score1 = String.valueOf(score.getGeneral().getFirst());
        if (!txtScore1.getText().toString().equals(score1)) {
            txtScore1.setText(score1);
        }
        String score2 = String.valueOf(score.getGeneral().getSecond());
        if (!txtScore2.getText().toString().equals(score2)) {
            txtScore2.setText(String.valueOf(score.getGeneral().getSecond()));
        }
        // Builds, for example, "(1:0, 2:2) 15:30" from periods 1:0 and 2:2 and current period
        // 15:30. Right after "(" the length is 1, so no comma comes before the first period. With
        // no periods, txtScore keeps its old text.
        if (score.getPeriods().size() > 0) {
            matchScore.append("(");
            for (Period period : score.getPeriods()) {
                if (matchScore.length() > 1) {
                    matchScore.append(", ");
                }
                matchScore.append(period.getFirst()).append(":").append(period.getSecond());
            }
            matchScore.append(")");
            if (!timeInGame.equals("")) {
                matchScore.append(" ").append(timeInGame).append(":").append(additionalValue);
            }
            // The text is also rewritten when txtScore is hidden, because other branches can hide
            // it without changing its text.
            if (!txtScore.getText().toString().equals(matchScore.toString())
                    || txtScore.getVisibility() != View.VISIBLE) {
                txtScore.setText(matchScore.toString());
                txtScore.setVisibility(View.VISIBLE);
            }
        }
        // A turn of 1 shows the first marker; any other non-null value shows the second; null
        // hides both.
        if (turn != null) {
            if (turn == 1) {
                firstTurn.setVisibility(View.VISIBLE);
                secondTurn.setVisibility(View.GONE);
            } else {
                firstTurn.setVisibility(View.GONE);
                secondTurn.setVisibility(View.VISIBLE);
            }
        } else {
            firstTurn.setVisibility(View.GONE);
            secondTurn.setVisibility(View.GONE);
        }
        // startTime is the elapsed game time in seconds; 0 means no clock, so the else branch
        // shows txtScore and hides the clock views.
        if (startTime != 0) {
            chronometer.setVisibility(View.GONE);
            // Splits elapsed milliseconds into hours, minutes and seconds, then folds the hours
            // into minutes. For example, 3,725,000 ms gives 1 h, 2 min, 5 s, and then "62:05".
            chronometer.setOnChronometerTickListener(chronometer -> {
                long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();

                int hours = (int) (elapsedMillis / 3600000);
                int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
                int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;

                minutes = minutes + hours * 60;

                String minutesStr = minutes < 10 ? "0" + minutes : minutes + "";
                String secondsStr = seconds < 10 ? "0" + seconds : seconds + "";
                String time = minutesStr + ":" + secondsStr;
                txtTime.setText(time);
            });
            chronometer.setTextColor(Color.argb(255, 255, 255, 255));
            // This is the shown elapsed time minus the new offset. If the clock is more than 2 s
            // ahead (for example 100 s shown against startTime 95), the base is reset and the
            // chronometer is stopped. Otherwise (for example startTime 99), the base is reset and
            // the chronometer is started.
            if ((SystemClock.elapsedRealtime() - chronometer.getBase()) - (startTime * 1000) > 2000) {
                chronometer.setBase(SystemClock.elapsedRealtime() - (startTime * 1000));
                chronometer.stop();
            } else {
                chronometer.setBase(SystemClock.elapsedRealtime() - (startTime * 1000));
                chronometer.start();
            }
            ivClock.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            // With the clock running and no periods, txtScore is hidden so that a date from the
            // other overload does not stay on screen.
            if (score.getPeriods().size() == 0) {
                txtScore.setVisibility(View.GONE);
            }
        } else {
            txtScore.setVisibility(View.VISIBLE);
            chronometer.setVisibility(View.GONE);
            ivClock.setVisibility(View.GONE);
        }
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_header;
    }
}
