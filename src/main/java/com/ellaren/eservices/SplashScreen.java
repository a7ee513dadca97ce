/*
 * Immediately opens Splash_Second and finishes, so it shows no layout and does not stay in the
 * back stack.
 */
package com.ellaren.eservices;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SplashScreen.this, Splash_Second.class));
        finish();

    }
}
