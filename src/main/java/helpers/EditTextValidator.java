/*
 * Static helpers: test an EditText for blank text, copy its text into a jsoup Element's value, and
 * append a separator and a value to a builder.
 */
package helpers;

import android.widget.EditText;

import org.jsoup.nodes.Element;

public class EditTextValidator {

    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    public static void fillValue(EditText editText, Element field) {
        field.val(editText.getText().toString());
    }

    public static String appendAndBuild(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }
}
