/*
 * Runs an Android screen that converts a land area typed into any one of twenty-one unit fields
 * into all the other units. A text watcher on every field marks that field as the source by
 * setting its boolean true and the other twenty false, so the field edited most recently wins. On
 * Convert, an if-else chain finds the marked field that holds text, parses it, turns it into
 * square meters with an AreaUnitConverter, and writes the other twenty fields from that single
 * square-meter value. The converting flag stays raised for the whole write pass and is lowered in
 * a finally block, so the pass's own writes never move the mark; Clear empties every field without
 * that guard. A marked field that is empty, or text that does not parse as a number, ends in a
 * short toast with no field changed.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.LandAreaConverter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.text.DecimalFormat;

import v2.AreaUnitConverter;

/**
 * Keeps all state in package-private instance fields that onCreateView sets up, and onCreateView
 * is the only method this class overrides. A recreated view gets fresh view lookups, a fresh
 * converter and new watchers. The twenty-one source flags and converting keep whatever values this
 * fragment instance already held, because nothing here resets them.
 */
public class LandAreaConverterFragment extends Fragment {
    /**
     * Every view field stays null until onCreateView assigns it. The watchers and click handlers
     * read these fields only when the user interacts with the inflated screen, which is after that
     * assignment.
     */
    EditText aanakadasField;
    EditText squareMillimetersField;
    /**
     * Every conversion goes through this one object in two hops: first the source unit's
     * to-square-meter method, then one square-meter-to method for each target. Only a square-meter
     * source skips the first hop.
     */
    AreaUnitConverter converter;
    /**
     * Typed as a TextView, not a Button. Only setOnClickListener is called on it, and every View
     * supports that, so the layout element only has to be a TextView or a subclass of one.
     */
    TextView clearButton;
    /**
     * Its click handler runs the whole convert pass synchronously on the main thread. Nothing is
     * cached between taps except the source flags and the text already shown, so every press
     * re-reads and re-parses the marked field.
     */
    TextView convertButton;
    EditText hectaresField;
    EditText kanalsField;
    EditText biswasField;
    EditText bighasField;
    EditText karamsField;
    EditText kottasField;
    EditText latsField;
    EditText groundsField;
    EditText chataksField;
    EditText gunthasField;
    EditText acresField;
    EditText marlasField;
    EditText roodsField;
    EditText squareCentimetersField;
    EditText squareFeetField;
    EditText squareInchesField;
    EditText squareKilometersField;
    /**
     * Square meters is the hub unit, and every other conversion passes through it. This is the
     * only target written with String.valueOf rather than the two-decimal format, so it shows the
     * full double.
     */
    EditText squareMetersField;
    /**
     * Holds the unit named square, which is separate from square meters. It is read with
     * squareToSquareMeter and written with squareMeterToSquare.
     */
    EditText squaresField;
    // Marks which field was edited last; that field is the source for the next conversion.
    boolean acresSelected = true;
    /**
     * Every flag starts true. While they are all still true, the convert chain's emptiness tests
     * decide on their own, so the first non-empty field in chain order (acres, hectares, kanals,
     * marlas, gunthas, grounds, kottas, and so on) is taken as the source. The first text change
     * in any field makes the set one-hot.
     */
    boolean hectaresSelected = true;
    boolean kanalsSelected = true;
    boolean marlasSelected = true;
    boolean biswasSelected = true;
    boolean bighasSelected = true;
    boolean karamsSelected = true;
    boolean latsSelected = true;
    boolean squaresSelected = true;
    boolean squareKilometersSelected = true;
    boolean squareMetersSelected = true;
    boolean squareCentimetersSelected = true;
    boolean squareMillimetersSelected = true;
    boolean squareFeetSelected = true;
    boolean squareInchesSelected = true;
    boolean groundsSelected = true;
    boolean gunthasSelected = true;
    boolean kottasSelected = true;
    boolean chataksSelected = true;
    boolean aanakadasSelected = true;
    boolean roodsSelected = true;
    // True while Convert writes the fields; the watchers then leave the mark where it is.
    boolean converting;

    /**
     * Builds the screen in one pass: inflate, look up the views, attach twenty-one watchers,
     * attach the two click handlers, and return the root. No setText runs here, so no watcher
     * fires during setup. The flags keep their initial values until the user or Clear changes a
     * field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself. The container is passed only so that the root's layout parameters are resolved
        // against it.
        View view = inflater.inflate(R.layout.fragment_land_area_converter, container, false);
        // A new converter is created with each view. The click handler reads it through
        // LandAreaConverterFragment.this at click time, so it always uses the instance stored by
        // the latest onCreateView.
        converter = new AreaUnitConverter();
        // Each lookup is cast to the field's declared type, so each id must name an EditText (or a
        // subclass) in fragment_land_area_converter. A missing id leaves the field null, and the
        // addTextChangedListener call on it further down then throws.
        acresField = view.findViewById(R.id.edt_acre);
        hectaresField = view.findViewById(R.id.edt_hectare);
        kanalsField = view.findViewById(R.id.edt_kanal);
        marlasField = view.findViewById(R.id.edt_marla);
        biswasField = view.findViewById(R.id.edt_biswa);
        bighasField = view.findViewById(R.id.edt_bigha);
        karamsField = view.findViewById(R.id.edt_karam);
        latsField = view.findViewById(R.id.edt_lat);
        squaresField = view.findViewById(R.id.edt_square);
        squareKilometersField = view.findViewById(R.id.edt_sq_killometer);
        squareMetersField = view.findViewById(R.id.edt_sq_meter);
        squareCentimetersField = view.findViewById(R.id.edt_sq_centimeter);
        squareMillimetersField = view.findViewById(R.id.edt_sq_millimeter);
        squareFeetField = view.findViewById(R.id.edt_sq_foot);
        squareInchesField = view.findViewById(R.id.edt_sq_inch);
        groundsField = view.findViewById(R.id.edt_grounds);
        gunthasField = view.findViewById(R.id.edt_guntha);
        kottasField = view.findViewById(R.id.edt_kottha);
        chataksField = view.findViewById(R.id.edt_chataks);
        aanakadasField = view.findViewById(R.id.edt_aanakada);
        roodsField = view.findViewById(R.id.edt_rood);
        // The two controls are looked up as TextViews, and only the click handlers at the end of
        // this method use them.
        convertButton = view.findViewById(R.id.btn_convert);
        clearButton = view.findViewById(R.id.btn_clear);
        // Each of the 21 fields gets a watcher that marks it as the source. onTextChanged also
        // fires on programmatic setText, so the clear handler moves the mark as it writes; while
        // Convert writes, the watchers return at once.
        acresField.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged carries logic; afterTextChanged and beforeTextChanged are empty.
            // That callback runs once per change, so every keystroke, paste or deletion in the
            // acres field re-marks acres.
            public void afterTextChanged(Editable editable) {
            }

            // Nothing here needs the old text, so the before-change callback has no work to do.
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            // The four arguments are ignored, because the mark depends on which field changed, not
            // on what changed. Deleting the last character also marks the field, so with acres
            // marked and empty, the next Convert falls through every branch to the toast.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Returning before any flag is touched is what stops the convert pass from moving
                // the mark. That pass writes twenty fields, and without this check the last field
                // it wrote would become the source of the next press.
                if (LandAreaConverterFragment.this.converting) return;
                // Setting this flag true and the other twenty false keeps the set one-hot after
                // any user edit. As a result, at most one branch condition in the convert chain
                // can hold.
                LandAreaConverterFragment.this.acresSelected = true;
                // All twenty other flags are written because nothing records which field held the
                // mark before. If one were left true, two fields would be marked and the one
                // earlier in chain order would win.
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                // Last of the twenty-one writes, so the callback returns with exactly one flag
                // true. The field's text is never read here; parsing waits for Convert.
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Hectares watcher: the same pattern with hectaresSelected as the single true. Each
        // watcher lists the flags in a different order, but that has no effect because all the
        // writes finish before the callback returns.
        hectaresField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // During Convert, every branch except the hectares one writes this field. This
                // return keeps each of those writes from taking the mark.
                if (LandAreaConverterFragment.this.converting) return;
                // Example: after converting from acres, typing 3 here marks hectares. On the next
                // press the acres test fails on its flag even though acres still shows the earlier
                // result, and the hectares branch runs.
                LandAreaConverterFragment.this.hectaresSelected = true;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Kanals watcher. The watchers are registered in a different order from the convert
        // chain's tests, and that is harmless: once any watcher has run, exactly one flag is true
        // whatever order the tests are made in.
        kanalsField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The callback runs synchronously inside setText, before setText returns. So
                // converting is already true by the time Convert's writes reach this check.
                if (LandAreaConverterFragment.this.converting) return;
                // Marks kanals as the source; kanalToSquareMeter reads its text in the third
                // branch of the chain.
                LandAreaConverterFragment.this.kanalsSelected = true;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Marlas watcher. Here the true assignment sits in the middle of the list, and its
        // position inside the callback does not matter.
        marlasField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clear does not raise converting, so during Clear this check lets each write move
                // the mark. Only the mark set by Clear's final write survives.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                // Worked example: type 2 here and press Convert. The acres, hectares and kanals
                // tests fail on their flags even if those fields hold text, and the marlas test
                // passes. marlaToSquareMeter(2.0) then gives the square meters that every other
                // field is computed from.
                LandAreaConverterFragment.this.marlasSelected = true;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Gunthas watcher, registered fifth. Gunthas is also fifth in the convert chain, but from
        // here the two orders part: the chain tests grounds next, while the watchers go on with
        // kottas.
        gunthasField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Returning early leaves all twenty-one flags exactly as they were, including the
                // source's own true. So a convert pass never changes which field is marked.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                // Marks gunthas; gunthaToSquareMeter reads its text in the fifth branch.
                LandAreaConverterFragment.this.gunthasSelected = true;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Kottas watcher. In the convert pass this field pairs with kotthaToSquareMeter and
        // squareMeterToKottha.
        kottasField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Click handlers and text callbacks both run on the main thread. converting is
                // therefore only ever read and written on that thread and needs no
                // synchronization.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                // Marks kottas, which the chain tests seventh, right after grounds.
                LandAreaConverterFragment.this.kottasSelected = true;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Biswas watcher, registered seventh but tested eleventh in the chain, after roods. With
        // one-hot flags the gap has no effect; it matters only while every flag still holds its
        // initial true.
        biswasField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only the Convert handler writes converting; this watcher and all the others only
                // read it.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                // Marks biswas; biswaToSquareMeter reads its text when Convert reaches the
                // eleventh test.
                LandAreaConverterFragment.this.biswasSelected = true;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Bighas watcher: the same one-hot pattern, with bighasSelected as the single true.
        bighasField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // If the convert pass throws while parsing, no field has been written yet, so this
                // check has nothing to block in that case. It matters only for a pass that gets as
                // far as its setText calls.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                // Marks bighas, which the chain tests twelfth, right after biswas.
                LandAreaConverterFragment.this.bighasSelected = true;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Karams watcher. karamsSelected becomes the single true whenever the user changes this
        // field in any way.
        karamsField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: type 5 here and press Convert twice. The first pass writes the twenty
                // other fields while this check keeps the mark on karams. The second pass
                // therefore parses the same 5 and writes the same results.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                // Marks karams, which the chain tests thirteenth.
                LandAreaConverterFragment.this.karamsSelected = true;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Grounds watcher, registered tenth. Grounds is tested sixth in the chain, right after
        // gunthas.
        groundsField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Once a convert has written a result here, the user's first keystroke in this
                // field arrives with converting false. The mark moves here at once, and the edited
                // result becomes the input of the next press.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                // Marks grounds; groundToSquareMeter reads its text in the sixth branch.
                LandAreaConverterFragment.this.groundsSelected = true;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Square-feet watcher, registered eleventh. The field is tested nineteenth in the convert
        // chain.
        squareFeetField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The check lives in each watcher separately, so all twenty-one copies need it. A
                // copy without it would take the mark every time Convert wrote its field.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                // Marks square feet, which the chain tests nineteenth, near its end.
                LandAreaConverterFragment.this.squareFeetSelected = true;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Square-inch watcher: the same pattern, with squareInchesSelected as the single true.
        squareInchesField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Square inches is written by every branch except its own. Each of those writes
                // passes through this check while converting is true and changes nothing.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                // Marks square inches, which the chain tests twentieth, just before square meters.
                LandAreaConverterFragment.this.squareInchesSelected = true;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Watcher for the unit named square, which the chain reads with squareToSquareMeter. It is
        // separate from the square-meter watcher further down.
        squaresField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // While converting is true, the check returns before any flag write. A pass that
                // is part way through therefore never leaves the flags in a mixed state.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                // Marks squares, which the chain tests fifteenth.
                LandAreaConverterFragment.this.squaresSelected = true;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Lats watcher, registered fourteenth; lats is also tested fourteenth in the chain.
        latsField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // When a convert writes the lat result, this callback still runs, but it ends here
                // without changing anything.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                // Marks lats; latToSquareMeter reads its text in the fourteenth branch.
                LandAreaConverterFragment.this.latsSelected = true;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Square-millimeter watcher, registered fifteenth; the field is tested eighteenth in the
        // chain.
        squareMillimetersField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The check needs no reset of its own. converting goes back to false in the
                // Convert handler's finally block, after the last write.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                // Marks square millimeters, which the chain tests eighteenth.
                LandAreaConverterFragment.this.squareMillimetersSelected = true;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Square-centimeter watcher. This field is read with squareCentimeterToSquareMeter and
        // written with convertSquareCentimeter.
        squareCentimetersField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every branch except the square-centimeter one writes this field through
                // convertSquareCentimeter, and each such write stops here while converting is
                // true.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                // Marks square centimeters, which the chain tests seventeenth.
                LandAreaConverterFragment.this.squareCentimetersSelected = true;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Square-meter watcher. Edits to this field feed the only branch that parses straight into
        // square meters, with no converter call.
        squareMetersField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Convert writes square meters with String.valueOf rather than the two-decimal
                // format. That write also reaches this check and returns here.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                // Marks square meters, the last test in the chain. While every flag still holds
                // its initial true, any other non-empty field wins over square meters.
                LandAreaConverterFragment.this.squareMetersSelected = true;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Aanakadas watcher, registered eighteenth. The field is tested eighth in the chain.
        aanakadasField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every branch except the aanakadas one writes this field, and each of those
                // writes returns here with the flags untouched.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                // Marks aanakadas; aanakadaToSquareMeter reads its text in the eighth branch.
                LandAreaConverterFragment.this.aanakadasSelected = true;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Chataks watcher, registered nineteenth. The field is tested ninth in the chain.
        chataksField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // While converting is true, the chatak result written by another branch is ignored
                // here, so the source field keeps its mark.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                // Marks chataks; chatakToSquareMeter reads its text in the ninth branch.
                LandAreaConverterFragment.this.chataksSelected = true;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Roods watcher, registered twentieth. The field is tested tenth in the chain.
        roodsField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Roods is the last field written in the square-kilometer branch, so that write
                // reaches here just before converting goes false. Returning keeps the mark on
                // square kilometers.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                LandAreaConverterFragment.this.squareKilometersSelected = false;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                // Marks roods, which the chain tests tenth, just before biswas.
                LandAreaConverterFragment.this.roodsSelected = true;
            }
        });
        // Square-kilometer watcher. It is registered last, and this is also the field that Clear
        // writes last.
        squareKilometersField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every branch except the square-kilometer one writes this field last. Without
                // this return, square kilometers would end up marked after nearly every convert.
                if (LandAreaConverterFragment.this.converting) return;
                LandAreaConverterFragment.this.hectaresSelected = false;
                LandAreaConverterFragment.this.acresSelected = false;
                LandAreaConverterFragment.this.kanalsSelected = false;
                LandAreaConverterFragment.this.marlasSelected = false;
                LandAreaConverterFragment.this.biswasSelected = false;
                LandAreaConverterFragment.this.bighasSelected = false;
                LandAreaConverterFragment.this.karamsSelected = false;
                LandAreaConverterFragment.this.latsSelected = false;
                LandAreaConverterFragment.this.squaresSelected = false;
                // Clear's last write lands here, so after Clear, squareKilometersSelected is the
                // only flag left true. Pressing Convert then reaches the square-kilometer branch,
                // finds the field empty, and shows the toast.
                LandAreaConverterFragment.this.squareKilometersSelected = true;
                LandAreaConverterFragment.this.squareMetersSelected = false;
                LandAreaConverterFragment.this.squareCentimetersSelected = false;
                LandAreaConverterFragment.this.squareMillimetersSelected = false;
                LandAreaConverterFragment.this.squareFeetSelected = false;
                LandAreaConverterFragment.this.squareInchesSelected = false;
                LandAreaConverterFragment.this.groundsSelected = false;
                LandAreaConverterFragment.this.gunthasSelected = false;
                LandAreaConverterFragment.this.kottasSelected = false;
                LandAreaConverterFragment.this.chataksSelected = false;
                LandAreaConverterFragment.this.aanakadasSelected = false;
                LandAreaConverterFragment.this.roodsSelected = false;
            }
        });
        // Clear runs with converting false, so each setText below fires its watcher and moves the
        // mark. The flags end one-hot on whichever field is written last.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of these writes matters only for the last one. No field here reads
                // another, and neither the converter nor any flag is touched directly.
                LandAreaConverterFragment.this.acresField.setText("");
                LandAreaConverterFragment.this.hectaresField.setText("");
                LandAreaConverterFragment.this.kanalsField.setText("");
                LandAreaConverterFragment.this.marlasField.setText("");
                LandAreaConverterFragment.this.gunthasField.setText("");
                LandAreaConverterFragment.this.kottasField.setText("");
                LandAreaConverterFragment.this.biswasField.setText("");
                LandAreaConverterFragment.this.bighasField.setText("");
                LandAreaConverterFragment.this.karamsField.setText("");
                LandAreaConverterFragment.this.groundsField.setText("");
                LandAreaConverterFragment.this.squareFeetField.setText("");
                LandAreaConverterFragment.this.squareInchesField.setText("");
                LandAreaConverterFragment.this.squaresField.setText("");
                LandAreaConverterFragment.this.latsField.setText("");
                LandAreaConverterFragment.this.squareMillimetersField.setText("");
                LandAreaConverterFragment.this.squareCentimetersField.setText("");
                // Square meters is cleared with the rest. After Clear no field holds text, so any
                // Convert pressed before new typing ends in the toast.
                LandAreaConverterFragment.this.squareMetersField.setText("");
                LandAreaConverterFragment.this.aanakadasField.setText("");
                LandAreaConverterFragment.this.chataksField.setText("");
                LandAreaConverterFragment.this.roodsField.setText("");
                // Last Clear write, so square kilometers ends up as the marked field. Moving
                // another write below this one would move the mark after Clear to that field
                // instead.
                LandAreaConverterFragment.this.squareKilometersField.setText("");
            }
        });
        // Converts the marked field to square meters, then fills every other field from that value.
        convertButton.setOnClickListener(new View.OnClickListener() {
            // The whole pass is wrapped in try so that a parse failure lands in the catch, and the
            // finally always lowers converting. If converting stayed true, every watcher would
            // keep returning early and the mark would stay frozen on its last field.
            @Override
            public void onClick(View view) {
                // Raised before the first read, so that none of the chosen branch's twenty setText
                // calls can move the mark.
                LandAreaConverterFragment.this.converting = true;
                // One try spans all twenty-one branches, so a bad number from any of them reaches
                // the same catch.
                try {
                // Each test checks both that the field has text and that its flag is set. After
                // one convert every field holds text, so emptiness alone cannot find the source;
                // the flag picks the field the user edited last. The emptiness test sends a marked
                // but empty field on to the final else.
                if (!LandAreaConverterFragment.this.acresField.getText().toString().isEmpty() && LandAreaConverterFragment.this.acresSelected) {
                    // Parsing is the branch's first step, so a NumberFormatException leaves every
                    // field as it was. The emptiness test above sees the untrimmed text, so a
                    // field of spaces only passes it. That text then trims to an empty string
                    // here, fails the parse, and ends in the catch toast.
                    double squareMeters = LandAreaConverterFragment.this.converter.acreToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.acresField.getText().toString().trim()));
                    // The pattern ##.## keeps at most two fraction digits, drops trailing zeros,
                    // uses no grouping separators, and rounds half-even by default. So 1234.567
                    // shows as 1234.57, 2.50 as 2.5 and 7.0 as 7. The decimal separator comes from
                    // the default locale's symbols, and a fresh DecimalFormat is built for each
                    // field.
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    // Each target is computed straight from squareMeters, never from another
                    // target. So the two-decimal rounding of one shown field never feeds into
                    // another within a press.
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    // ##.## limits only the fraction. The integer part prints in full however many
                    // digits it has, and this format never switches to exponent form.
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    // The square-centimeter target comes from convertSquareCentimeter instead of a
                    // squareMeterTo method. It is still passed the same square-meter value as
                    // every other target.
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    // Only square meters is written with String.valueOf, so it shows the unrounded
                    // double, e.g. 4046.8564224. It switches to exponent form at or above 10^7
                    // (2.5E7) or below 10^-3 (1.0E-4). Double.parseDouble reads both forms, so
                    // this field can serve as a later source just as shown.
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    // Targets are written in one fixed order that ends with square kilometers. No
                    // target reads another, so the order changes no value, only which watcher call
                    // comes last.
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    // This is the last write in the branch. The watchers ignore it, so the mark
                    // stays on the source field and a second press without editing converts from
                    // the typed value.
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.hectaresField.getText().toString().isEmpty() && LandAreaConverterFragment.this.hectaresSelected) {
                    // Reached only when the acres test failed; with one-hot flags, that means
                    // acres was not marked, whatever text it holds. The hectares text is parsed
                    // and passed through hectareToSquareMeter. The branch then writes acres where
                    // the acres branch wrote hectares, and the other nineteen targets the same
                    // way.
                    double squareMeters = LandAreaConverterFragment.this.converter.hectareToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.hectaresField.getText().toString().trim()));
                    // Writing acres overwrites any acre text left from earlier typing or converts.
                    // Only the marked field's text is left as it was.
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.kanalsField.getText().toString().isEmpty() && LandAreaConverterFragment.this.kanalsSelected) {
                    // Kanals source, third in the chain. Example: after an acre conversion, typing
                    // 1 here and pressing Convert replaces the acre field's earlier result with
                    // the acre figure for one kanal, since acres is now only a target.
                    double squareMeters = LandAreaConverterFragment.this.converter.kanalToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.kanalsField.getText().toString().trim()));
                    // With half-even rounding, 12.3456 shows as 12.35. A value below 0.005, such
                    // as 0.0004, rounds to zero, so a very small area can show as zero in the
                    // coarser units.
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.marlasField.getText().toString().isEmpty() && LandAreaConverterFragment.this.marlasSelected) {
                    // Marlas source. A value written in ##.## form, such as 12.35, stands for
                    // anything from about 12.345 to 12.355. Editing a shown result and converting
                    // from it therefore carries that rounding into the new square-meter value.
                    double squareMeters = LandAreaConverterFragment.this.converter.marlaToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.marlasField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.gunthasField.getText().toString().isEmpty() && LandAreaConverterFragment.this.gunthasSelected) {
                    // Gunthas source, fifth in the chain. gunthaToSquareMeter converts the parsed
                    // value, and gunthas is the one field this branch leaves as typed.
                    double squareMeters = LandAreaConverterFragment.this.converter.gunthaToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.gunthasField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.groundsField.getText().toString().isEmpty() && LandAreaConverterFragment.this.groundsSelected) {
                    // Grounds source, tested sixth although its watcher was registered tenth. That
                    // difference can matter only while more than one flag is true, that is, before
                    // any text change.
                    double squareMeters = LandAreaConverterFragment.this.converter.groundToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.groundsField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.kottasField.getText().toString().isEmpty() && LandAreaConverterFragment.this.kottasSelected) {
                    // Kottas source, read through kotthaToSquareMeter. This branch writes the
                    // other twenty fields and leaves kottas as typed.
                    double squareMeters = LandAreaConverterFragment.this.converter.kotthaToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.kottasField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.aanakadasField.getText().toString().isEmpty() && LandAreaConverterFragment.this.aanakadasSelected) {
                    // Aanakadas source, eighth in the chain. Like every branch, it trims the text
                    // before parsing, so spaces before or after a number are accepted.
                    double squareMeters = LandAreaConverterFragment.this.converter.aanakadaToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.aanakadasField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.chataksField.getText().toString().isEmpty() && LandAreaConverterFragment.this.chataksSelected) {
                    // Chataks source, ninth. Double.parseDouble also accepts forms such as 1e2
                    // (read as 100) or 2d (read as 2), and those convert like plain numbers.
                    double squareMeters = LandAreaConverterFragment.this.converter.chatakToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.chataksField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.roodsField.getText().toString().isEmpty() && LandAreaConverterFragment.this.roodsSelected) {
                    // Roods source, tenth. The parse accepts a leading plus or minus sign, and the
                    // code applies no range check, so zero or a negative value goes to
                    // roodToSquareMeter as typed.
                    double squareMeters = LandAreaConverterFragment.this.converter.roodToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.roodsField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.biswasField.getText().toString().isEmpty() && LandAreaConverterFragment.this.biswasSelected) {
                    // Biswas source, eleventh. Because the biswas test comes after roods, a press
                    // while all flags still hold their initial true would pick roods over biswas
                    // if both held text.
                    double squareMeters = LandAreaConverterFragment.this.converter.biswaToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.biswasField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.bighasField.getText().toString().isEmpty() && LandAreaConverterFragment.this.bighasSelected) {
                    // Bighas source, twelfth. The branch writes biswas among its targets even
                    // though biswas is the test just before it, because a branch's place in the
                    // chain has no bearing on which fields it writes.
                    double squareMeters = LandAreaConverterFragment.this.converter.bighaToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.bighasField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.karamsField.getText().toString().isEmpty() && LandAreaConverterFragment.this.karamsSelected) {
                    // Karams source, thirteenth. karamToSquareMeter converts the parsed text, and
                    // every other field is filled from that one double.
                    double squareMeters = LandAreaConverterFragment.this.converter.karamToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.karamsField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.latsField.getText().toString().isEmpty() && LandAreaConverterFragment.this.latsSelected) {
                    // Lats source, fourteenth; latToSquareMeter converts the parsed value. At most
                    // one branch runs per press, so no other unit's to-square-meter method is
                    // called in the same pass.
                    double squareMeters = LandAreaConverterFragment.this.converter.latToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.latsField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.squaresField.getText().toString().isEmpty() && LandAreaConverterFragment.this.squaresSelected) {
                    // Source is the unit named square, fifteenth in the chain, read through
                    // squareToSquareMeter. The separate square-meter field is one of its targets
                    // and gets the unrounded result.
                    double squareMeters = LandAreaConverterFragment.this.converter.squareToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.squaresField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.squareKilometersField.getText().toString().isEmpty() && LandAreaConverterFragment.this.squareKilometersSelected) {
                    // Square kilometers are the source. Roods are written last here, and the mark
                    // stays on square kilometers.
                    double squareMeters = LandAreaConverterFragment.this.converter.squareKilometerToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.squareKilometersField.getText().toString().trim()));
                    // With square kilometers as the source, acres opens the write list as in most
                    // branches, and square kilometers is the one field left as typed.
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    // Here square meters holds the double that squareKilometerToSquareMeter
                    // returned, written unrounded. For a large area it can appear in exponent
                    // form, such as 2.5E7.
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    // Last write in this branch; the watchers ignore it, so the mark stays on
                    // square kilometers.
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                } else if (!LandAreaConverterFragment.this.squareCentimetersField.getText().toString().isEmpty() && LandAreaConverterFragment.this.squareCentimetersSelected) {
                    // Square-centimeter source, seventeenth, read with
                    // squareCentimeterToSquareMeter. This branch writes every field except square
                    // centimeters, so convertSquareCentimeter is not called here.
                    double squareMeters = LandAreaConverterFragment.this.converter.squareCentimeterToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.squareCentimetersField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.squareMillimetersField.getText().toString().isEmpty() && LandAreaConverterFragment.this.squareMillimetersSelected) {
                    // Square-millimeter source, eighteenth. squareMillimeterToSquareMeter converts
                    // the parsed value before the twenty writes.
                    double squareMeters = LandAreaConverterFragment.this.converter.squareMillimeterToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.squareMillimetersField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    // Square centimeters is written with convertSquareCentimeter here too, fed the
                    // same square-meter value as the other targets.
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.squareFeetField.getText().toString().isEmpty() && LandAreaConverterFragment.this.squareFeetSelected) {
                    // Square-feet source, nineteenth. Only the square-inch and square-meter tests
                    // come after it in the chain.
                    double squareMeters = LandAreaConverterFragment.this.converter.squareFootToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.squareFeetField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.squareInchesField.getText().toString().isEmpty() && LandAreaConverterFragment.this.squareInchesSelected) {
                    // Square-inch source, twentieth. squareInchToSquareMeter converts the parsed
                    // value, and square meters, the last test in the chain, is one of this
                    // branch's targets.
                    double squareMeters = LandAreaConverterFragment.this.converter.squareInchToSquareMeter(Double.parseDouble(LandAreaConverterFragment.this.squareInchesField.getText().toString().trim()));
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareMetersField.setText(String.valueOf(squareMeters));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else if (!LandAreaConverterFragment.this.squareMetersField.getText().toString().isEmpty() && LandAreaConverterFragment.this.squareMetersSelected) {
                    // The only branch with no to-square-meter call: the typed text already is the
                    // hub value and is parsed straight into squareMeters. Its own text stays as
                    // typed, so input like 1e3 remains 1e3 rather than being rewritten as 1000.0.
                    // All twenty targets are computed from 1000.0.
                    double squareMeters = Double.parseDouble(LandAreaConverterFragment.this.squareMetersField.getText().toString().trim());
                    // Every target here gets the parsed double unchanged. Typing 4046.8564224
                    // feeds exactly that value to each squareMeterTo call and to
                    // convertSquareCentimeter.
                    LandAreaConverterFragment.this.acresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAcre(squareMeters)));
                    LandAreaConverterFragment.this.hectaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToHectare(squareMeters)));
                    LandAreaConverterFragment.this.kanalsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKanal(squareMeters)));
                    LandAreaConverterFragment.this.marlasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToMarla(squareMeters)));
                    LandAreaConverterFragment.this.gunthasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGuntha(squareMeters)));
                    LandAreaConverterFragment.this.kottasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKottha(squareMeters)));
                    LandAreaConverterFragment.this.biswasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBiswa(squareMeters)));
                    LandAreaConverterFragment.this.bighasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToBigha(squareMeters)));
                    LandAreaConverterFragment.this.karamsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToKaram(squareMeters)));
                    LandAreaConverterFragment.this.groundsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToGround(squareMeters)));
                    LandAreaConverterFragment.this.squareFeetField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareFoot(squareMeters)));
                    LandAreaConverterFragment.this.squareInchesField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareInch(squareMeters)));
                    LandAreaConverterFragment.this.squaresField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquare(squareMeters)));
                    LandAreaConverterFragment.this.latsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToLat(squareMeters)));
                    LandAreaConverterFragment.this.squareMillimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareMillimeter(squareMeters)));
                    LandAreaConverterFragment.this.squareCentimetersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.convertSquareCentimeter(squareMeters)));
                    LandAreaConverterFragment.this.aanakadasField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToAanakada(squareMeters)));
                    LandAreaConverterFragment.this.chataksField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToChatak(squareMeters)));
                    LandAreaConverterFragment.this.roodsField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToRood(squareMeters)));
                    // Last write of the final branch; control then skips the else and the catch
                    // and goes to finally.
                    LandAreaConverterFragment.this.squareKilometersField.setText(new DecimalFormat("##.##").format(LandAreaConverterFragment.this.converter.squareMeterToSquareKilometer(squareMeters)));
                } else {
                    // Reached when the marked field is empty. Two examples: right after Clear,
                    // when square kilometers is marked and every field is blank, or after the user
                    // deletes all the text in the field they had typed into. No field is written.
                    Toast.makeText(LandAreaConverterFragment.this.getActivity(), "Please enter the some value", Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    // Same message as the empty case, reached for text that parseDouble rejects,
                    // such as a lone minus sign, a lone dot, letters, or spaces only. The throw
                    // comes at the branch's first statement, before any setText, so no field is
                    // left half updated.
                    Toast.makeText(LandAreaConverterFragment.this.getActivity(), "Please enter the some value", Toast.LENGTH_SHORT).show();
                } finally {
                    // Lowered in finally so that every exit, whether normal, caught or uncaught,
                    // brings the watchers back. After that, the next change in any field moves the
                    // mark again.
                    LandAreaConverterFragment.this.converting = false;
                }
            }
        });
        // Returns the root inflated at the top. The fragment attaches it to the container because
        // inflate was told not to.
        return view;
    }
}
