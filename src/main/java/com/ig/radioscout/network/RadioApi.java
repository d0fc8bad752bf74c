package com.ig.radioscout.network;

import com.ig.radioscout.Models.Radio;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Station lists of the radio directory. order names the field to sort by, and reverse "true"
 * sorts it descending.
 */
public interface RadioApi {

    @GET("json/stations/bycountry/{country}")
    Call<List<Radio>> getRadiosByCountry(@Path("country") String country, @Query("order") String order, @Query("reverse") String reverse);

    @GET("json/stations/bylanguage/{language}")
    Call<List<Radio>> getRadiosByLanguage(@Path("language") String language, @Query("order") String order, @Query("reverse") String reverse);

    @GET("json/stations/bytag/{tag}")
    Call<List<Radio>> getRadiosByStyle(@Path("tag") String tag, @Query("order") String order, @Query("reverse") String reverse);

    @GET("json/stations/topvote")
    Call<List<Radio>> getTopRadios();
}
