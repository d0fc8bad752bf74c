/*
 * Supplies a fixed list of station genres, each pairing a display label with a drawable resource
 * id from R. A Category only holds values, and the list comes from an instance method, so callers
 * first create an empty Category and then call getCategories, which builds the list again on every
 * call.
 */
package com.ig.radioscout.Models;

import com.ig.radioscout.R;

import java.util.ArrayList;
import java.util.List;

public class Category {
    private String name;
    /**
     * Stays -1 when the no-arg constructor is used, so -1 marks a category with no icon; name is
     * null in that case.
     */
    private int icon = -1;

    public Category() {

    }

    public Category(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Returns a new ArrayList of 18 categories in display order on each call, with nothing cached,
     * so a caller can change its copy without affecting later calls.
     */
    public List<Category> getCategories() {
        List<Category> categories = new ArrayList<>();
        categories.add(new Category("News", R.drawable.news));
        categories.add(new Category("Sport", R.drawable.sport));
        categories.add(new Category("HipHop", R.drawable.hiphop));
        categories.add(new Category("Electro", R.drawable.club));
        categories.add(new Category("Party", R.drawable.party));
        categories.add(new Category("Urban", R.drawable.urban));
        categories.add(new Category("Pop", R.drawable.pop));
        categories.add(new Category("Workout", R.drawable.workout));
        categories.add(new Category("Groove", R.drawable.groove));
        categories.add(new Category("Rock", R.drawable.rock));
        categories.add(new Category("Chill", R.drawable.chill));
        categories.add(new Category("Country", R.drawable.country));
        categories.add(new Category("Reggae", R.drawable.reggae));
        categories.add(new Category("Classical", R.drawable.classical));
        categories.add(new Category("Latino", R.drawable.latino));
        categories.add(new Category("Romantic", R.drawable.romantic));
        categories.add(new Category("Kids", R.drawable.kids));
        categories.add(new Category("Jazz", R.drawable.jazz));
        return categories;
    }
}
