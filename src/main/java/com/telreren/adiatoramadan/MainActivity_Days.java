/*
 * Shows a list of thirty day entries and, when one is tapped, opens the d2 activity with that
 * entry's day number (1 to 30) in the Intent extras. onCreate loads a custom typeface from the app
 * assets and builds the items list. It hands the list to an AdaptorDays adapter and installs a
 * click listener that maps the tapped item's title back to its number. The items field is the
 * state that setup and the listener share. Pressing back asks for confirmation before the activity
 * finishes.
 */
package com.telreren.adiatoramadan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds the day list and sends each tap on it to d2 with the matching day number.
 */
public class MainActivity_Days extends Activity {
    /**
     * Built once in onCreate and read by the click listener by position. The same list instance is
     * given to the adapter, so a row's position indexes the entry it was built from.
     */
    List<ListViewItem> items;
ImageButton imageButton;
    /**
     * One Typeface object loaded in onCreate and shared by the title view and every list entry's
     * font field.
     */
    Typeface tf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call must come first, before the content view is set or any views are looked
        // up.
        super.onCreate(savedInstanceState);
        // Inflating the layout here is what makes the later findViewById calls for R.id.title and
        // R.id.listView return views. Called in a different order, they would return null.
        setContentView(R.layout.activity_main_activity__days);
        // The file name must match an asset in the app exactly. Typeface.createFromAsset throws a
        // RuntimeException when it cannot build the typeface, so a renamed or missing font stops
        // onCreate here. This line must run before the list entries are built, because each one
        // copies tf; built earlier, their font would be null.
        tf = Typeface.createFromAsset(getAssets(),"Hacen Beirut Poster.ttf");
        TextView title=(TextView) findViewById(R.id.title);
        title.setTypeface(tf);
        ListView lv = (ListView)findViewById(R.id.listView);
        // Entries are added in display order. The listener turns a tapped position into its day
        // number only through the title text, so order and numbering are tied together only by the
        // matching literals below.
        items = new ArrayList<ListViewItem>();
        // Each entry uses double-brace initialisation, an anonymous subclass of the inner
        // ListViewItem whose initialiser block sets the public fields. Because the class is inner
        // and the block sits in onCreate, every entry keeps a reference to this activity. Only
        // Title, next and font are set; the other fields keep their defaults of null and 0.
        items.add(new ListViewItem() {{Title = "دعاء اليوم الأول" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثاني" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثالث" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الرابع" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الخامس" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم السادس" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم السابع" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثامن" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم التاسع" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم العاشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الحادي عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثاني عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثالث عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الرابع عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الخامس عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم السادس عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم السابع عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثامن عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم التاسع عشر" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم العشرون" ;next=R.drawable.play45;font=tf; }});
        // The text of this title must stay character-for-character identical to the literal tested
        // for day 21 in the listener; that includes the word order and any doubled spaces, as on
        // the entries for days 22 to 25. Otherwise tapping the row opens nothing.
        items.add(new ListViewItem() {{Title = "اليوم الواحد العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم  الثاني  و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم  الثالث و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم  الرابع و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء  اليوم  الخامس و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم السادس و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم السابع و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثامن و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم التاسع و العشرون" ;next=R.drawable.play45;font=tf; }});
        items.add(new ListViewItem() {{Title = "دعاء اليوم الثلاثون" ;next=R.drawable.play45;font=tf; }});
        // The adapter gets the same list object that the listener reads. Adding, removing or
        // reordering entries after this point changes what both see.
        AdaptorDays adapter = new AdaptorDays(this, items);
        lv.setAdapter(adapter);
        // The anonymous listener reads items through the enclosing activity, so it sees whatever
        // the field holds at tap time rather than a copy taken now.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()  {
            // Each title is tested in its own if, with no else, but the thirty literals are all
            // different, so at most one block fires per tap. For example, tapping position 0
            // returns the first entry, whose Title is the same literal tested first, and starts d2
            // with 1. Tapping position 20 reaches the entry built on the twenty-first add and
            // sends 21. A title not matched by any test opens nothing and produces no error. Any
            // new row needs both an entry above and a matching test here.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Titles are compared by reference; both sides are the same interned literals
                if (items.get(position).Title=="دعاء اليوم الأول")
                {
                    // The Intent uses the application context with an explicit target class.
                    // Starting from that context is allowed here because the call goes through the
                    // activity's own startActivity.
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    // The extra key is spelled "daysnumebr" in every block. The number reaches the
                    // started activity only under that exact key, so every block must use the same
                    // spelling.
                    b.putInt("daysnumebr", 1);
                    // putExtras copies the Bundle's mappings into the Intent, so a new Bundle per
                    // tap carries nothing over from earlier taps.
                    intent.putExtras(b);
                    // Launches a new screen on top of this one. This activity stays in the back
                    // stack, so returning lands back on the list.
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الثاني")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 2);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الثالث")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الرابع")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 4);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الخامس")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم السادس")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم السابع")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 7);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الثامن")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 8);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم التاسع")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 9);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم العاشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 10);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الحادي عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 11);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الثاني عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 12);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الثالث عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 13);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الرابع عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 14);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الخامس عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 15);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم السادس عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 16);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم السابع عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 17);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الثامن عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 18);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم التاسع عشر")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 19);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 20);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                // This title is worded differently from its neighbours. The match still succeeds
                // only because the test uses the same literal as the entry built for position 20.
                if (items.get(position).Title=="اليوم الواحد العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 21);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم  الثاني  و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 22);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم  الثالث و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 23);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم  الرابع و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 24);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء  اليوم  الخامس و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 25);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم السادس و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 26);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم السابع و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 27);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم الثامن و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 28);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if (items.get(position).Title=="دعاء اليوم التاسع و العشرون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 29);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                // This last test covers the final list entry; if a thirty-first entry were added,
                // no test would match it.
                if (items.get(position).Title=="دعاء اليوم الثلاثون")
                {
                    Intent intent = new Intent(getApplicationContext(), d2.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 30);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            }

        });
    }
    /**
     * Overrides Activity.onBackPressed without calling the base method, so back alone never closes
     * this screen; only the dialog's positive button does.
     */
    public void onBackPressed() {
        // The dialog is built and shown each time back is pressed. getString resolves the three
        // texts from resources at that moment, so they follow the current locale.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.are_you_sure))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    // Runs only for the positive button. Because setCancelable(false) is set
                    // above, the back key and outside taps cannot dismiss the dialog, and one of
                    // the two buttons must be chosen.
                    public void onClick(DialogInterface dialog, int id) {
                        // Qualified with the class name because a plain this here would be the
                        // click listener, not the activity.
                        MainActivity_Days.this.finish();
                    }
                })
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    /**
     * Plain data holder for one row. It has public fields and no logic, and it is inner
     * (non-static), so every instance is tied to a MainActivity_Days object; this is why the
     * entries above can be created inside onCreate. Adding fields here is safe as long as
     * AdaptorDays reads only the ones it needs.
     */
    public class ListViewItem {
        /**
         * Used both as the text given to the adapter and as the key the click listener compares by
         * reference. It must therefore be set from the same literal that the listener tests.
         */
        public String Title;
        public String SubTiltle;
        public int thumbnailRresources;
        /**
         * Set to the R.drawable.play45 resource id for every entry.
         */
        public int next;
        /**
         * Holds the shared Typeface instance loaded in onCreate; every entry refers to that one
         * object.
         */
        public Typeface font;

    }
}
