/*
 * Provides a fixed list of language names, each shown with a flag drawable reused from the country
 * flags: English shows R.drawable.flag_gb and Arabic shows R.drawable.flag_sa. Only name is mapped
 * for Gson, under the JSON key "name", while the flag stays inside the app.
 */
package com.ig.radioscout.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ig.radioscout.R;

public class Language {
    /**
     * Holds 23 entries ordered by English name, and it is built once when the class loads.
     */
    public static final Language[] languages = new Language[]{
            new Language("Arabic", R.drawable.flag_sa),
            new Language("Bulgarian", R.drawable.flag_bg),
            new Language("Croatian", R.drawable.flag_hr),
            new Language("Czech", R.drawable.flag_cz),
            new Language("Danish", R.drawable.flag_dk),
            new Language("English", R.drawable.flag_gb),
            new Language("French", R.drawable.flag_fr),
            new Language("German", R.drawable.flag_de),
            new Language("Greek", R.drawable.flag_gr),
            new Language("Hebrew", R.drawable.flag_il),
            new Language("Hungarian", R.drawable.flag_hu),
            new Language("Indonesian", R.drawable.flag_id),
            new Language("Italian", R.drawable.flag_it),
            new Language("Latvian", R.drawable.flag_lv),
            new Language("Norwegian", R.drawable.flag_no),
            new Language("Polish", R.drawable.flag_pl),
            new Language("Portuguese", R.drawable.flag_pt),
            new Language("Romanian", R.drawable.flag_ro),
            new Language("Russian", R.drawable.flag_ru),
            new Language("Serbian", R.drawable.flag_rs),
            new Language("Slovakian", R.drawable.flag_sk),
            new Language("Spanish", R.drawable.flag_es),
            new Language("Swedish", R.drawable.flag_se)
    };

    @SerializedName(value = "name")
    @Expose
    private String name;

    private int flag = -1;

    public Language(String name, int flag) {
        this.name = name;
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}
