package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.GujranwalaBoard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.b.g.a.k81;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;

import j.a.f.c_2;
import j.a.h.f_2;
import j.a.h.h_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GujranwalaBoardActivity extends j_2 {
    public EditText rollNoInput;
    public Button viewButton;

    public SharedPreferences yearPrefs;
    public SharedPreferences yearItemPrefs;

    public SharedPreferences.Editor yearEditor;
    public SharedPreferences.Editor yearItemEditor;

    public SharedPreferences classPrefs;
    public SharedPreferences classItemPrefs;

    public SharedPreferences.Editor classEditor;
    public SharedPreferences.Editor classItemEditor;

    public f_2 pageDocument;
    public String savedYear, savedClass;
    public j.a.h.j_2 formElement = null;
    public String selectedYear, selectedClass;
    public j.a.a_2.e_2 response;

    public String mimeType = "text/html";
    public String data = null;
    public String encoding = "UTF-8";
    public String loadedHtml = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(GujranwalaBoardActivity.this, BoardsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gujranwala_board);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        A(toolbar);
        v().o(false);
        v().m(true);
        v().n(true);
        b.i.e.f_2.d((FrameLayout) findViewById(R.id.ad_view_container), this);

        yearPrefs = getSharedPreferences("YearsPref", MODE_PRIVATE);
        yearItemPrefs = getSharedPreferences("YearsselectedItemPref", MODE_PRIVATE);
        yearEditor = yearPrefs.edit();
        yearItemEditor = yearItemPrefs.edit();

        classPrefs = getSharedPreferences("ClassPref", MODE_PRIVATE);
        classItemPrefs = getSharedPreferences("ClassselectedItemPref", MODE_PRIVATE);
        classEditor = classPrefs.edit();
        classItemEditor = classItemPrefs.edit();

        Spinner spinner = findViewById(R.id.spinner_select_year);
        // Spinner Drop down elements
        List<String> years = new ArrayList<String>();
        years.add("2019");
        years.add("2018");
        years.add("2017");
        years.add("2016");
        years.add("2015");
        years.add("2014");
        years.add("2013");
        years.add("2012");
        years.add("2011");
        years.add("2010");
        years.add("2009");
        years.add("2008");
        years.add("2007");
        years.add("2006");
        years.add("2005");
        years.add("2004");
        years.add("2003");
        years.add("2002");
        years.add("2001");
        years.add("2000");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, years);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                switch (position) {
                    case 0:
                        yearEditor.putString("myYearsdata", "2019").apply();
                        break;
                    case 1:
                        yearEditor.putString("myYearsdata", "2018").apply();
                        break;
                    case 2:
                        yearEditor.putString("myYearsdata", "2017").apply();
                        break;
                    case 3:
                        yearEditor.putString("myYearsdata", "2016").apply();
                        break;
                    case 4:
                        yearEditor.putString("myYearsdata", "2015").apply();
                        break;
                    case 5:
                        yearEditor.putString("myYearsdata", "2014").apply();
                        break;
                    case 6:
                        yearEditor.putString("myYearsdata", "2013").apply();
                        break;
                    case 7:
                        yearEditor.putString("myYearsdata", "2012").apply();
                        break;
                    case 8:
                        yearEditor.putString("myYearsdata", "2011").apply();
                        break;
                    case 9:
                        yearEditor.putString("myYearsdata", "2010").apply();
                        break;
                    case 10:
                        yearEditor.putString("myYearsdata", "2009").apply();
                        break;
                    case 11:
                        yearEditor.putString("myYearsdata", "2008").apply();
                        break;
                    case 12:
                        yearEditor.putString("myYearsdata", "2007").apply();
                        break;
                    case 13:
                        yearEditor.putString("myYearsdata", "2006").apply();
                        break;
                    case 14:
                        yearEditor.putString("myYearsdata", "2005").apply();
                        break;
                    case 15:
                        yearEditor.putString("myYearsdata", "2004").apply();
                        break;
                    case 16:
                        yearEditor.putString("myYearsdata", "2003").apply();
                        break;
                    case 17:
                        yearEditor.putString("myYearsdata", "2002").apply();
                        break;
                    case 18:
                        yearEditor.putString("myYearsdata", "2001").apply();
                        break;
                    case 19:
                        yearEditor.putString("myYearsdata", "2000").apply();
                        break;
                    default:
                        return;
                }

                yearItemEditor.putString("myYearsitem", item).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        Spinner spinner1 = findViewById(R.id.spinner_select_class);
        // Spinner Drop down elements
        List<String> classes = new ArrayList<String>();
        classes.add("9th");
        classes.add("10th");
        classes.add("11th");
        classes.add("12th");
        classes.add("Matric Supply");
        classes.add("Inter Supply");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, classes);
        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                switch (position) {
                    case 0:
                        classEditor.putString("myClassdata", "9").apply();
                        break;
                    case 1:
                        classEditor.putString("myClassdata", "10").apply();
                        break;
                    case 2:
                        classEditor.putString("myClassdata", "11").apply();
                        break;
                    case 3:
                        classEditor.putString("myClassdata", "12").apply();
                        break;
                    case 4:
                        classEditor.putString("myClassdata", "ms").apply();
                        break;
                    case 5:
                        classEditor.putString("myClassdata", "is").apply();
                        break;
                    default:
                        return;
                }

                classItemEditor.putString("myClassitem", item).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        savedYear = yearItemPrefs.getString("myYearsitem", null);
        if (savedYear != null){
            spinner.setSelection(dataAdapter.getPosition(savedYear));
        }

        savedClass = classItemPrefs.getString("myClassitem", null);
        if (savedClass != null){
            spinner1.setSelection(dataAdapter1.getPosition(savedClass));
        }

        viewButton = findViewById(R.id.btn_view);
        rollNoInput = findViewById(R.id.edt_roll_no);

        /// get the initial form page
        new LoadFormPageTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!rollNoInput.getText().toString().isEmpty()){
                    new SubmitFormTask().execute();
                } else {
                    Toast.makeText(GujranwalaBoardActivity.this, "Please enter your roll number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void requireElement(String selectorQuery, h_2 element) {
        if (element == null) {
            throw new RuntimeException("Unable to find " + selectorQuery);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent(GujranwalaBoardActivity.this, BoardsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class LoadFormPageTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... v) {
            try {
                c_2 connection = (c_2) k81.w("http://bisegrw.edu.pk/prev-years-result.html");
                ((c_2.b_2) connection.a).g(j.a.a_2.c_2.GET);
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                pageDocument = connection.c();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public class SubmitFormTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... v) {
            formElement = (j.a.h.j_2) pageDocument.U("#formdata").c();

            requireElement("Form", formElement);

            h_2 rollNoField = formElement.U("input[name=rno]").c();

            requireElement("RollNo Field", rollNoField);

            rollNoField.a0(rollNoInput.getText().toString());

            selectedYear = yearPrefs.getString("myYearsdata", null);

            h_2 year = pageDocument.M("name", "year").get(0);

            String x = selectedYear;

            // Mark the stored year as selected and copy its value into the form field
            for (h_2 p : year.N("option")) {
                String selectedValue = p.d("value");
                if (selectedValue.equals(x)){
                    p.G("selected", "selected");
                    h_2 examYear = formElement.U("select[name=year]").c();
                    requireElement("Exam Year Field", examYear);
                    examYear.a0(p.Z());
                } else {
                    p.T("selected");
                }
            }

            selectedClass = classPrefs.getString("myClassdata", null);

            h_2 clss = pageDocument.M("name", "class").get(0);

            String y = selectedClass;

            // Mark the stored class as selected and copy its value into the form field
            for (h_2 p : clss.N("option")) {
                String selectedValue = p.d("value");
                if (selectedValue.equals(y)){
                    p.G("selected", "selected");
                    h_2 examClass = formElement.U("select[name=class]").c();
                    requireElement("Exam Class Field", examClass);
                    examClass.a0(p.Z());
                } else {
                    p.T("selected");
                }
            }

            response = null;
            try {
                // Submit the filled form
                c_2 connection = (c_2) formElement.c0();
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                response = connection.b();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response != null) {
                try {
                    data = loadedHtml + ((c_2.e_2) response).k().O();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            if (data != null && !data.isEmpty()) {
                Intent intent = new Intent(GujranwalaBoardActivity.this, GujranwalaBoardResultActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("mime",mimeType);
                intent.putExtra("encoding", encoding);
                startActivity(intent);
            } else {
                Toast.makeText(GujranwalaBoardActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
