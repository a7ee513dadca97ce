/*
 * Converts one area value into twenty other land and metric units on a single Android screen.
 * Twenty-one text watchers record which field the user changed last, using a set of boolean flags.
 * The convert handler walks a fixed if-else chain and takes the first field whose text is
 * non-empty and whose flag is set. It converts that value to square meters once, then fills every
 * other field from that intermediate. A shared converting flag stops the handler's own writes from
 * moving the source. The clear handler empties all fields, and both back and the toolbar up arrow
 * return to ConvertersActivity and finish this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.LandAreaConverter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import v2.AreaUnitConverter;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.ConvertersActivity;

import java.text.DecimalFormat;

/**
 * Screen that turns one land-area value into twenty other units. The user types into one of
 * twenty-one EditText fields and presses convert. The field whose flag is set is read, converted
 * to square meters by AreaUnitConverter, and every other field is overwritten with the result.
 */
public class LandAreaConverterActivity extends AppCompatActivity {

    /**
     * One field per unit, and each field is both an input and an output. All of them are looked up
     * in onCreate before any listener is attached, so a field missing from the layout would fail
     * there and not later. A convert branch writes every field except the one it read, so the
     * source field keeps the exact text the user typed while the others show converted, rounded
     * values.
     */
    public EditText acreEdit, hectareEdit, biswaEdit, marlaEdit, kanalEdit, gunthaEdit, bighaEdit,
            karamEdit, groundsEdit, squareEdit, latEdit, squareKilometerEdit, squareMeterEdit,
            squareCentimeterEdit, squareMillimeterEdit, squareFootEdit, squareInchEdit, kothaEdit,
            aanakadaEdit, chatakEdit, roodEdit;
    /**
     * convertButton runs the flag-driven conversion chain. clearButton empties the fields one at a
     * time, and each empty write passes through that field's watcher like any other text change.
     * Neither button touches the converter object or the layout beyond these fields, so pressing
     * them in any order is allowed.
     */
    public Button convertButton, clearButton;
    /**
     * Created once in onCreate and used only inside the convert click handler. Each branch except
     * the square meter one calls exactly one method that turns its source unit into square meters.
     * It then calls one squareMeterTo method per other unit, or convertSquareCentimeter for square
     * centimeters. The square meter branch makes no input call at all, because the parsed text is
     * already the intermediate.
     */
    public AreaUnitConverter converter;
    // Marks the field the user edited last; the convert button uses it as the source value.
    public boolean acreActive = true, hectareActive = true, squareKilometerActive = true, squareMeterActive = true,
            squareCentimeterActive = true, squareMillimeterActive = true, squareFootActive = true, squareInchActive = true,
            groundsActive = true, kanalActive = true, kothaActive = true, biswaActive = true, marlaActive = true,
            gunthaActive = true, chatakActive = true, aanakadaActive = true, bighaActive = true, roodActive = true,
            karamActive = true, latActive = true, squareActive = true;
    // True while convert writes the fields; the watchers then leave the flags as they are.
    public boolean converting;

    @Override
    public void onBackPressed() {
        // Back does not call super, so the default finish of only this activity never happens.
        // Instead the converter list is started explicitly and the task's activities are finished.
        // onOptionsItemSelected repeats the same three steps for the toolbar up arrow, so any
        // change to this navigation has to be made in both places to keep back and up consistent.
        Intent intent = new Intent(this, ConvertersActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing ConvertersActivity in the target task come
        // forward with every activity above it finished, instead of stacking a second copy.
        // FLAG_ACTIVITY_NEW_TASK lets the launch use a task matching that activity's affinity.
        // Together with finishAffinity below, these flags leave this screen off the back stack
        // once the list is showing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finishAffinity finishes this activity and every activity below it in the current task
        // that shares its affinity, not just this screen. It is called after startActivity, so the
        // launch of the list has already been requested when this screen and its task companions
        // close.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById call in this method. The lookups
        // below search the inflated layout, and without it they would return null, so the first
        // addTextChangedListener call would throw.
        setContentView(R.layout.activity_land_area_converter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must run before the three getSupportActionBar calls that follow;
        // without it they would return null and throw. The title is hidden and the home arrow is
        // shown, and tapping that arrow arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // The banner is loaded into the ad_view_container frame, with this activity passed as
        // context. Nothing else in the screen reads adContainerView, so the converter fields,
        // flags and buttons do not depend on what this call places in the frame.
        AdLoader.loadBanner(adContainerView, LandAreaConverterActivity.this);
        // Must exist before the first convert press. It is created here, ahead of the listeners,
        // and never replaced, so the click handler uses it without a null check.
        converter = new AreaUnitConverter();
        // All twenty-one fields are looked up here, before any watcher is registered below. Any
        // text the layout puts into a field was set during setContentView, while no watcher
        // existed, so the flags keep their initial true values until the user's first change. The
        // ids edt_sq_killometer and edt_kottha are spelled as they appear in the layout and must
        // stay matched to it.
        acreEdit = (EditText) findViewById(R.id.edt_acre);
        hectareEdit = (EditText) findViewById(R.id.edt_hectare);
        kanalEdit = (EditText) findViewById(R.id.edt_kanal);
        marlaEdit = (EditText) findViewById(R.id.edt_marla);
        biswaEdit = (EditText) findViewById(R.id.edt_biswa);
        bighaEdit = (EditText) findViewById(R.id.edt_bigha);
        karamEdit = (EditText) findViewById(R.id.edt_karam);
        latEdit = (EditText) findViewById(R.id.edt_lat);
        squareEdit = (EditText) findViewById(R.id.edt_square);
        squareKilometerEdit = (EditText) findViewById(R.id.edt_sq_killometer);
        squareMeterEdit = (EditText) findViewById(R.id.edt_sq_meter);
        squareCentimeterEdit = (EditText) findViewById(R.id.edt_sq_centimeter);
        squareMillimeterEdit = (EditText) findViewById(R.id.edt_sq_millimeter);
        squareFootEdit = (EditText) findViewById(R.id.edt_sq_foot);
        squareInchEdit = (EditText) findViewById(R.id.edt_sq_inch);
        groundsEdit = (EditText) findViewById(R.id.edt_grounds);
        gunthaEdit = (EditText) findViewById(R.id.edt_guntha);
        kothaEdit = (EditText) findViewById(R.id.edt_kottha);
        chatakEdit = (EditText) findViewById(R.id.edt_chataks);
        aanakadaEdit = (EditText) findViewById(R.id.edt_aanakada);
        roodEdit = (EditText) findViewById(R.id.edt_rood);

        // Both buttons are bound here, and their click listeners are attached at the end of
        // onCreate, after all twenty-one watchers. A missing id would make the later
        // setOnClickListener call throw.
        convertButton = (Button) findViewById(R.id.btn_convert);
        clearButton = (Button) findViewById(R.id.btn_clear);

        // All twenty-one watchers share one shape: onTextChanged sets its own flag to true and the
        // other twenty to false. After any user edit, exactly one flag is set, and it names the
        // last field changed. The watcher fires for typing, deleting and pasting alike, so
        // emptying a field with backspace still makes it the source. Pressing convert then finds
        // that field empty and every other flag false, and falls through to the toast.
        acreEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without this early return, each setText in a convert branch would re-run a
                // watcher, and the last field written would become the source. After an acre
                // conversion that field is squareKilometerEdit, whose text is already rounded to
                // two places. If it read, say, ".01", the next press would convert from that
                // rounded figure, and every other field would drift away from the acre value the
                // user actually typed.
                if (converting) return;
                acreActive = true;
                hectareActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            // Only onTextChanged carries logic. The flag depends on which field changed, not on
            // what the new text is, so the before and after callbacks stay empty in this watcher
            // and in every other one.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Hectare watcher. Its branch is second in the convert chain, which matters only while all
        // flags still hold their initial true value. In that state acre wins whenever it has text,
        // and hectare is used only when acre is empty. After the first edit anywhere, chain
        // position stops mattering.
        hectareEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                hectareActive = true;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Kanal watcher. Because every watcher clears all the other flags, the source is the last
        // field edited, not the first non-empty one. For example, typing in kanal and then in
        // hectare leaves only hectareActive set, and convert reads hectare even though kanal still
        // holds text.
        kanalEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                kanalActive = true;
                hectareActive = false;
                acreActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Marla watcher. Every keystroke calls it again, so typing "12" sets marlaActive twice
        // with no further effect. The flag records only which field was touched, never whether its
        // text is a valid number; that is checked later by the parse.
        marlaEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                marlaActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Guntha watcher. Watchers are registered in a different order from the branches of the
        // convert chain, where guntha comes fifth, after marla and before grounds. Registration
        // order has no effect, because each watcher reacts only to changes in its own field.
        gunthaEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                gunthaActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Kotha watcher. The field is looked up as edt_kottha, and its branch calls
        // kotthaToSquareMeter, while the flag and the field use kotha. A search for either
        // spelling alone misses part of this unit's code.
        kothaEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                kothaActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Biswa watcher. Besides setting biswaActive, it clears bighaActive and karamActive, whose
        // branches come right after biswa's in the convert chain. After this runs, neither of
        // those fields can be picked up as the source even if it still holds text from an earlier
        // conversion.
        biswaEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                biswaActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Bigha watcher. As with every watcher, a flag it clears is set again only when the user
        // edits that other field. The convert handler itself never assigns any flag, so flag
        // changes come only from watchers.
        bighaEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                bighaActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Karam watcher. It assigns all twenty-one flags on each call. Adding a unit therefore
        // means adding its flag assignment to every watcher, not just to the new one; otherwise
        // two flags could be true at once, and the chain order would silently pick between them.
        karamEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                karamActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Grounds watcher. The field and the flag are plural, groundsEdit and groundsActive, while
        // the converter methods are groundToSquareMeter and squareMeterToGround. Keep both
        // spellings in mind when searching.
        groundsEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                groundsActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Square foot watcher. Once it runs, only the square foot branch can pass its flag test.
        // That stays true until another field is edited, whatever the other fields hold.
        squareFootEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                squareFootActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Square inch watcher. Clearing squareFootActive and the other nineteen flags here means
        // text left in those fields by an earlier conversion is ignored as a source until that
        // field is edited again.
        squareInchEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                squareInchActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Square watcher. squareEdit is a separate unit from squareMeterEdit, with its own branch
        // that enters through squareToSquareMeter. Their flags are independent, and this watcher
        // clears squareMeterActive like any other flag.
        squareEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                squareActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Lat watcher. It sets latActive, whose branch is fourteenth in the chain, between karam
        // and square. In the initial all-true state, lat would be used only if all thirteen fields
        // tested before it were empty.
        latEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                latActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Square millimeter watcher. Its branch comes after square centimeter in the chain, but
        // once this flag is the only one set, chain position no longer decides anything.
        squareMillimeterEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                squareMillimeterActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Square centimeter watcher. Its branch is the only one that never calls
        // convertSquareCentimeter, because this field is the source there and keeps its typed
        // text.
        squareCentimeterEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                squareCentimeterActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Square meter watcher. Text in this field can be in exponent notation, because other
        // branches fill it with String.valueOf. When the user then edits the field and converts,
        // Double.parseDouble accepts forms such as "1.0E7" directly.
        squareMeterEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                squareMeterActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Aanakada watcher. It sets aanakadaActive, whose branch is eighth in the chain, after
        // kotha and before chatak.
        aanakadaEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                aanakadaActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Chatak watcher. It sets chatakActive and clears aanakadaActive. The two adjacent
        // branches each skip only their own field when writing results.
        chatakEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                chatakActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });
        // Rood field: roodActive becomes the single true flag. The square kilometer branch also
        // fires this watcher, because roodEdit is the last field that branch writes. After such a
        // press this flag is not set, since the watchers return at once while converting.
        roodEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                roodActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareKilometerActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {

            }
        });
        // Square kilometer field: squareKilometerActive becomes the single true flag. Every
        // convert branch except its own writes squareKilometerEdit last, and so does the clear
        // handler. After a clear, this watcher's flag is the one left true.
        squareKilometerEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (converting) return;
                squareKilometerActive = true;
                hectareActive = false;
                acreActive = false;
                kanalActive = false;
                marlaActive = false;
                biswaActive = false;
                bighaActive = false;
                karamActive = false;
                latActive = false;
                squareActive = false;
                squareMeterActive = false;
                squareCentimeterActive = false;
                squareMillimeterActive = false;
                squareFootActive = false;
                squareInchActive = false;
                groundsActive = false;
                gunthaActive = false;
                kothaActive = false;
                chatakActive = false;
                aanakadaActive = false;
                roodActive = false;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {
            }
        });

        // Runs with converting false, so each setText("") goes through its field's watcher, and
        // the flags are rewritten twenty-one times. The final state follows the field cleared
        // last. Nothing else is reset: the converter is reused as is, and a convert press with
        // every field empty reaches the toast.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acreEdit.setText("");
                hectareEdit.setText("");
                kanalEdit.setText("");
                marlaEdit.setText("");
                gunthaEdit.setText("");
                kothaEdit.setText("");
                biswaEdit.setText("");
                bighaEdit.setText("");
                karamEdit.setText("");
                groundsEdit.setText("");
                squareFootEdit.setText("");
                squareInchEdit.setText("");
                squareEdit.setText("");
                latEdit.setText("");
                squareMillimeterEdit.setText("");
                squareCentimeterEdit.setText("");
                squareMeterEdit.setText("");
                aanakadaEdit.setText("");
                chatakEdit.setText("");
                roodEdit.setText("");
                // The flag left set after clearing points at an empty field, so it has no effect.
                // Every branch also needs non-empty text, and the next edit in any field replaces
                // the flag. Moving this line earlier would leave a different flag set with the
                // same visible result.
                squareKilometerEdit.setText("");
            }
        });

        // Every conversion goes through square meters: the active field is converted to square meters first.
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the first setText below, so every watcher returns early during the
                // writes. The finally block resets it even when a parse or converter call throws.
                // If it were left true, later edits would never move the source to another field.
                converting = true;
                // Only NumberFormatException is caught here. Every branch runs all of its
                // converter calls before its first setText, so any other exception from a
                // converter call leaves every field as it was. That exception still propagates,
                // after finally has reset converting.
                try {
                // The chain takes the first branch whose field has non-empty trimmed text and
                // whose flag is set. After any edit only one flag is true, so at most one branch
                // can match. Before the first edit all flags are true, and acre, tested first,
                // wins whenever it has text. Text of only spaces counts as empty, and the text
                // test short-circuits, so an empty field is never parsed.
                if ((!acreEdit.getText().toString().trim().isEmpty()) && acreActive) {
                    // Each branch declares its own twenty locals: the source unit is left out, and
                    // valueInSquareMeter is always present. The same names are reused in every
                    // branch, so each block is self-contained and can be edited without affecting
                    // the others.
                    double valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Precondition: the trimmed text must parse as a Java double (optional sign,
                    // digits, optional point and exponent). Anything else makes parseDouble throw
                    // NumberFormatException, which is caught below with a toast. Examples are a
                    // lone "." or a comma written by an earlier conversion under a comma-decimal
                    // locale. A number beyond double range does not throw; it parses to Infinity,
                    // and that value flows into every result.
                    valueInSquareMeter = converter.acreToSquareMeter(Double.parseDouble(acreEdit.getText().toString().trim()));
                    // Every target is computed from valueInSquareMeter alone, never from another
                    // target. The order of these calls therefore does not matter, and no rounding
                    // happens until values are formatted for display.
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    // convertSquareCentimeter breaks the squareMeterTo naming pattern but takes
                    // the same square meter value as its input. Every branch except the square
                    // centimeter one calls it.
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);


                    // The "##.##" pattern keeps at most two fraction digits, drops trailing zeros,
                    // uses no grouping and omits a zero integer part. For example, 3.0 shows "3",
                    // 1234.567 shows "1234.57", and 0.456 shows ".46". Ties round half-even, so
                    // 0.125 shows ".12" while 0.375 shows ".38". Symbols come from the default
                    // locale, and Double.parseDouble accepts ".46" if the field is later used as a
                    // source.
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    // Square meters are written with String.valueOf, not DecimalFormat, so this
                    // field keeps full double precision and always uses a period; 4046.5 shows
                    // "4046.5". Values of ten million or more, or below one thousandth, switch to
                    // exponent form, such as "1.2345678E7" for 12345678.0 or "5.0E-4" for 0.0005.
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    // Rounding to two places can hide small results entirely. A result of 0.004
                    // shows "0" and one of -0.004 shows "-0", even though valueInSquareMeter is
                    // not zero. A field reading "0" after a conversion does not mean the area is
                    // zero.
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    // Written last in this branch; the watchers return at once while converting,
                    // so acreActive stays set and pressing convert again reads the acre input.
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!hectareEdit.getText().toString().trim().isEmpty()) && hectareActive) {
                    // Hectare branch, second in the chain. It is reached when the acre test fails,
                    // either because acre is empty or because acreActive was cleared by an edit
                    // elsewhere. Like every branch after it, it follows the acre pattern: parse
                    // the source, convert once into square meters, derive the other nineteen
                    // units, then write all twenty non-source fields.
                    double valueInAcres, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Trimming allows surrounding spaces, so " 2 " parses as 2. The parse is the
                    // first statement of the branch, so if it throws, no field has been written
                    // and the catch only shows a toast.
                    valueInSquareMeter = converter.hectareToSquareMeter(Double.parseDouble(hectareEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    // Acre is written first in this branch. Any earlier text in it, including a
                    // value the user typed before, is replaced by the rounded result. acreActive
                    // stays false because the watchers return early, so the rewrite does not make
                    // acre the source.
                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!kanalEdit.getText().toString().trim().isEmpty()) && kanalActive) {
                    // Kanal branch, third. Earlier results left in acre and hectare do not capture
                    // the conversion. Their flags were cleared by the kanal watcher, so their
                    // non-empty text fails the flag half of the test, and the chain moves on to
                    // this branch.
                    double valueInAcres, valueInHectares, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Double.parseDouble accepts a sign, so "-3" reaches kanalToSquareMeter
                    // unchanged. Nothing in this class rejects negative or zero areas; whatever
                    // the converter returns for them is formatted and shown.
                    valueInSquareMeter = converter.kanalToSquareMeter(Double.parseDouble(kanalEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    // A fresh DecimalFormat is built for each field written, so no formatter is
                    // shared. Changing how results look means changing the pattern on every
                    // DecimalFormat write in every branch.
                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!marlaEdit.getText().toString().trim().isEmpty()) && marlaActive) {
                    // Marla branch, fourth. The source field is never rewritten, so whatever the
                    // user typed stays as typed. For example, "05" remains "05" while the
                    // converted values in the other twenty fields are reformatted.
                    double valueInAcres, valueInHectares, valueInKanals, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Besides plain decimals, Double.parseDouble accepts "NaN" and "Infinity".
                    // Such text passes the parse without a toast and reaches marlaToSquareMeter
                    // like any other number.
                    valueInSquareMeter = converter.marlaToSquareMeter(Double.parseDouble(marlaEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!gunthaEdit.getText().toString().trim().isEmpty()) && gunthaActive) {
                    // Guntha branch, fifth. Its declaration omits valueInGunthas because the
                    // guntha text is the source here. Every other branch both computes and writes
                    // a guntha value.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Java's parser also takes a trailing type suffix and an exponent: "5d" or
                    // "5f" is read as 5, and "2e1" is read as 20. All of these pass the parse and
                    // convert normally.
                    valueInSquareMeter = converter.gunthaToSquareMeter(Double.parseDouble(gunthaEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!groundsEdit.getText().toString().trim().isEmpty()) && groundsActive) {
                    // Grounds branch, sixth. Here the guntha value is computed after karam, not
                    // after marla. Each call depends only on valueInSquareMeter, so the
                    // computation order does not change any result, and the fields are still
                    // written in the usual order.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // The trimmed grounds text goes through groundToSquareMeter once. That one
                    // result is written to the square meter field and also feeds all nineteen
                    // other unit calls.
                    valueInSquareMeter = converter.groundToSquareMeter(Double.parseDouble(groundsEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    // Guntha is written in its usual place after marla, even though this branch
                    // computed it later. Write order matters only for which watcher would run
                    // last, and with converting set none of them acts.
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!kothaEdit.getText().toString().trim().isEmpty()) && kothaActive) {
                    // Kotha branch, seventh. Like every branch, it reads the field text twice:
                    // once for the emptiness test and once for the parse. Both reads happen inside
                    // the same click callback, with no user edit possible in between, so they see
                    // the same text.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Only the kotha text is parsed. The other fields' current contents, including
                    // results from an earlier conversion or text the user typed and then
                    // abandoned, are ignored and overwritten.
                    valueInSquareMeter = converter.kotthaToSquareMeter(Double.parseDouble(kothaEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!aanakadaEdit.getText().toString().trim().isEmpty()) && aanakadaActive) {
                    // Aanakada branch, eighth. If the parse fails, aanakadaActive stays set.
                    // Fixing the text in this field and pressing convert again retries the same
                    // source; editing another field instead moves the source there.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInChatak, valueInRood, valueInSq_Killometer;
                    // A malformed value such as "1..2" or "abc" throws here, and the user sees the
                    // same toast as for an empty field.
                    valueInSquareMeter = converter.aanakadaToSquareMeter(Double.parseDouble(aanakadaEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!chatakEdit.getText().toString().trim().isEmpty()) && chatakActive) {
                    // Chatak branch, ninth. It writes aanakada but skips chatak, mirroring the
                    // aanakada branch, which writes chatak and skips aanakada. Each of the two
                    // units can serve as the other's output.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInRood, valueInSq_Killometer;
                    // The parse reads only chatakEdit. Rounded text that an earlier conversion
                    // left in this field is used as given if the user edited it and made it the
                    // source, so results follow that rounded figure.
                    valueInSquareMeter = converter.chatakToSquareMeter(Double.parseDouble(chatakEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!roodEdit.getText().toString().trim().isEmpty()) && roodActive) {
                    // Rood branch, tenth. Its locals leave out valueInRood, and like the branches
                    // above it, its last write is square kilometers.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInSq_Killometer;
                    // roodToSquareMeter is the only entry call in this branch. Its return value is
                    // used unchecked, as in every branch: only the parse is inside the catch's
                    // reach.
                    valueInSquareMeter = converter.roodToSquareMeter(Double.parseDouble(roodEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!biswaEdit.getText().toString().trim().isEmpty()) && biswaActive) {
                    // Biswa branch, eleventh. Although biswa's watcher is registered before
                    // bigha's and karam's, its branch is tested after rood's. Position counts only
                    // in the all-true state before the first edit, when every field tested before
                    // biswa would have to be empty.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Trimmed biswa text goes through biswaToSquareMeter. A value with leading
                    // zeros such as "007" parses as 7 and stays "007" in its own field.
                    valueInSquareMeter = converter.biswaToSquareMeter(Double.parseDouble(biswaEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!bighaEdit.getText().toString().trim().isEmpty()) && bighaActive) {
                    // Bigha branch, twelfth. It computes nineteen units plus the square meter
                    // value and writes twenty fields, while bighaEdit keeps the user's text.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Only Double.parseDouble is covered by the catch. Whatever double this call
                    // returns, including an infinite or NaN one, is passed to the other
                    // conversions and formatted without a check.
                    valueInSquareMeter = converter.bighaToSquareMeter(Double.parseDouble(bighaEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);


                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!karamEdit.getText().toString().trim().isEmpty()) && karamActive) {
                    // Karam branch, thirteenth. Its locals omit valueInKaram. Because every result
                    // is rounded to two decimal places, two karam inputs whose results differ only
                    // beyond the second decimal place show identical text in that result field.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // The parse reads the karam field as it stands when convert is pressed. Typing
                    // in the field since the last conversion is what made karamActive the only set
                    // flag.
                    valueInSquareMeter = converter.karamToSquareMeter(Double.parseDouble(karamEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!latEdit.getText().toString().trim().isEmpty()) && latActive) {
                    // Lat branch, fourteenth. latEdit is the one field it leaves untouched, and
                    // valueInLat is absent from its locals.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // latToSquareMeter receives the parsed lat text. Exponent input such as "1e2"
                    // is accepted and treated as 100.
                    valueInSquareMeter = converter.latToSquareMeter(Double.parseDouble(latEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!squareEdit.getText().toString().trim().isEmpty()) && squareActive) {
                    // Square branch, fifteenth. The source enters through squareToSquareMeter. The
                    // square meter field is written in its usual String.valueOf form, so
                    // squareEdit and squareMeterEdit end up showing different units side by side.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // The trimmed square text is the source, and the other twenty fields are
                    // derived from what squareToSquareMeter returns.
                    valueInSquareMeter = converter.squareToSquareMeter(Double.parseDouble(squareEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!squareKilometerEdit.getText().toString().trim().isEmpty()) && squareKilometerActive) {
                    // Square kilometer branch, sixteenth. It declares no square kilometer local
                    // and writes roodEdit last, so it is the only branch whose final write is not
                    // squareKilometerEdit.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood;
                    // Text here is often a rounded result such as ".01" left by an earlier
                    // conversion. If the user edits such a figure and converts, every result
                    // follows the edited figure, not the unit originally typed elsewhere.
                    valueInSquareMeter = converter.squareKilometerToSquareMeter(Double.parseDouble(squareKilometerEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    // Final write of this branch. Square kilometers stay exactly as the user typed
                    // them, with no rounding applied to the source.
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                } else if((!squareCentimeterEdit.getText().toString().trim().isEmpty()) && squareCentimeterActive) {
                    // Square centimeter branch, seventeenth. It is the one branch with no
                    // convertSquareCentimeter call; it enters instead through
                    // squareCentimeterToSquareMeter.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // Parsed square centimeter text is converted to square meters once. The other
                    // results, including square millimeters, come from that value, not from the
                    // centimeter figure directly.
                    valueInSquareMeter = converter.squareCentimeterToSquareMeter(Double.parseDouble(squareCentimeterEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!squareMillimeterEdit.getText().toString().trim().isEmpty()) && squareMillimeterActive) {
                    // Square millimeter branch, eighteenth. Its locals omit
                    // valueInSquareMillimeter, and square centimeters are still produced through
                    // convertSquareCentimeter like in the other branches.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // The parse reads squareMillimeterEdit. A failure leaves every field,
                    // including this one, as it was before the press.
                    valueInSquareMeter = converter.squareMillimeterToSquareMeter(Double.parseDouble(squareMillimeterEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!squareFootEdit.getText().toString().trim().isEmpty()) && squareFootActive) {
                    // Square foot branch, nineteenth. Here the square value is computed before
                    // square inches. The result is the same because every call takes the same
                    // square meter value.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // squareFootToSquareMeter is the single entry call. Its result is written in
                    // full to the square meter field and in rounded form nowhere else.
                    valueInSquareMeter = converter.squareFootToSquareMeter(Double.parseDouble(squareFootEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!squareInchEdit.getText().toString().trim().isEmpty()) && squareInchActive) {
                    // Square inch branch, twentieth. It skips squareInchEdit and, like the others,
                    // shows each result with at most two decimal places.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // The trimmed square inch text is parsed and sent to squareInchToSquareMeter.
                    // Surrounding spaces are dropped, but spaces inside the number make the parse
                    // fail.
                    valueInSquareMeter = converter.squareInchToSquareMeter(Double.parseDouble(squareInchEdit.getText().toString().trim()));
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    squareMeterEdit.setText(String.valueOf(valueInSquareMeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else if((!squareMeterEdit.getText().toString().trim().isEmpty()) && squareMeterActive) {
                    // Square meter branch, last before the fallback. No entry conversion is
                    // needed, because the parsed text is already the intermediate. squareMeterEdit
                    // is not written, so its text stays exactly as the user left it.
                    double valueInAcres, valueInHectares, valueInKanals, valueInMarlas, valueInGunthas,
                            valueInKothas, valueInBiswas, valueInBighas, valueInKaram, valueInGrounds,
                            valueInSquareFoot, valueInSquareInch, valueInSquare, valueInLat,
                            valueInSquareMillimeter, valueInSquareCentimeter, valueInSquareMeter,
                            valueInAanakada, valueInChatak, valueInRood, valueInSq_Killometer;
                    // String.valueOf output written here by other branches, such as "1.2345678E7",
                    // parses back to the identical double. Converting from this field after an
                    // edit therefore starts from full precision.
                    valueInSquareMeter = Double.parseDouble(squareMeterEdit.getText().toString().trim());
                    valueInAcres = converter.squareMeterToAcre(valueInSquareMeter);
                    valueInHectares = converter.squareMeterToHectare(valueInSquareMeter);
                    valueInKanals = converter.squareMeterToKanal(valueInSquareMeter);
                    valueInMarlas = converter.squareMeterToMarla(valueInSquareMeter);
                    valueInGunthas = converter.squareMeterToGuntha(valueInSquareMeter);
                    valueInKothas = converter.squareMeterToKottha(valueInSquareMeter);
                    valueInBiswas = converter.squareMeterToBiswa(valueInSquareMeter);
                    valueInBighas = converter.squareMeterToBigha(valueInSquareMeter);
                    valueInKaram = converter.squareMeterToKaram(valueInSquareMeter);
                    valueInGrounds = converter.squareMeterToGround(valueInSquareMeter);
                    valueInSquareFoot = converter.squareMeterToSquareFoot(valueInSquareMeter);
                    valueInSquare = converter.squareMeterToSquare(valueInSquareMeter);
                    valueInSquareInch = converter.squareMeterToSquareInch(valueInSquareMeter);
                    valueInLat = converter.squareMeterToLat(valueInSquareMeter);
                    valueInSquareMillimeter = converter.squareMeterToSquareMillimeter(valueInSquareMeter);
                    valueInSquareCentimeter = converter.convertSquareCentimeter(valueInSquareMeter);
                    valueInAanakada = converter.squareMeterToAanakada(valueInSquareMeter);
                    valueInChatak = converter.squareMeterToChatak(valueInSquareMeter);
                    valueInRood = converter.squareMeterToRood(valueInSquareMeter);
                    valueInSq_Killometer = converter.squareMeterToSquareKilometer(valueInSquareMeter);

                    acreEdit.setText(new DecimalFormat("##.##").format(valueInAcres));
                    hectareEdit.setText(new DecimalFormat("##.##").format(valueInHectares));
                    kanalEdit.setText(new DecimalFormat("##.##").format(valueInKanals));
                    marlaEdit.setText(new DecimalFormat("##.##").format(valueInMarlas));
                    gunthaEdit.setText(new DecimalFormat("##.##").format(valueInGunthas));
                    kothaEdit.setText(new DecimalFormat("##.##").format(valueInKothas));
                    biswaEdit.setText(new DecimalFormat("##.##").format(valueInBiswas));
                    bighaEdit.setText(new DecimalFormat("##.##").format(valueInBighas));
                    karamEdit.setText(new DecimalFormat("##.##").format(valueInKaram));
                    groundsEdit.setText(new DecimalFormat("##.##").format(valueInGrounds));
                    squareFootEdit.setText(new DecimalFormat("##.##").format(valueInSquareFoot));
                    squareInchEdit.setText(new DecimalFormat("##.##").format(valueInSquareInch));
                    squareEdit.setText(new DecimalFormat("##.##").format(valueInSquare));
                    latEdit.setText(new DecimalFormat("##.##").format(valueInLat));
                    squareMillimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareMillimeter));
                    squareCentimeterEdit.setText(new DecimalFormat("##.##").format(valueInSquareCentimeter));
                    aanakadaEdit.setText(new DecimalFormat("##.##").format(valueInAanakada));
                    chatakEdit.setText(new DecimalFormat("##.##").format(valueInChatak));
                    roodEdit.setText(new DecimalFormat("##.##").format(valueInRood));
                    squareKilometerEdit.setText(new DecimalFormat("##.##").format(valueInSq_Killometer));
                } else {
                    // Reached when no branch matched: every field is empty, or the only set flag
                    // points at a field that is empty or holds only spaces. Before the first edit
                    // all flags are true, so at that point this happens only when all fields are
                    // empty.
                    Toast.makeText(LandAreaConverterActivity.this, "Please enter the some value", Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    // Malformed numbers get the same message as an empty field. Each branch parses
                    // before computing or writing anything, so no field has changed when this
                    // toast appears.
                    Toast.makeText(LandAreaConverterActivity.this, "Please enter the some value", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs on every exit from the try, whether the press succeeded, showed the
                    // empty-field toast or failed to parse. After it, the watchers again respond
                    // to the user's typing.
                    converting = false;
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled here. It repeats onBackPressed's navigation and
        // returns true so the event is consumed.
        switch (item.getItemId())
        {
            case android.R.id.home:
                Intent intent = new Intent(LandAreaConverterActivity.this, ConvertersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        // Every other menu item is left to the superclass, which decides whether it is consumed.
        return super.onOptionsItemSelected(item);
    }
}
