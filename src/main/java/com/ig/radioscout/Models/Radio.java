package com.ig.radioscout.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.q;

import java.io.Serializable;

public class Radio extends RealmObject implements q, Serializable {

    public String getRadioId() {
        return i();
    }

    public String getStationName() {
        return j();
    }

    public String getStreamUrl() {
        return k();
    }

    public String getHomepageUrl() {
        return l();
    }

    public String getFaviconUrl() {
        return m();
    }

    public String getTags() {
        return o();
    }

    public String getCountry() {
        return p();
    }

    // True when a station with this id is stored in the default Realm
    public boolean isSaved() {
        // Every call runs a fresh query on the default Realm on the calling thread. It matches on
        // the "id" field, so any stored object with the same id makes this station count as saved.
        Radio radio = Realm.m()
                .a(Radio.class)
                .a("id", getRadioId())
                .c();

        return radio != null;
    }

    @Expose
    @SerializedName("id")
    private String id;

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
     * This is the only primitive field. When "isfavorite" is absent from the JSON it stays false
     * instead of null.
     */
    @Expose
    @SerializedName("isfavorite")
    private boolean favorite;

    public Radio() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).o_();
    }

    /**
     * The one-letter methods below implement the Realm interface q as plain field reads and
     * writes. The public getters above call these methods instead of reading the fields directly.
     * That way an override in a managed subclass is the one that runs.
     */
    @Override
    public String A() {
        return clickTrend;
    }

    @Override
    public String B() {
        return lastChangeTime;
    }

    @Override
    public boolean C() {
        return favorite;
    }

    /**
     * Setters share names with getters and differ only by parameter. For example, i() returns id
     * while i(String) sets language, so check the parameter before reusing a name.
     */
    @Override
    public void a(String id) {
        this.id = id;
    }

    @Override
    public void a(boolean isFavorite) {
        this.favorite = isFavorite;
    }

    @Override
    public void b(String stationName) {
        this.stationName = stationName;
    }

    @Override
    public void c(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    @Override
    public void d(String homepageUrl) {
        this.homepageUrl = homepageUrl;
    }

    @Override
    public void e(String faviconUrl) {
        this.faviconUrl = faviconUrl;
    }

    @Override
    public void f(String tags) {
        this.tags = tags;
    }

    @Override
    public void g(String country) {
        this.country = country;
    }

    @Override
    public void h(String state) {
        this.state = state;
    }

    @Override
    public String i() {
        return id;
    }

    @Override
    public void i(String language) {
        this.language = language;
    }

    @Override
    public String j() {
        return stationName;
    }

    @Override
    public void j(String votes) {
        this.votes = votes;
    }

    @Override
    public String k() {
        return streamUrl;
    }

    @Override
    public void k(String negativeVotes) {
        this.negativeVotes = negativeVotes;
    }

    @Override
    public String l() {
        return homepageUrl;
    }

    @Override
    public void l(String codec) {
        this.codec = codec;
    }

    @Override
    public String m() {
        return faviconUrl;
    }

    @Override
    public void m(String bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public String n() {
        return tags;
    }

    @Override
    public void n(String lastCheckOk) {
        this.lastCheckOk = lastCheckOk;
    }

    @Override
    public String o() {
        return country;
    }

    @Override
    public void o(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    @Override
    public String p() {
        return state;
    }

    @Override
    public void p(String lastCheckOkTime) {
        this.lastCheckOkTime = lastCheckOkTime;
    }

    @Override
    public String q() {
        return language;
    }

    @Override
    public void q(String clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    @Override
    public String r() {
        return votes;
    }

    @Override
    public void r(String clickCount) {
        this.clickCount = clickCount;
    }

    @Override
    public String s() {
        return negativeVotes;
    }

    @Override
    public void s(String clickTrend) {
        this.clickTrend = clickTrend;
    }

    @Override
    public String t() {
        return codec;
    }

    @Override
    public void t(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    @Override
    public String u() {
        return bitrate;
    }

    @Override
    public String v() {
        return lastCheckOk;
    }

    @Override
    public String w() {
        return lastCheckTime;
    }

    @Override
    public String x() {
        return lastCheckOkTime;
    }

    @Override
    public String y() {
        return clickTimestamp;
    }

    @Override
    public String z() {
        return clickCount;
    }

}
