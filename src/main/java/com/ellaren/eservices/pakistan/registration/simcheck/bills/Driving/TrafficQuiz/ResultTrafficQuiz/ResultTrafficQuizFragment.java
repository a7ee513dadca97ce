/*
 * Shows the result of a 30-question traffic quiz. onCreateView reads thirty per-question values
 * from the "myPrefs" shared preferences, under keys order_id1 to order_id30, and adds them into a
 * count of correct answers. It turns that count into a percentage of 30. It also shows the time
 * taken, taken from the fragment's "Totalseconds" argument, as mm:ss. showTimeTaken and
 * padTwoDigits only format that time, and they rely on timeTakenText being bound in onCreateView
 * first.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.TrafficQuiz.ResultTrafficQuiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class ResultTrafficQuizFragment extends Fragment {


    TextView correctAnswersText, percentageText, timeTakenText;

    /**
     * All three are filled from the fragment arguments on each onCreateView, but only
     * resultTotalSeconds is passed on for display.
     */
    int resultMinutes, resultSeconds, resultTotalSeconds;

    public ResultTrafficQuizFragment() {
        // Required empty public constructor
    }

    /**
     * Splits a count of seconds into minutes and seconds within the hour and shows them as mm:ss.
     * For 125 seconds, minutes is 125 / 60 = 2 and seconds is 125 % 60 = 5, giving "02:05".
     */
    private void showTimeTaken(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        timeTakenText.setText(padTwoDigits(minutes) + ":" + padTwoDigits(seconds));
    }

    /**
     * Pads a clock value to two characters: 0 gives "00", 7 gives "07" because 7 / 10 is 0, and 42
     * stays "42".
     */
    private String padTwoDigits(int i) {
        if (i==0){
            return "00";
        } else if(i/10==0){
            return ("0"+i);
        } else {
            return String.valueOf(i);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_result_traffic_quiz, container, false);

        // The values come from the app's private preferences file, and a key that was never
        // written reads as 0, so a question with no stored value adds nothing to the count.
        SharedPreferences pref = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

        int score1 = pref.getInt("order_id1", 0);
        int score2 = pref.getInt("order_id2", 0);
        int score3 = pref.getInt("order_id3", 0);
        int score4 = pref.getInt("order_id4", 0);
        int score5 = pref.getInt("order_id5", 0);
        int score6 = pref.getInt("order_id6", 0);
        int score7 = pref.getInt("order_id7", 0);
        int score8 = pref.getInt("order_id8", 0);
        int score9 = pref.getInt("order_id9", 0);
        int score10 = pref.getInt("order_id10", 0);

        int score11 = pref.getInt("order_id11", 0);
        int score12 = pref.getInt("order_id12", 0);
        int score13 = pref.getInt("order_id13", 0);
        int score14 = pref.getInt("order_id14", 0);
        int score15 = pref.getInt("order_id15", 0);
        int score16 = pref.getInt("order_id16", 0);
        int score17 = pref.getInt("order_id17", 0);
        int score18 = pref.getInt("order_id18", 0);
        int score19 = pref.getInt("order_id19", 0);
        int score20 = pref.getInt("order_id20", 0);

        int score21 = pref.getInt("order_id21", 0);
        int score22 = pref.getInt("order_id22", 0);
        int score23 = pref.getInt("order_id23", 0);
        int score24 = pref.getInt("order_id24", 0);
        int score25 = pref.getInt("order_id25", 0);
        int score26 = pref.getInt("order_id26", 0);
        int score27 = pref.getInt("order_id27", 0);
        int score28 = pref.getInt("order_id28", 0);
        int score29 = pref.getInt("order_id29", 0);
        int score30 = pref.getInt("order_id30", 0);

        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle; a missing key reads as 0 from Bundle.getInt, which shows as "00:00".
        resultMinutes = getArguments().getInt("minutes");
        resultSeconds = getArguments().getInt("seconds");
        resultTotalSeconds = getArguments().getInt("Totalseconds");

        correctAnswersText = v.findViewById(R.id.correctAnswers_ResultQuiz);
        percentageText = v.findViewById(R.id.percentage_ResultQuiz);
        timeTakenText = v.findViewById(R.id.timetaken_ResultQuiz);

        // The count of correct answers is the raw total of the thirty stored values, so each value
        // must be 1 for a correct answer and 0 otherwise for the count and percentage to match.
        int final_score = score1 + score2 + score3 + score4 + score5 +
                score6 + score7 + score8 + score9 + score10 + score11 +
                score12 + score13 + score14 + score15 + score16 + score17
                + score18 + score19+ score20 + score21 + score22 + score23 +
                score24 + score25+ score26 + score27 + score28 + score29 +score30;//final correct answers

        // Divides by the fixed 30 questions: 24 correct gives 2400 / 30 = 80.0, and 7 correct
        // gives 700 / 30 = 23.33..., shown as "23.3".
        double percent = ((double)(final_score*100)/(double) 30);//total question get the percentage
        // String.format uses the device's default locale, so the decimal separator may be a comma
        // rather than a point.
        String newPercentage = String.format("%.1f", percent);//round automatically to 1 decimal place

        showTimeTaken(resultTotalSeconds);
        correctAnswersText.setText(String.valueOf(final_score));
        percentageText.setText(String.valueOf(newPercentage));

        return v;
    }

}
