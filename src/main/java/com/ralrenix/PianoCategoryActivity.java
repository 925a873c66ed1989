/*
 * Shows a list of piano-style apps, each as a row with a matching icon, and handles taps on both.
 * Layout, view lookup and listener wiring happen in onStart rather than onCreate, so they run
 * again each time the screen becomes visible. A single onClick routes every row or icon by view
 * id. Entry 0 goes back, entry 1 returns to MainActivity and closes this screen behind a loading
 * spinner, and entries 2 to 13 each open an external store page for one app. onStop dismisses the
 * spinner.
 */
package com.ralrenix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

public class PianoCategoryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Rows ll0 to ll13 pair with icons purchase0 to purchase13 by number, and each pair triggers
     * the same action in onClick.
     */
    LinearLayout ll0,ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, ll10, ll11, ll12, ll13;
    ImageView purchase0,purchase1, purchase2, purchase3, purchase4, purchase5, purchase6, purchase7, purchase8, purchase9, purchase10, purchase11, purchase12, purchase13;
    /**
     * Spinner shown while returning to MainActivity. It is kept in a field so that onStop can
     * dismiss it.
     */
    ProgressDialog prgDialog;
    private AdView mAdView,mAdView2;
    /**
     * Set to this activity in onStart and used as the context for the spinner dialog.
     */
    private Context mContext;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // A new dialog with the MyDialog style is built on every tap, even when the chosen branch
        // never shows it, so prgDialog always refers to the most recent one.
        prgDialog = new ProgressDialog(mContext, R.style.MyDialog);
        Uri url;
        Intent intent;
        // Each case matches one view id; any other id falls through the switch and does nothing.
        switch (v.getId()) {

            // Starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already in the
            // task, the activities above it are closed and it comes forward instead of a second
            // copy being made. The spinner is then shown and this activity finishes.
            case R.id.ll1:
                intent = new Intent(PianoCategoryActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                prgDialog.setMessage("Loading....");
                prgDialog.setIndeterminate(false);
                prgDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // The user cannot dismiss the spinner; it stays until onStop removes it.
                prgDialog.setCancelable(false);
                prgDialog.show();
                finish();

                break;

            // Row 0 works as a back button.
            case R.id.ll0:
                onBackPressed();
                break;

            // Rows 2 to 13 each open a store listing through ACTION_VIEW, letting the system
            // choose an app that can show the address.
            case R.id.ll2:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.SixtyElectronicPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));

                break;
            case R.id.ll3:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.CoupledHarpsichordPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll4:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.ElectricPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll5:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.FMElectronicPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll6:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.ClassicRockOrganPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll7:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HarpsichordPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll8:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HarpsichordStringPiano");

                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll9:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HeavyMetalPiano");

                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll10:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HonkyTonkPiano");

                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll11:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.SmoothClevPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll12:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.SoulOrganPiano");

                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.ll13:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.WhirlyPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            // The icons repeat the row actions. purchase0 goes back like ll0, purchase1 returns to
            // MainActivity like ll1, and purchase2 to purchase13 open the same listings as ll2 to
            // ll13. A change to one target must be made in both cases.
            case R.id.purchase0:
                onBackPressed();
                break;
            // Same sequence as the ll1 case: start MainActivity with the clear-top flag, show the
            // spinner, then finish.
            case R.id.purchase1:

                intent = new Intent(PianoCategoryActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                prgDialog.setMessage("Loading....");
                prgDialog.setIndeterminate(false);
                prgDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                prgDialog.setCancelable(false);
                prgDialog.show();
                finish();

                break;
            case R.id.purchase2:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.SixtyElectronicPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase3:

                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.CoupledHarpsichordPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase4:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.ElectricPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase5:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.FMElectronicPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase6:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.ClassicRockOrganPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase7:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HarpsichordPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase8:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HarpsichordStringPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase9:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HeavyMetalPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase10:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.HonkyTonkPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase11:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.SmoothClevPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase12:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.SoulOrganPiano");

                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.purchase13:
                url = Uri.parse("https://play.google.com/store/apps/details?id=digital.piano.WhirlyPiano");
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;

        }
    }


    /**
     * Dismisses any spinner left from a tap, including the one shown just before finish().
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (prgDialog != null)
            prgDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An exception anywhere in this block is caught and discarded, and none of the steps after
        // the failing one run.
        try {
            // The layout is set here on every start, so returning from a store page rebuilds the
            // views and reattaches their listeners.
            setContentView(R.layout.piano_categoty_list);
            mContext = this;

            ll0 = (LinearLayout) findViewById(R.id.ll0);
            ll1 = (LinearLayout) findViewById(R.id.ll1);
            ll2 = (LinearLayout) findViewById(R.id.ll2);
            ll3 = (LinearLayout) findViewById(R.id.ll3);
            ll4 = (LinearLayout) findViewById(R.id.ll4);
            ll5 = (LinearLayout) findViewById(R.id.ll5);
            ll6 = (LinearLayout) findViewById(R.id.ll6);
            ll7 = (LinearLayout) findViewById(R.id.ll7);

            ll8 = (LinearLayout) findViewById(R.id.ll8);
            ll9 = (LinearLayout) findViewById(R.id.ll9);
            ll10 = (LinearLayout) findViewById(R.id.ll10);
            ll11 = (LinearLayout) findViewById(R.id.ll11);
            ll12 = (LinearLayout) findViewById(R.id.ll12);
            ll13 = (LinearLayout) findViewById(R.id.ll13);

            purchase0 = (ImageView) findViewById(R.id.purchase0);
            purchase1 = (ImageView) findViewById(R.id.purchase1);
            // Icons 0 and 1 are hidden. INVISIBLE keeps their space in the layout, and such views
            // receive no taps, so their onClick cases run only if the icons are made visible
            // again.
            purchase0.setVisibility(View.INVISIBLE);
            purchase1.setVisibility(View.INVISIBLE);
            purchase2 = (ImageView) findViewById(R.id.purchase2);
            purchase3 = (ImageView) findViewById(R.id.purchase3);
            purchase4 = (ImageView) findViewById(R.id.purchase4);
            purchase5 = (ImageView) findViewById(R.id.purchase5);
            purchase6 = (ImageView) findViewById(R.id.purchase6);
            purchase7 = (ImageView) findViewById(R.id.purchase7);
            purchase8 = (ImageView) findViewById(R.id.purchase8);
            purchase9 = (ImageView) findViewById(R.id.purchase9);
            purchase10 = (ImageView) findViewById(R.id.purchase10);
            purchase11 = (ImageView) findViewById(R.id.purchase11);
            purchase12 = (ImageView) findViewById(R.id.purchase12);
            purchase13 = (ImageView) findViewById(R.id.purchase13);

            // Both ad views are set to GONE, so they take no space in the layout.
            findViewById(R.id.adView).setVisibility(View.GONE);
            findViewById(R.id.adView2).setVisibility(View.GONE);
            // Every row and icon uses this activity as its listener, so every tap goes through
            // onClick.
            ll0.setOnClickListener(this);
            ll1.setOnClickListener(this);
            ll2.setOnClickListener(this);
            ll3.setOnClickListener(this);
            ll4.setOnClickListener(this);
            ll5.setOnClickListener(this);
            ll6.setOnClickListener(this);
            ll7.setOnClickListener(this);

            ll8.setOnClickListener(this);
            ll9.setOnClickListener(this);
            ll10.setOnClickListener(this);
            ll11.setOnClickListener(this);
            ll12.setOnClickListener(this);
            ll13.setOnClickListener(this);

            purchase0.setOnClickListener(this);
            purchase1.setOnClickListener(this);
            purchase2.setOnClickListener(this);
            purchase3.setOnClickListener(this);
            purchase4.setOnClickListener(this);
            purchase5.setOnClickListener(this);
            purchase6.setOnClickListener(this);
            purchase7.setOnClickListener(this);

            purchase8.setOnClickListener(this);
            purchase9.setOnClickListener(this);
            purchase10.setOnClickListener(this);
            purchase11.setOnClickListener(this);
            purchase12.setOnClickListener(this);
            purchase13.setOnClickListener(this);
        }catch (Exception e){}
}


}
