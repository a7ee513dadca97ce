/*
 * Runs a timed road-sign quiz, one question at a time, from the RoadSignQuiz arrays. The adapter
 * reports the answer state through a local broadcast, and that state gates the next and submit
 * buttons. A 900-second CountDownTimer updates the clock and counts elapsed ticks. It is stopped
 * in onPause and onStop and restarted from the remaining time in onResume. Submitting or running
 * out of time navigates to the result screen with minutes, seconds and Totalseconds.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.TrafficQuiz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.QuizAdapter;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import eldatix.RoadSignQuiz;
import model.Question;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

public class TrafficQuizFragment extends Fragment {
    /**
     * Rebuilt as a one-item list on each loadQuestion call, so it only ever holds the current
     * question.
     */
    private static ArrayList<Question> questions;
    int questionIndex = 0;
    RecyclerView recyclerView;
    QuizAdapter adapter;
    TextView nextButton,submitButton,timeRemainView;
    RelativeLayout submitLayout;
    LinearLayout questionLayout;
    /**
     * "0" means no option has been reported for the current question yet, and "1" means one has.
     * Only "1" lets next or submit act.
     */
    String selectedOption = "0";
    CountDownTimer timer;
    /**
     * Remaining time from the last tick, split into minutes and seconds. onResume rebuilds the
     * restart length from these.
     */
    int minutes,seconds;
    /**
     * Counts ticks rather than reading the clock, so it keeps growing across pause and restart as
     * elapsed time.
     */
    int totalSeconds=0;
    boolean timerPaused;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_traffic_quiz, container, false);
        // Clears every entry of the "myPrefs" preferences each time the quiz view is created.
        getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().clear().apply();
        questionIndex = 0;
        totalSeconds = 0;
        selectedOption = "0";
        timerPaused = false;

        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(receiver,new IntentFilter("custom-message"));

        nextButton = v.findViewById(R.id.next);
        submitButton = v.findViewById(R.id.submit);
        timeRemainView = v.findViewById(R.id.timeremain_trafficQuiz);
        // The quiz length in seconds, 900 being 15 minutes.
        int time_duration=900;
        startTimer(time_duration,timeRemainView);
        questionLayout = v.findViewById(R.id.linear3_trafficQuiz);
        submitLayout = v.findViewById(R.id.lay_submit);
        submitLayout.setVisibility(View.GONE);
        recyclerView = v.findViewById(R.id.recycler_trafficQuiz);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadQuestion(questionIndex);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nextButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                if (selectedOption.equalsIgnoreCase("0")){
                    Toast.makeText(getActivity(), "Select 1 Option", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (selectedOption.equalsIgnoreCase("1")){
                        recyclerView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.recycler_animate));
                        // The index is raised before the load. Past the last question,
                        // loadQuestion steps it back.
                        loadQuestion(++questionIndex);
                    }
                }


            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                if (selectedOption.equalsIgnoreCase("0")){
                    Toast.makeText(getActivity(), "Select 1 Option", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (selectedOption.equalsIgnoreCase("1")){
                        // Sends the same three values as the timer's onFinish, so the result
                        // screen gets one bundle shape either way.
                        Bundle bundle=new Bundle();
                        bundle.putInt("minutes",minutes);
                        bundle.putInt("seconds",seconds);
                        bundle.putInt("Totalseconds",totalSeconds);
                       Navigation
                               .findNavController(getView())
                               .navigate(R.id.action_trafficQuizFragment_to_resultTrafficQuizFragment,bundle);
                    }
                }
            }
        });


        return v;
    }

    // Receives the selection state of the current question from the adapter
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The adapter sends "checked" with the custom-message action; its value replaces
            // selectedOption.
            selectedOption=intent.getStringExtra("checked");
        }
    };
    /**
     * With N questions, index 0 to N-2 shows the question with next, and index N-1 shows it with
     * submit instead. An index of N or more loads nothing and shows submit.
     */
    private void loadQuestion(int index) {
        questions = new ArrayList<>();
        // The index + 1 <= length guard keeps every array read in range; each array is indexed by
        // the same position.
        if (index + 1 <= RoadSignQuiz.questionNumbers.length)
            questions.add(new Question(RoadSignQuiz.questionNumbers[index],RoadSignQuiz.questionsEnglish[index],RoadSignQuiz.questionsUrdu[index], RoadSignQuiz.signImagesOne[index],RoadSignQuiz.signImagesTwo[index],RoadSignQuiz.signImagesThree[index],RoadSignQuiz.signImagesFour[index], RoadSignQuiz.signImageAnswers[index]));

        if (index + 1 <= RoadSignQuiz.questionNumbers.length) {
            adapter = new QuizAdapter(questions,getActivity());
            recyclerView.setAdapter(adapter);
            questionLayout.setVisibility(View.VISIBLE);
            // Last question: show the submit button instead of next
            if (index + 1 == RoadSignQuiz.questionNumbers.length) {
                questionLayout.setVisibility(View.GONE);
                submitLayout.setVisibility(View.VISIBLE);
            }
        } else if (index + 1 > RoadSignQuiz.questionNumbers.length) {
            // Undoes the caller's increment so questionIndex stays on the last real question.
            --questionIndex;
            questionLayout.setVisibility(View.GONE);
            submitLayout.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled here and restarted with the remaining time in onResume.
        timer.cancel();
        // Tells onResume that a restart is needed; a first onResume with this false starts nothing
        // extra.
        timerPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timerPaused) {
            timerPaused = false;
            // For example, a last tick showing 07:30 restarts the timer at 450 seconds.
            startTimer(minutes * 60 + seconds, timeRemainView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is also cancelled on stop, so no tick or finish runs while the fragment is
        // stopped.
        timer.cancel();
    }
    public void startTimer(int end_time, TextView timerText) {
        // One extra second is added so the first tick shows the full time. For example, 900
        // becomes 901000 ms, and the first tick reads about 900 s, shown as 15:00.
        timer = new CountDownTimer(end_time * 1000 + 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {


                // Whole seconds left, then split. For example, 754300 ms gives 754 s, which is 12
                // min and 34 s, shown as "12:34".
                seconds = (int) (millisUntilFinished / 1000);
                totalSeconds = totalSeconds+1;
                minutes = seconds / 60;
                seconds = seconds % 60;

                timerText.setText(String.format("%02d", minutes )
                        + ":" + String.format("%02d",seconds));
            }

            @Override
            public void onFinish() {
                // When time runs out, the result screen opens with the last tick's values, as a
                // submit would.
                Bundle bundle=new Bundle();
                bundle.putInt("minutes",minutes);
                bundle.putInt("seconds",seconds);
                bundle.putInt("Totalseconds",totalSeconds);
                Navigation
                        .findNavController(getView())
                        .navigate(R.id.action_trafficQuizFragment_to_resultTrafficQuizFragment,bundle);

            }
        }.start();
    }
}
