/*
 * Shows a fixed lesson on keyboard octaves. onCreate loads five images and eight text blocks, and
 * a back image triggers the normal back navigation. The activity keeps no state beyond its view
 * references.
 */
package com.ralrenix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Octaves extends AppCompatActivity {
   TextView tvb2,tvb3,tv4,tv5,tv6,tv7,tv8,tv9;
    ImageView img4,img5,img6,img7,img8,back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_octaves);
       tvb2=(TextView)findViewById(R.id.tvb2);
        tvb3=(TextView)findViewById(R.id.tvb3);
        tv4=(TextView)findViewById(R.id.tv4);
        tv5=(TextView)findViewById(R.id.tv5);
        tv6=(TextView)findViewById(R.id.tv6);
        tv7=(TextView)findViewById(R.id.tv7);
        tv8=(TextView)findViewById(R.id.tv8);
        tv9=(TextView)findViewById(R.id.tv9);
        img4=(ImageView)findViewById(R.id.img4);
        img5=(ImageView)findViewById(R.id.img5);
        img6=(ImageView)findViewById(R.id.img6);
        img7=(ImageView)findViewById(R.id.img7);
        img8=(ImageView)findViewById(R.id.img8);

        // Screenshots scr4 to scr8 go into img4 to img8 in matching order.
        img4.setImageResource(R.drawable.scr4);
        img5.setImageResource(R.drawable.scr5);
        img6.setImageResource(R.drawable.scr6);
        img7.setImageResource(R.drawable.scr7);
        img8.setImageResource(R.drawable.scr8);

        // The lesson text is set in code rather than in the layout, so changing the wording means
        // editing these strings.
        tvb2.setText("Learning Octaves");
        tvb3.setText("Learning Keyboard:");
        tv4.setText("The set of seven white Keys and Five Black keys (12 Notes) combine together represents an Octave as we have shown in the Image.");
        tv5.setText("First 12 Notes on the keyboard screen (including black and white keys) is known as C1.");
        tv6.setText("The next set is known as C2, then C3, C4 and C5. And the remaining last white key on the keyboard is of C6 octave.");
        // The string contains an explicit line break, so this view shows two paragraphs.
        tv7.setText("First find the note \"C\" on your keyboard screen. The first note of the C Major scale is: C, D, E, F, G, A, B, and again back to C.\n" +
                "The pattern of white keys on the keyboard: There are three white keys which enclose the two black keys, and four white keys are enclosing three black keys.");
        tv8.setText("Here you can also see: The black keys on the keyboard are repeating a five key pattern of two black keys separated by the one white key, then two white keys, then three black keys separated by one white key, then two white keys.");
        tv9.setText("This pattern is constant on all keyboards of Piano. Every note on the keyboard is represented in this single 12 Note octave. They are just higher or lower in pitch.");

        // The back image behaves like the system back button and closes this screen.
        back=(ImageView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
