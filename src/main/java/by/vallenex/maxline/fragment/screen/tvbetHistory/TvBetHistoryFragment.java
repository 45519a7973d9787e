/*
 * Shows one page of TV bet history with a period filter. A spinner choice calls getBetHistory with
 * a period code. The Retrofit callback then hides the loader and either installs a fresh
 * TvBetHistoryAdapter with the returned entries, or shows the no-data text and image and clears
 * the list. The context and click listener come in through newInstance and are passed on to each
 * adapter it builds, while onFinish and onStartScreen toggle a flag shared by all instances.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionList;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.base.BaseBetHistoryResponse;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.results.ActivityCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TvBetHistoryFragment extends Fragment implements AdapterView.OnItemSelectedListener, ActivityCallback
{
   Context context;
   Spinner forecast_spinner;
   RecyclerView forecast_recycle;
   RecyclerView.Adapter rvAdapter;
   RelativeLayout pgBar;
   BaseTwoParamsAdapter.OnListItemClick listener;
   TextView twNoData;
   ImageView imgNoData;
   /**
    * Static, so every instance of this fragment reads and changes the same value.
    */
   static boolean isStoped;
   List<Bet> bets = new ArrayList<>();

   /**
    * Built when the fragment object is constructed, before onAttach has run.
    */
   private Api api = new AppModule( getContext() ).getApi();
   private static final String TVBET_NAME = "TVBET";

   protected List<PredictionList> predictionsList;

   Timer timer = new Timer();
   TimerTask timerTask;

   /**
    * Spinner labels; the index of the chosen label, not its text, decides the period code in
    * onItemSelected.
    */
   String periods[] = {"За последние 3 суток", "За последнюю неделю", "За последний месяц"};
   String period = "";

   /**
    * Context and listener are kept as plain fields, not in the arguments Bundle, so a fragment the
    * system recreates from its arguments gets neither; onAttach only restores the context.
    */
   public static TvBetHistoryFragment newInstance( int page, Context context, BaseTwoParamsAdapter.OnListItemClick listener ) {
      TvBetHistoryFragment fragment = new TvBetHistoryFragment();
      fragment.context = context;
      fragment.listener = listener;
      Bundle args = new Bundle();
      // The page number is stored as a long under the key "page".
      args.putLong( "page", page );
      fragment.setArguments( args );
      return fragment;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // A context given to newInstance is kept, and the attach context is used only when none was
      // given.
      if (this.context == null) {
         this.context = context;
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      isStoped = false;
   }

   @Override
   public void onCreate( @Nullable Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      // Starts the request with the empty period code before the view has been created.
      getBetHistory( "" );
   }

   @Nullable
   @Override
   public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
      View v = inflater.inflate( R.layout.fragment_bet_history_with_filter, container, false );
      forecast_recycle = (RecyclerView) v.findViewById( R.id.rvMainHistory );
      forecast_spinner = (Spinner) v.findViewById( R.id.bet_history_spinner );
      pgBar = (RelativeLayout)v.findViewById( R.id.pgLoader );
      twNoData = (TextView) v.findViewById(R.id.twNoData);
      imgNoData = (ImageView) v.findViewById(R.id.imgNoData);

      forecast_spinner.setOnItemSelectedListener( this );
      ArrayAdapter adapter =
              new ArrayAdapter( context, android.R.layout.simple_spinner_item, periods );
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      forecast_spinner.setAdapter(adapter);
      forecast_recycle.setLayoutManager(new LinearLayoutManager( context ));

      twNoData.setText(getString(R.string.txt_no_operations, TVBET_NAME));
      return v;
   }

   @Override
   public void onItemSelected( AdapterView< ? > parent, View view, int position, long id ) {
      // The loader is shown before each request and hidden again in both callbacks.
      pgBar.setVisibility( View.VISIBLE );

      // Position 0 sends an empty code, position 1 sends "1" and position 2 sends "2"; for
      // example, picking the third label ends in getBetHistory("2").
      switch (position) {
         case 3: {
            getBetHistory( "8" );
            period = "8";
         } break;
         case 2: {
            getBetHistory( "2" );
            period = "2";
         } break;
         case 1: {
            getBetHistory( "1" );
            period = "1";
         } break;
         default: {
            getBetHistory( "" );
            period = "";
         } break;
      }
   }

   @Override
   public void onDateChanged( String date ) {

   }

   /**
    * The callback writes into the views found in onCreateView, so it relies on those fields being
    * set when the reply arrives.
    */
   public void getBetHistory(final String period) {
      api.getTvBetBetHistory(period).enqueue(new Callback<BaseResponse<List<BaseBetHistoryResponse>>>() {
         @Override
         public void onResponse(Call<BaseResponse<List<BaseBetHistoryResponse>>> call, Response<BaseResponse<List<BaseBetHistoryResponse>>> response) {
            try {
               pgBar.setVisibility(View.GONE);
               // A reply without a body throws a NullPointerException here, and the catch below
               // turns it into the no-data text.
               List<BaseBetHistoryResponse> histories = response.body().getData();
               // Null and empty lists are handled the same way; if no adapter has been set yet,
               // getAdapter() returns null and the clear call below fails into the same catch.
               if (histories == null || histories.isEmpty()) {
                  twNoData.setVisibility(View.VISIBLE);
                  imgNoData.setBackgroundResource(R.drawable.ic_tv_bet_no_data);
                  imgNoData.setVisibility(View.VISIBLE);
                  ((TvBetHistoryAdapter) forecast_recycle.getAdapter()).clear();
               } else {
                  twNoData.setVisibility(View.GONE);
                  imgNoData.setVisibility(View.GONE);
                  // Each non-empty reply builds a new adapter that replaces the previous one
                  // rather than updating the old list.
                  rvAdapter = new TvBetHistoryAdapter(context, listener, histories);
                  forecast_recycle.setAdapter(rvAdapter);
               }
            } catch (NullPointerException e) {
               // Only the text is shown here, and the image keeps its current visibility.
               twNoData.setVisibility(View.VISIBLE);
            }
         }

         @Override
         public void onFailure(Call<BaseResponse<List<BaseBetHistoryResponse>>> call, Throwable t) {
            // As with a reply that has no body, the loader goes and the no-data text shows.
            pgBar.setVisibility(View.GONE);
            twNoData.setVisibility(View.VISIBLE);
         }
      });
   }


   @Override
   public void onNothingSelected( AdapterView< ? > parent ) {

   }

   /**
    * onFinish sets the shared flag, while onStartScreen and onDestroy clear it.
    */
   @Override
   public void onFinish() {
      isStoped = true;
   }

   @Override
   public void onStartScreen() {
      isStoped = false;
   }
}
