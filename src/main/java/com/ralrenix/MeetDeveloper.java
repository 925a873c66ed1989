/*
 * Sells six consumable in-app items and shows how many purchases have been recorded locally.
 * Tapping an item button stores its product id in the static ITEM_SKU, stamps the current time and
 * starts the purchase flow. The result comes back through onActivityResult to the billing helper,
 * which reports it to mPurchaseFinishedListener. On success the activity inserts a row for that
 * id, refreshes the count, and then queries the inventory so the item can be consumed and bought
 * again. The helper is built in onStart and disposed in onDestroy, and tapping the count opens the
 * list of recorded items.
 */
package com.ralrenix;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrenix.util.IabHelper;
import com.ralrenix.util.IabResult;
import com.ralrenix.util.Inventory;
import com.ralrenix.util.Purchase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MeetDeveloper extends AppCompatActivity implements View.OnClickListener{
    Button gold,bronze,silver,kick,punch,blackeye;
    /**
     * Product id of the item last chosen. onClick sets it before buy(), and the purchase and
     * inventory callbacks read it later, so it must still hold the same id when they run. Because
     * it is static, every instance of this activity shares it.
     */
    static String ITEM_SKU="";
    IabHelper mHelper;
    private static MeetDeveloper instance;
    int  value=1;
    MyDatabase database;
    SQLiteDatabase sqLiteDatabase;
    private static int id=1;
    /**
     * Purchase time as text in 12-hour form with an AM/PM marker. buy() sets it and mydataadd()
     * writes it into the new row.
     */
    String DateToStr;
    Cursor c;
    /**
     * Number of rows in the purchase table, recomputed by getItems().
     */
    int total=0;
    TextView count;
    RelativeLayout rel;
/**
 * Item names read from every row of the purchase table by getItems().
 */
ArrayList<String> item=new ArrayList<String>();
    /**
     * A failed or cancelled purchase stores nothing. On success the steps run in this order:
     * record the row for ITEM_SKU, refresh the on-screen count from the table, then consume the
     * purchase so the same item can be bought again.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper
            .OnIabPurchaseFinishedListener()
    {

        public void onIabPurchaseFinished(IabResult result, Purchase purchase)
        {
          if (result.isFailure())
            {
                return;
            }
            mydataadd();
            getItems();
            consumeItem();

        }
    };

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_developer);
        gold=(Button)findViewById(R.id.gold);
        silver=(Button)findViewById(R.id.silver);
        bronze=(Button)findViewById(R.id.bronze);
        kick=(Button)findViewById(R.id.kick);
        punch=(Button)findViewById(R.id.punch);
        blackeye=(Button)findViewById(R.id.blackeye);
        rel=(RelativeLayout)findViewById(R.id.rel);
        count=(TextView)findViewById(R.id.count);
        gold.setOnClickListener(this);
        silver.setOnClickListener(this);
        bronze.setOnClickListener(this);
        kick.setOnClickListener(this);
        punch.setOnClickListener(this);
        blackeye.setOnClickListener(this);
        rel.setOnClickListener(this);
        count.setOnClickListener(this);


    }

    /**
     * Refreshes the count before the helper is built, so the number is current each time the
     * screen returns to the front. A new helper is created on every start.
     */
    protected void onStart()
    {
        getItems();
        super.onStart();
        String base64EncodedPublicKey = getResources().getString(R.string.key);
        try{
            mHelper = new IabHelper(this,base64EncodedPublicKey);
            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

                @Override
                public void onIabSetupFinished(IabResult result) {
                    result.isSuccess();
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Lets the helper handle the result of the purchase screen started with request code 10001.
     * Results it does not handle fall through to the default handling.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(!mHelper.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Once a query succeeds, this listener consumes the owned purchase of ITEM_SKU and reports the
     * consume result to mConsumeFinishedListener.
     */
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper
            .QueryInventoryFinishedListener()
    {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

            if (!result.isFailure())
                {
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU),
                        mConsumeFinishedListener);
            }
        }
    };

    /**
     * Only starts an asynchronous inventory query. The actual consumption happens in
     * mReceivedInventoryListener after the query returns.
     */
    public void consumeItem()
    {
        Toast.makeText(getApplicationContext(),"consumeItem",Toast.LENGTH_SHORT).show();
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    result.isSuccess();
                }
            };
    public void onDestroy()
    {
        super.onDestroy();
        mHelper.dispose();

    }

    /**
     * Maps ITEM_SKU to a display name and an icon, then inserts one row with DateToStr. For
     * example, app.silver stores "Burger" with the silver icon. An id missing from the switch
     * inserts nothing and leaves id at 0, so no message appears. A failed insert returns -1 and
     * shows a short "failed" message.
     */
    public void mydataadd()
    {
            database = new MyDatabase(MeetDeveloper.this);
             long id=0;
        switch (MeetDeveloper.ITEM_SKU){
            case "app.gold":
                id=database.insertValue("Pizza", DateToStr, R.drawable.goldicon);
                break;

            case "app.silver":
                id=database.insertValue("Burger", DateToStr, R.drawable.silvericon);

                break;
             case "app.bronze":
                id=database.insertValue("Coffee", DateToStr, R.drawable.bronzeicon);

                break;
          case "app.kick":
                id=database.insertValue("Kick", DateToStr, R.drawable.kickicon);

                break;
            case "app.punch":
                id=database.insertValue("Punch", DateToStr, R.drawable.punchicon);

                break;
         case "app.blackeye":
                id=database.insertValue("Black eye", DateToStr, R.drawable.blackeyeicon);

                break;


        }

        if (id < 0) {
            Toast.makeText(MeetDeveloper.this,"failed", Toast.LENGTH_SHORT).show();

        }
        database.close();

    }

    /**
     * Each item button sets ITEM_SKU before calling buy(), because buy and the later callbacks
     * read the id from that field. The count label, its layout and the image id share one branch
     * that opens the purchased-items screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gold:
                ITEM_SKU="app.gold";
                buy();
                break;
            case R.id.silver:
                ITEM_SKU="app.silver";
                buy();
                break;
            case R.id.bronze:
                ITEM_SKU="app.bronze";
                buy();
                break;
              case R.id.kick:
                ITEM_SKU="app.kick";
                buy();
                break;
              case R.id.punch:
                ITEM_SKU="app.punch";
                buy();
                break;
              case R.id.blackeye:
                ITEM_SKU="app.blackeye";
                buy();
                break;
case R.id.count:
case R.id.rel:
case R.id.img:
                            startActivity(new Intent(MeetDeveloper.this, SelectedItems.class));
                            break;
            default:
                break;
        }
    }
     /**
      * Records the time first, so the later row carries the moment the purchase started. It then
      * launches the purchase for ITEM_SKU with request code 10001, the code onActivityResult
      * passes to the helper. An IllegalStateException from the helper becomes a short message
      * instead of a crash.
      */
     public void buy() {
         Date date=new Date();
  SimpleDateFormat dt=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
  DateToStr = dt.format(date);
        try {
            mHelper.launchPurchaseFlow(this, ITEM_SKU, 10001,
                    mPurchaseFinishedListener, "mypurchasetoken");
        }
        catch (IllegalStateException e){
            e.printStackTrace();
            Toast.makeText(this,"Please add your google account"   ,   Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Reads the item column of every row into item and shows the row count in count; an empty
     * table shows 0. Each call opens and closes its own database and cursor.
     */
    public  void getItems()
     {
         item.clear();
         item=new ArrayList<String>();
         database = new MyDatabase(MeetDeveloper.this);
         sqLiteDatabase = database.getReadableDatabase();
         c= sqLiteDatabase.rawQuery("SELECT * FROM " + MyDatabase.tablename, null);
         if(c.getCount()>0){
             if (c != null ) {
                 if  (c.moveToFirst()) {
                     do {
                         item.add(c.getString(c.getColumnIndex(MyDatabase.purchaseitem)));

                     }while(c.moveToNext());
                 }
             }
         }
         c.close();
         database.close();
         total=item.size();
          count.setText(""+total);
     }
}
