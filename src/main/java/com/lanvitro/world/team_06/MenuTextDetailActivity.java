/*
 * Shows a vertical list of images for one numbered entry, chosen by the integer "index" extra in
 * the launching intent. onCreate inflates the layout, finds the description TextView and the
 * toolbar, reads the index into position, and then builds the list. setupRecyclerView asks getData
 * for the items, and getData switches on position to fill a list of HomeModel objects and to set
 * the description text. Because getData reads both position and textView, both must be set before
 * setupRecyclerView runs. The toolbar's up arrow closes the screen.
 */
package com.lanvitro.world.team_06;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanvitro.world.team_06.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_06.components.BaseActivity;
import com.lanvitro.world.team_06.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen opened by SecondFragment.toDetail. It uses BaseActivity for setupBanner and
 * MenuTextDetailAdapter to render each HomeModel row.
 */
public class MenuTextDetailActivity extends BaseActivity {

    /**
     * Entry number that selects the image set in getData. onCreate replaces the default of 1 with
     * the intent extra, and that read also falls back to 1, so a launch without "index" shows the
     * case 1 list.
     */
    private int position = 1;
    /**
     * Description view written by getData. It must be looked up before the list is built, because
     * getData calls setText on it.
     */
    TextView textView;
    /**
     * Installed as the support action bar in setupNavigation. It is public, so other code holding
     * this activity can reach it.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The layout must be inflated before the findViewById calls below, because those lookups
        // search the content view.
        setContentView(R.layout.activity_menu_text_detail);
        textView = findViewById(R.id.tvDesc);
        setupNavigation();
        // Read before setupRecyclerView so that getData switches on the requested entry rather
        // than on the field default.
        position = getIntent().getIntExtra("index", 1);
        setupRecyclerView();
        // Called after the list is in place; its behaviour is defined in BaseActivity.
        setupBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the id delivered for the up arrow that setupNavigation enables.
        // Finishing removes this activity so the previous screen shows again, and returning true
        // marks the item as handled.
        if (id == android.R.id.home){
            finish();return true;
        }

        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept as a field so the list's adapter outlives setupRecyclerView. It receives its items
     * once, when the screen is created.
     */
    private MenuTextDetailAdapter adapter;

    private void setupRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first HomeModel from getData sits at the top and
        // screenshot01 appears first.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new MenuTextDetailAdapter(this,(view,i,tappedMenu)->{
        });
        recyclerView.setAdapter(adapter);
        // Items are supplied after the adapter is attached. getData also sets the description text
        // as a side effect, so the TextView gets its value during this call.
        adapter.setItems(getData());
    }

    private void setupNavigation(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar installed just above. Enabling the home-as-up
        // arrow is what makes onOptionsItemSelected receive android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Builds a new list on each call, based on position. Each listed case adds HomeModel objects
     * built from path strings "folder/screenshotNN.webp", numbered from 01 upward with no gaps,
     * and leaves the title empty. The numbers 3, 8 and 11, anything below 1 and anything above 19
     * have no case and go to default. Example: position 15 gives seven entries,
     * macaron/screenshot01.webp through macaron/screenshot07.webp, and the description is set to
     * an empty string.
     */
    private List<HomeModel> getData(){
        List<HomeModel> data = new ArrayList<>();
        // Stays empty unless the default branch runs, so every listed case clears the description.
        String title = "";
        switch (position){

            // Eleven entries. This is also the result when the intent carried no index, because
            // onCreate falls back to 1.
            case 1:
                data.add(new HomeModel("bread_loaf/screenshot01.webp"));
                data.add(new HomeModel("bread_loaf/screenshot02.webp"));
                data.add(new HomeModel("bread_loaf/screenshot03.webp"));
                data.add(new HomeModel("bread_loaf/screenshot04.webp"));
                data.add(new HomeModel("bread_loaf/screenshot05.webp"));
                data.add(new HomeModel("bread_loaf/screenshot06.webp"));
                data.add(new HomeModel("bread_loaf/screenshot07.webp"));
                data.add(new HomeModel("bread_loaf/screenshot08.webp"));
                data.add(new HomeModel("bread_loaf/screenshot09.webp"));
                data.add(new HomeModel("bread_loaf/screenshot10.webp"));
                data.add(new HomeModel("bread_loaf/screenshot11.webp"));
                break;
            // Eight entries.
            case 2:
                data.add(new HomeModel("cheese_charm/screenshot01.webp"));
                data.add(new HomeModel("cheese_charm/screenshot02.webp"));
                data.add(new HomeModel("cheese_charm/screenshot03.webp"));
                data.add(new HomeModel("cheese_charm/screenshot04.webp"));
                data.add(new HomeModel("cheese_charm/screenshot05.webp"));
                data.add(new HomeModel("cheese_charm/screenshot06.webp"));
                data.add(new HomeModel("cheese_charm/screenshot07.webp"));
                data.add(new HomeModel("cheese_charm/screenshot08.webp"));
                break;
            // Twelve entries. There is no case 3, so an index of 3 takes the default branch
            // instead.
            case 4:
                data.add(new HomeModel("chip_cookie/screenshot01.webp"));
                data.add(new HomeModel("chip_cookie/screenshot02.webp"));
                data.add(new HomeModel("chip_cookie/screenshot03.webp"));
                data.add(new HomeModel("chip_cookie/screenshot04.webp"));
                data.add(new HomeModel("chip_cookie/screenshot05.webp"));
                data.add(new HomeModel("chip_cookie/screenshot06.webp"));
                data.add(new HomeModel("chip_cookie/screenshot07.webp"));
                data.add(new HomeModel("chip_cookie/screenshot08.webp"));
                data.add(new HomeModel("chip_cookie/screenshot09.webp"));
                data.add(new HomeModel("chip_cookie/screenshot10.webp"));
                data.add(new HomeModel("chip_cookie/screenshot11.webp"));
                data.add(new HomeModel("chip_cookie/screenshot12.webp"));
                break;
            // Thirty-one entries, the longest list here.
            case 5:
                data.add(new HomeModel("chocolate_cake/screenshot01.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot02.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot03.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot04.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot05.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot06.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot07.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot08.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot09.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot10.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot11.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot12.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot13.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot14.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot15.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot16.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot17.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot18.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot19.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot20.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot21.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot22.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot23.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot24.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot25.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot26.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot27.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot28.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot29.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot30.webp"));
                data.add(new HomeModel("chocolate_cake/screenshot31.webp"));
                break;
            // Nine entries.
            case 6:
                data.add(new HomeModel("chunk_cookies/screenshot01.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot02.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot03.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot04.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot05.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot06.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot07.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot08.webp"));
                data.add(new HomeModel("chunk_cookies/screenshot09.webp"));
                break;

            // Fourteen entries. There is no case 8, so index 8 takes the default branch.
            case 7:
                data.add(new HomeModel("cinnamon_roll/screenshot01.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot02.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot03.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot04.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot05.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot06.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot07.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot08.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot09.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot10.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot11.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot12.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot13.webp"));
                data.add(new HomeModel("cinnamon_roll/screenshot14.webp"));
                break;
            // Eleven entries.
            case 9:
                data.add(new HomeModel("cupcake/screenshot01.webp"));
                data.add(new HomeModel("cupcake/screenshot02.webp"));
                data.add(new HomeModel("cupcake/screenshot03.webp"));
                data.add(new HomeModel("cupcake/screenshot04.webp"));
                data.add(new HomeModel("cupcake/screenshot05.webp"));
                data.add(new HomeModel("cupcake/screenshot06.webp"));
                data.add(new HomeModel("cupcake/screenshot07.webp"));
                data.add(new HomeModel("cupcake/screenshot08.webp"));
                data.add(new HomeModel("cupcake/screenshot09.webp"));
                data.add(new HomeModel("cupcake/screenshot10.webp"));
                data.add(new HomeModel("cupcake/screenshot11.webp"));
                break;

            // Eleven entries.
            case 10:
                data.add(new HomeModel("doughnut/screenshot01.webp"));
                data.add(new HomeModel("doughnut/screenshot02.webp"));
                data.add(new HomeModel("doughnut/screenshot03.webp"));
                data.add(new HomeModel("doughnut/screenshot04.webp"));
                data.add(new HomeModel("doughnut/screenshot05.webp"));
                data.add(new HomeModel("doughnut/screenshot06.webp"));
                data.add(new HomeModel("doughnut/screenshot07.webp"));
                data.add(new HomeModel("doughnut/screenshot08.webp"));
                data.add(new HomeModel("doughnut/screenshot09.webp"));
                data.add(new HomeModel("doughnut/screenshot10.webp"));
                data.add(new HomeModel("doughnut/screenshot11.webp"));
                break;
            // Eleven entries. There is no case 11, so index 11 shows the single default drawable.
            case 12:
                data.add(new HomeModel("fruit_tart/screenshot01.webp"));
                data.add(new HomeModel("fruit_tart/screenshot02.webp"));
                data.add(new HomeModel("fruit_tart/screenshot03.webp"));
                data.add(new HomeModel("fruit_tart/screenshot04.webp"));
                data.add(new HomeModel("fruit_tart/screenshot05.webp"));
                data.add(new HomeModel("fruit_tart/screenshot06.webp"));
                data.add(new HomeModel("fruit_tart/screenshot07.webp"));
                data.add(new HomeModel("fruit_tart/screenshot08.webp"));
                data.add(new HomeModel("fruit_tart/screenshot09.webp"));
                data.add(new HomeModel("fruit_tart/screenshot10.webp"));
                data.add(new HomeModel("fruit_tart/screenshot11.webp"));
                break;

            // Fourteen entries.
            case 13:
                data.add(new HomeModel("ice_cream_cone/screenshot01.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot02.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot03.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot04.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot05.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot06.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot07.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot08.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot09.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot10.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot11.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot12.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot13.webp"));
                data.add(new HomeModel("ice_cream_cone/screenshot14.webp"));
                break;

            // Eleven entries.
            case 14:
                data.add(new HomeModel("jelly_sandwich/screenshot01.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot02.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot03.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot04.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot05.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot06.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot07.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot08.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot09.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot10.webp"));
                data.add(new HomeModel("jelly_sandwich/screenshot11.webp"));
                break;

            // Seven entries, the shortest of the numbered cases.
            case 15:
                data.add(new HomeModel("macaron/screenshot01.webp"));
                data.add(new HomeModel("macaron/screenshot02.webp"));
                data.add(new HomeModel("macaron/screenshot03.webp"));
                data.add(new HomeModel("macaron/screenshot04.webp"));
                data.add(new HomeModel("macaron/screenshot05.webp"));
                data.add(new HomeModel("macaron/screenshot06.webp"));
                data.add(new HomeModel("macaron/screenshot07.webp"));
                break;
            // Eleven entries.
            case 16:
                data.add(new HomeModel("orange_slices/screenshot01.webp"));
                data.add(new HomeModel("orange_slices/screenshot02.webp"));
                data.add(new HomeModel("orange_slices/screenshot03.webp"));
                data.add(new HomeModel("orange_slices/screenshot04.webp"));
                data.add(new HomeModel("orange_slices/screenshot05.webp"));
                data.add(new HomeModel("orange_slices/screenshot06.webp"));
                data.add(new HomeModel("orange_slices/screenshot07.webp"));
                data.add(new HomeModel("orange_slices/screenshot08.webp"));
                data.add(new HomeModel("orange_slices/screenshot09.webp"));
                data.add(new HomeModel("orange_slices/screenshot10.webp"));
                data.add(new HomeModel("orange_slices/screenshot11.webp"));
                break;
            // Eleven entries.
            case 17:
                data.add(new HomeModel("pancakes/screenshot01.webp"));
                data.add(new HomeModel("pancakes/screenshot02.webp"));
                data.add(new HomeModel("pancakes/screenshot03.webp"));
                data.add(new HomeModel("pancakes/screenshot04.webp"));
                data.add(new HomeModel("pancakes/screenshot05.webp"));
                data.add(new HomeModel("pancakes/screenshot06.webp"));
                data.add(new HomeModel("pancakes/screenshot07.webp"));
                data.add(new HomeModel("pancakes/screenshot08.webp"));
                data.add(new HomeModel("pancakes/screenshot09.webp"));
                data.add(new HomeModel("pancakes/screenshot10.webp"));
                data.add(new HomeModel("pancakes/screenshot11.webp"));
                break;
            // Twenty entries.
            case 18:
                data.add(new HomeModel("rainbow_cake/screenshot01.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot02.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot03.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot04.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot05.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot06.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot07.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot08.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot09.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot10.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot11.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot12.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot13.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot14.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot15.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot16.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot17.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot18.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot19.webp"));
                data.add(new HomeModel("rainbow_cake/screenshot20.webp"));
                break;

            // Eighteen entries. 19 is the highest index with its own branch.
            case 19:
                data.add(new HomeModel("strawberry_slices/screenshot01.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot02.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot03.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot04.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot05.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot06.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot07.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot08.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot09.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot10.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot11.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot12.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot13.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot14.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot15.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot16.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot17.webp"));
                data.add(new HomeModel("strawberry_slices/screenshot18.webp"));
                break;


            // Reached for any index without a case above. Unlike the other branches, it sets a
            // non-empty title and adds one HomeModel built from a drawable resource id rather than
            // a path string, so the adapter gets a list of size one.
            default:
                title = "SSSS ROLL";
                data.add(new HomeModel(R.drawable.home));
        }

        // Runs after the switch for every branch, so the TextView always shows the title chosen
        // above, which is an empty string unless default ran.
        textView.setText(title);
        // Never empty, because every branch adds at least one entry.
        return data;
    }
}
