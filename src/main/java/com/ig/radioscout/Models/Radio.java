/*
 * Station model that Gson fills from JSON, using the @SerializedName keys, and that Realm stores.
 * Every field is a private String except the boolean favourite flag, so numeric values like votes
 * and bitrate stay as text. The public getters such as getStationName pass through the interface
 * accessors, which match the JSON key names. isSaved() checks the default Realm for a stored
 * station with the same id.
 */
package com.ig.radioscout.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RadioRealmProxyInterface;

import java.io.Serializable;

public class Radio extends RealmObject implements RadioRealmProxyInterface, Serializable {

    /**
     * Returns the value read from the JSON "id" key; isSaved() uses this same value as its query
     * argument.
     */
    public String getRadioId() {
        return getId();
    }

    public String getStationName() {
        return getName();
    }

    /**
     * Named for its role as the stream address; the stored value comes from the JSON "url" key.
     */
    public String getStreamUrl() {
        return getUrl();
    }

    public String getHomepageUrl() {
        return getHomepage();
    }

    public String getFaviconUrl() {
        return getFavicon();
    }

    // True when a station with this id is stored in the default Realm
    public boolean isSaved() {
        // Every call runs a fresh query on the default Realm on the calling thread. It matches on
        // the "id" field, so any stored object with the same id makes this station count as saved.
        // The Realm instance is closed once the answer is known.
        Realm realm = Realm.getDefaultInstance();
        // findFirst() gives null when no stored Radio has this id, and the null check below turns
        // that into false.
        Radio radio = realm
                .where(Radio.class)
                .equalTo("id", getRadioId())
                .findFirst();

        // Only the null check of the result is used after close, and no fields of the queried
        // object are read.
        realm.close();
        return radio != null;
    }

    /**
     * The lookup key for isSaved(); a null id makes the equalTo query look for stored stations
     * whose id is also null.
     */
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The Java name differs from the JSON key "name"; the accessors getName and setName follow the
     * key, not the field.
     */
    @Expose
    @SerializedName("name")
    private String stationName;

    @Expose
    @SerializedName("url")
    private String streamUrl;

    @Expose
    @SerializedName("homepage")
    private String homepageUrl;

    @Expose
    @SerializedName("favicon")
    private String faviconUrl;

    @Expose
    @SerializedName("tags")
    private String tags;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * Vote counts are kept as strings just as they arrive, so any arithmetic needs a parse, and
     * null must be handled when the key was absent.
     */
    @Expose
    @SerializedName("votes")
    private String votes;

    @Expose
    @SerializedName("negativevotes")
    private String negativeVotes;

    @Expose
    @SerializedName("codec")
    private String codec;

    @Expose
    @SerializedName("bitrate")
    private String bitrate;

    /**
     * The check result is stored as text, not as a boolean, unlike the isfavorite flag.
     */
    @Expose
    @SerializedName("lastcheckok")
    private String lastCheckOk;

    @Expose
    @SerializedName("lastchecktime")
    private String lastCheckTime;

    @Expose
    @SerializedName("lastcheckoktime")
    private String lastCheckOkTime;

    @Expose
    @SerializedName("clicktimestamp")
    private String clickTimestamp;

    @Expose
    @SerializedName("clickcount")
    private String clickCount;

    @Expose
    @SerializedName("clicktrend")
    private String clickTrend;

    @Expose
    @SerializedName("lastchangetime")
    private String lastChangeTime;

    /**
     * The only non-String field; it is read with getIsfavorite and stays false when the JSON has
     * no "isfavorite" key.
     */
    @Expose
    @SerializedName("isfavorite")
    private boolean favorite;

    public Radio() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * The accessor methods below implement the Realm interface RadioRealmProxyInterface as plain field
     * reads and writes. The public getters above call these methods instead of reading the fields directly.
     * That way an override in a managed subclass is the one that runs.
     */
    @Override
    public String getClicktrend() {
        return clickTrend;
    }

    @Override
    public String getLastchangetime() {
        return lastChangeTime;
    }

    @Override
    public boolean getIsfavorite() {
        // Returns the raw flag; it is separate from isSaved(), which asks Realm whether the
        // station is stored.
        return favorite;
    }

    /**
     * Setters are named after the columns, like the getters. For example, getId() returns id
     * and setId(String) sets it.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Changes only this object's flag and does not itself add anything to or remove anything from
     * the Realm.
     */
    @Override
    public void setIsfavorite(boolean isFavorite) {
        this.favorite = isFavorite;
    }

    @Override
    public void setName(String stationName) {
        this.stationName = stationName;
    }

    @Override
    public void setUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    @Override
    public void setHomepage(String homepageUrl) {
        this.homepageUrl = homepageUrl;
    }

    @Override
    public void setFavicon(String faviconUrl) {
        this.faviconUrl = faviconUrl;
    }

    @Override
    public void setTags(String tags) {
        this.tags = tags;
    }

    @Override
    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Read by getRadioId(), and so by the query in isSaved().
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public String getName() {
        // Returns the field read from the JSON "name" key; getStationName() returns the same
        // value.
        return stationName;
    }

    @Override
    public void setVotes(String votes) {
        this.votes = votes;
    }

    @Override
    public String getUrl() {
        // Holds the stream address from the JSON "url" key and is returned by getStreamUrl().
        return streamUrl;
    }

    @Override
    public void setNegativevotes(String negativeVotes) {
        this.negativeVotes = negativeVotes;
    }

    @Override
    public String getHomepage() {
        return homepageUrl;
    }

    @Override
    public void setCodec(String codec) {
        this.codec = codec;
    }

    @Override
    public String getFavicon() {
        return faviconUrl;
    }

    /**
     * Bitrate is a string here, so a value such as "128" stays text until a caller parses it.
     */
    @Override
    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public String getTags() {
        return tags;
    }

    @Override
    public void setLastcheckok(String lastCheckOk) {
        this.lastCheckOk = lastCheckOk;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public void setLastchecktime(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public void setLastcheckoktime(String lastCheckOkTime) {
        this.lastCheckOkTime = lastCheckOkTime;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setClicktimestamp(String clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    @Override
    public String getVotes() {
        return votes;
    }

    @Override
    public void setClickcount(String clickCount) {
        this.clickCount = clickCount;
    }

    @Override
    public String getNegativevotes() {
        return negativeVotes;
    }

    @Override
    public void setClicktrend(String clickTrend) {
        this.clickTrend = clickTrend;
    }

    @Override
    public String getCodec() {
        return codec;
    }

    @Override
    public void setLastchangetime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    @Override
    public String getBitrate() {
        return bitrate;
    }

    @Override
    public String getLastcheckok() {
        return lastCheckOk;
    }

    @Override
    public String getLastchecktime() {
        return lastCheckTime;
    }

    @Override
    public String getLastcheckoktime() {
        return lastCheckOkTime;
    }

    @Override
    public String getClicktimestamp() {
        return clickTimestamp;
    }

    @Override
    public String getClickcount() {
        // Like the other counters, the click count is returned as text and is null if it was never
        // set or deserialized.
        return clickCount;
    }

}
