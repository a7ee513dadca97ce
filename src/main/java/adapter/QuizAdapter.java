/*
 * Binds traffic quiz questions to cards that each show a number, English and Urdu text and four
 * image options. Tapping an option highlights it and clears the others. It then stores 1 or 0 in
 * the "myPrefs" preferences under "order_id" plus the question number, depending on whether that
 * option's string equals the answer, and broadcasts checked "1" on the local "custom-message"
 * channel. Every bind broadcasts checked "0" on the same channel.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;

import model.Question;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizHolder> {
    private final ArrayList<Question> questions;
    private final Context context;

    public QuizAdapter(ArrayList<Question> questions, Context context) {
        this.questions = questions;
        this.context = context;
    }

    @NonNull
    @Override
    public QuizHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traffic_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizHolder holder, int position) {
        Question question = questions.get(position);
        holder.number.setText(question.getNumber());
        holder.english.setText(question.getEnglish());
        holder.urdu.setText(question.getUrdu());
        String[] images = question.getImages();
        // getImages() must hold at least four entries, each a drawable resource id written as
        // decimal text: fewer entries throw ArrayIndexOutOfBoundsException, and non-numeric text
        // makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < 4; i++) {
            ImageView option = holder.options[i];
            String image = images[i];
            option.setImageResource(Integer.parseInt(image));
            // Reset on every bind because a recycled holder still carries the highlight from the
            // card it showed before.
            option.setBackgroundColor(Color.TRANSPARENT);
            option.setOnClickListener(v -> {
                for (ImageView other : holder.options) other.setBackgroundColor(Color.TRANSPARENT);
                option.setBackgroundColor(context.getResources().getColor(R.color.quiz_selected));
                // The result is keyed by question number, so a later tap overwrites an earlier
                // one: picking a wrong image and then the right one leaves 1 stored.
                context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                        .putInt("order_id" + question.getNumber(), image.equals(question.getAnswer()) ? 1 : 0).apply();
                sendChecked("1");
            });
        }
        // Sent after the listeners are set, so each newly bound card is first reported as
        // unanswered.
        sendChecked("0");
    }

    private void sendChecked(String checked) {
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("custom-message").putExtra("checked", checked));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * options[i] shows images[i], so the order of the four view ids must match the order of the
     * question's images.
     */
    static class QuizHolder extends RecyclerView.ViewHolder {
        final TextView number, english, urdu;
        final ImageView[] options;

        QuizHolder(View view) {
            super(view);
            number = view.findViewById(R.id.tv_question_number);
            english = view.findViewById(R.id.tv_question_english);
            urdu = view.findViewById(R.id.tv_question_urdu);
            options = new ImageView[]{view.findViewById(R.id.img_option1), view.findViewById(R.id.img_option2),
                    view.findViewById(R.id.img_option3), view.findViewById(R.id.img_option4)};
        }
    }
}
