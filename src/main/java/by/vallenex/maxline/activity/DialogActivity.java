/*
 * Plain AppCompat activity that only inflates the dialog layout and has no logic of its own.
 */
package by.vallenex.maxline.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import by.vallenex.maxline.R;

public class DialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog);

    }
}
