/*
 * Launcher screen: onCreate inflates the layout, looks up three buttons and registers the activity
 * itself as their one click listener, so every tap lands in onClick, which picks the screen to
 * start from the tapped view's id.
 */
package com.ralrenix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The app's launcher and root screen. Its buttons open the category list, the octaves lesson and
 * the in-app items screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button categories,octaves,items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        categories=(Button)findViewById(R.id.categories);
        octaves=(Button)findViewById(R.id.octaves);
        items=(Button)findViewById(R.id.items);
        // Listeners are set only after all three lookups; a button id missing from the layout
        // leaves its field null and throws here.
        categories.setOnClickListener(this);
        octaves.setOnClickListener(this);
        items.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id with no matching case starts nothing.
        switch (view.getId()) {
            case R.id.categories:
                startActivity(new Intent(MainActivity.this, PianoCategoryActivity.class));
                break;
            case R.id.octaves:
                startActivity(new Intent(MainActivity.this, Octaves.class));
                break;
            case R.id.items:
                startActivity(new Intent(MainActivity.this, MeetDeveloper.class));
                break;
        }
    }
}
