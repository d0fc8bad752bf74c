/*
 * Maps the Radio model onto a stored table named class_Radio with 21 columns: twenty strings and
 * one boolean. RadioColumnInfo looks up each column's index by name once. Every getter and setter
 * on the proxy then reads or writes this object's row through proxyState using those indices.
 * Static helpers build the Radio schema entry, check an existing table against the expected
 * layout, copy an unmanaged Radio into a Realm, and make an unmanaged detached copy of a managed
 * one. realm$injectObjectContext has to run before any accessor, toString, hashCode or equals,
 * because all of them dereference proxyState or columnInfo. Two proxies are equal when the value
 * from proxyState.a().f(), the table name and the row position all match.
 */
package io.realm;

import com.ig.radioscout.Models.Radio;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extending Radio lets a managed object be handed out wherever a Radio is expected. Each
 * overridden accessor goes to the stored row instead of using the fields inherited from Radio. The
 * RadioRealmProxyInterface casts in copy and createDetachedCopy succeed only for objects that
 * implement that interface.
 */
public class RadioRealmProxy extends Radio
    implements RealmObjectProxy, RadioRealmProxyInterface {

    /**
     * Holds one long column index per persisted Radio field. Indices are looked up by column name
     * in the table, so the accessors work whatever position each column has, as long as the names
     * match.
     */
    static final class RadioColumnInfo extends ColumnInfo {

        /**
         * Position of the id column. Like every xIndex field below it, it is set by the
         * two-argument constructor and carried across unchanged by copy(ColumnInfo, ColumnInfo).
         * An index that copy leaves out stays 0 in a copied instance.
         */
        long idIndex;
        long nameIndex;
        long urlIndex;
        long homepageIndex;
        long faviconIndex;
        long tagsIndex;
        long countryIndex;
        long stateIndex;
        long languageIndex;
        long votesIndex;
        long negativevotesIndex;
        long codecIndex;
        long bitrateIndex;
        long lastcheckokIndex;
        long lastchecktimeIndex;
        long lastcheckoktimeIndex;
        long clicktimestampIndex;
        long clickcountIndex;
        long clicktrendIndex;
        long lastchangetimeIndex;
        long isfavoriteIndex;

        /**
         * The 21 passed to super matches the 21 addColumnDetails calls below. Adding a Radio field
         * means changing this count and adding an index field, a call here, a line in copy, a name
         * in FIELD_NAMES, a schema entry and a block of checks in validateTable, plus raising the
         * 21 in validateTable's column count test.
         */
        RadioColumnInfo(SharedRealm sharedRealm, Table table) {
            super(21);
            // Each call resolves the quoted column name in table together with its expected type,
            // and the returned index is kept for the accessors. The quoted names must match those
            // used in createRealmObjectSchema and validateTable exactly.
            this.idIndex = this.addColumnDetails(table, "id", RealmFieldType.STRING);
            this.nameIndex = this.addColumnDetails(table, "name", RealmFieldType.STRING);
            this.urlIndex = this.addColumnDetails(table, "url", RealmFieldType.STRING);
            this.homepageIndex = this.addColumnDetails(table, "homepage", RealmFieldType.STRING);
            this.faviconIndex = this.addColumnDetails(table, "favicon", RealmFieldType.STRING);
            this.tagsIndex = this.addColumnDetails(table, "tags", RealmFieldType.STRING);
            this.countryIndex = this.addColumnDetails(table, "country", RealmFieldType.STRING);
            this.stateIndex = this.addColumnDetails(table, "state", RealmFieldType.STRING);
            this.languageIndex = this.addColumnDetails(table, "language", RealmFieldType.STRING);
            this.votesIndex = this.addColumnDetails(table, "votes", RealmFieldType.STRING);
            this.negativevotesIndex = this.addColumnDetails(table, "negativevotes", RealmFieldType.STRING);
            this.codecIndex = this.addColumnDetails(table, "codec", RealmFieldType.STRING);
            this.bitrateIndex = this.addColumnDetails(table, "bitrate", RealmFieldType.STRING);
            this.lastcheckokIndex = this.addColumnDetails(table, "lastcheckok", RealmFieldType.STRING);
            this.lastchecktimeIndex = this.addColumnDetails(table, "lastchecktime", RealmFieldType.STRING);
            this.lastcheckoktimeIndex = this.addColumnDetails(table, "lastcheckoktime", RealmFieldType.STRING);
            this.clicktimestampIndex = this.addColumnDetails(table, "clicktimestamp", RealmFieldType.STRING);
            this.clickcountIndex = this.addColumnDetails(table, "clickcount", RealmFieldType.STRING);
            this.clicktrendIndex = this.addColumnDetails(table, "clicktrend", RealmFieldType.STRING);
            this.lastchangetimeIndex = this.addColumnDetails(table, "lastchangetime", RealmFieldType.STRING);
            // isfavorite is registered as BOOLEAN, the only non-string column. That is why its
            // getter reads through g() instead of k() and its setter has no null branch.
            this.isfavoriteIndex = this.addColumnDetails(table, "isfavorite", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor. It copies every index from src through the two-argument copy, so the new
         * instance starts with the same column positions.
         */
        RadioColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor only receives the mutable flag. The subclass index fields are
            // filled afterwards by copy, so copy has to run after super.
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a separate RadioColumnInfo holding the same 21 indices. Whether it may be
            // changed later is set by mutable, which goes to the base constructor.
            return new RadioRealmProxy.RadioColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are RadioColumnInfo instances. Passing any other
            // ColumnInfo subclass ends in a ClassCastException before anything is copied.
            final RadioRealmProxy.RadioColumnInfo src = (RadioRealmProxy.RadioColumnInfo) rawSrc;
            final RadioRealmProxy.RadioColumnInfo dst = (RadioRealmProxy.RadioColumnInfo) rawDst;
            // Indices are copied one by one in declaration order. The list has to stay complete,
            // since a RadioColumnInfo built by the copy constructor starts with every index at 0
            // and keeps 0 for any index not copied here.
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.urlIndex = src.urlIndex;
            dst.homepageIndex = src.homepageIndex;
            dst.faviconIndex = src.faviconIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.countryIndex = src.countryIndex;
            dst.stateIndex = src.stateIndex;
            dst.languageIndex = src.languageIndex;
            dst.votesIndex = src.votesIndex;
            dst.negativevotesIndex = src.negativevotesIndex;
            dst.codecIndex = src.codecIndex;
            dst.bitrateIndex = src.bitrateIndex;
            dst.lastcheckokIndex = src.lastcheckokIndex;
            dst.lastchecktimeIndex = src.lastchecktimeIndex;
            dst.lastcheckoktimeIndex = src.lastcheckoktimeIndex;
            dst.clicktimestampIndex = src.clicktimestampIndex;
            dst.clickcountIndex = src.clickcountIndex;
            dst.clicktrendIndex = src.clicktrendIndex;
            dst.lastchangetimeIndex = src.lastchangetimeIndex;
            dst.isfavoriteIndex = src.isfavoriteIndex;
        }
    }

    /**
     * Column indices for this object's table, taken from the thread's object context by
     * realm$injectObjectContext. The field is null until that method has run.
     */
    private RadioRealmProxy.RadioColumnInfo columnInfo;
    /**
     * Holds what the accessors use to reach this object's row. It is null until
     * realm$injectObjectContext creates it, and realmGet$proxyState returns it as is, so callers
     * can see null before injection.
     */
    private ProxyState<Radio> proxyState;
    /**
     * The 21 persisted field names in declaration order, the same order in which the columns are
     * registered in RadioColumnInfo and in the schema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once when the class loads. Wrapping it with Collections.unmodifiableList makes add
        // or remove on FIELD_NAMES throw UnsupportedOperationException, so the shared list cannot
        // drift from the column set.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("url");
        fieldNames.add("homepage");
        fieldNames.add("favicon");
        fieldNames.add("tags");
        fieldNames.add("country");
        fieldNames.add("state");
        fieldNames.add("language");
        fieldNames.add("votes");
        fieldNames.add("negativevotes");
        fieldNames.add("codec");
        fieldNames.add("bitrate");
        fieldNames.add("lastcheckok");
        fieldNames.add("lastchecktime");
        fieldNames.add("lastcheckoktime");
        fieldNames.add("clicktimestamp");
        fieldNames.add("clickcount");
        fieldNames.add("clicktrend");
        fieldNames.add("lastchangetime");
        fieldNames.add("isfavorite");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Proxies are not meant to be built directly. proxyState is set up later in realm$injectObjectContext, not in this
     * constructor.
     */
    RadioRealmProxy() {
        this.proxyState.f();
    }

    /**
     * Binds this proxy to the current thread's object context. The null check makes repeated calls
     * harmless: once proxyState exists, later calls do nothing and never rebind the proxy to a
     * different context.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // BaseRealm.objectContext is read here, so this must run on the thread whose context
            // was prepared for this object, and before any getter or setter is used.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The cast expects the context's c() value to be a RadioColumnInfo. A context prepared
            // for another model class fails here with ClassCastException.
            this.columnInfo = (RadioRealmProxy.RadioColumnInfo) context.c();
            // ProxyState is created around this proxy and then given four values from the context,
            // taken from a(), b(), d() and e() in that order.
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    /**
     * Reads the id string from this object's row at idIndex. In every getter of this class,
     * proxyState.a().e() runs before the row is touched. New accessors should keep that order.
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.idIndex);
    }

    /**
     * Writes id by one of two paths. When proxyState.e() is true, the value goes to the table from
     * row.b(), addressed by idIndex and row.c(), with a final true flag. On that path, a false
     * proxyState.c() makes the method return without writing and without an error. Otherwise
     * proxyState.a().e() runs first and the row from proxyState.b() is written directly.
     */
    @Override
    public void setId(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                // A null value takes the table call with no value argument, and a non-null string
                // adds itself as a fourth argument, so the string overload never receives null.
                if (value == null) {
                    row.b().a(this.columnInfo.idIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.idIndex, row.c(), value, true);
                }
            }
        } else {
            // On the direct path, the same proxyState.a().e() call that the getters make precedes
            // the write.
            this.proxyState.a().e();
            // Here a null goes through the row's c() with just the column index, and a non-null
            // string goes through the row's a() with index and value.
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.idIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Returns the name column's string through nameIndex, after the same proxyState.a().e() call
     * that getId makes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.nameIndex);
    }

    /**
     * Same two-path write as setId, on nameIndex. It does nothing when proxyState.e() is true and
     * proxyState.c() is false, writes at table level when both are true, and otherwise writes the
     * row directly after proxyState.a().e().
     */
    @Override
    public void setName(String value) {
        if (this.proxyState.e()) {
            // Returning here discards the value silently; callers get no signal that nothing was
            // stored.
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.nameIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.nameIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.nameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Returns the url string stored at urlIndex in this object's row, calling proxyState.a().e()
     * before the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUrl() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.urlIndex);
    }

    /**
     * Writes url with the setId pattern. The table-level path addresses the cell by urlIndex and
     * row.c(), and null picks the call without a value argument on both paths.
     */
    @Override
    public void setUrl(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.urlIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.urlIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.urlIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * Returns the homepage string from the column at homepageIndex, after the proxyState.a().e()
     * call shared by all getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String getHomepage() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.homepageIndex);
    }

    /**
     * Writes homepage through homepageIndex. Which path runs depends only on proxyState.e() and
     * proxyState.c(), never on the value, and null is routed to the value-less calls.
     */
    @Override
    public void setHomepage(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.homepageIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.homepageIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.homepageIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.homepageIndex, value);
            }
        }
    }

    /**
     * Returns the favicon string read from faviconIndex, with proxyState.a().e() called first.
     */
    @Override
    @SuppressWarnings("cast")
    public String getFavicon() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.faviconIndex);
    }

    /**
     * Writes favicon using faviconIndex with the same branches as setId. When proxyState.e() is
     * true and proxyState.c() is false, the new favicon is dropped.
     */
    @Override
    public void setFavicon(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.faviconIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.faviconIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.faviconIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.faviconIndex, value);
            }
        }
    }

    /**
     * Returns the tags column as one string from tagsIndex. It is held as a single STRING column,
     * so any splitting is left to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTags() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.tagsIndex);
    }

    /**
     * Writes tags through tagsIndex with the two-path pattern; a null clears the cell through the
     * value-less call rather than storing text.
     */
    @Override
    public void setTags(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.tagsIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.tagsIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.tagsIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.tagsIndex, value);
            }
        }
    }

    /**
     * Returns the country string at countryIndex, preceded by proxyState.a().e().
     */
    @Override
    @SuppressWarnings("cast")
    public String getCountry() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.countryIndex);
    }

    /**
     * Writes country with the setId branches on countryIndex: a table-level write with row.c() and
     * a trailing true, or a direct row write after proxyState.a().e().
     */
    @Override
    public void setCountry(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.countryIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.countryIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.countryIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.countryIndex, value);
            }
        }
    }

    /**
     * Returns the state column's string from stateIndex, after proxyState.a().e().
     */
    @Override
    @SuppressWarnings("cast")
    public String getState() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.stateIndex);
    }

    /**
     * Writes the state column through stateIndex. It follows the same null split and the same
     * early return as the other string setters.
     */
    @Override
    public void setState(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.stateIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.stateIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.stateIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.stateIndex, value);
            }
        }
    }

    /**
     * Returns the language string read at languageIndex, calling proxyState.a().e() first.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLanguage() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.languageIndex);
    }

    /**
     * Writes language through languageIndex with the two-path write. A null value never reaches
     * the overloads that take a string.
     */
    @Override
    public void setLanguage(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.languageIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.languageIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.languageIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.languageIndex, value);
            }
        }
    }

    /**
     * Returns votes from votesIndex. The column is declared STRING in the schema, so the value
     * comes back as text, not as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String getVotes() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.votesIndex);
    }

    /**
     * Writes votes as a string through votesIndex; the branches are the same as in setId.
     */
    @Override
    public void setVotes(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.votesIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.votesIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.votesIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.votesIndex, value);
            }
        }
    }

    /**
     * Returns negativevotes as text from negativevotesIndex, after proxyState.a().e().
     */
    @Override
    @SuppressWarnings("cast")
    public String getNegativevotes() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.negativevotesIndex);
    }

    /**
     * Writes negativevotes through negativevotesIndex with the shared setter pattern, including
     * the silent return when proxyState.e() is true and proxyState.c() is false.
     */
    @Override
    public void setNegativevotes(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.negativevotesIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.negativevotesIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.negativevotesIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.negativevotesIndex, value);
            }
        }
    }

    /**
     * Returns the codec string from codecIndex, with the usual proxyState.a().e() call before the
     * read.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCodec() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.codecIndex);
    }

    /**
     * Writes codec through codecIndex. A null goes through the value-less table or row call
     * depending on proxyState.e().
     */
    @Override
    public void setCodec(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.codecIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.codecIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.codecIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.codecIndex, value);
            }
        }
    }

    /**
     * Returns bitrate as text from bitrateIndex, since that column is STRING like every field
     * except isfavorite.
     */
    @Override
    @SuppressWarnings("cast")
    public String getBitrate() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.bitrateIndex);
    }

    /**
     * Writes bitrate through bitrateIndex. On the table-level path the cell is addressed by the
     * index and row.c(), with true as the last argument.
     */
    @Override
    public void setBitrate(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.bitrateIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.bitrateIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.bitrateIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.bitrateIndex, value);
            }
        }
    }

    /**
     * Returns lastcheckok from lastcheckokIndex as a string, after proxyState.a().e().
     */
    @Override
    @SuppressWarnings("cast")
    public String getLastcheckok() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.lastcheckokIndex);
    }

    /**
     * Writes lastcheckok through lastcheckokIndex with the same two paths and null handling as
     * setId.
     */
    @Override
    public void setLastcheckok(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.lastcheckokIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.lastcheckokIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.lastcheckokIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.lastcheckokIndex, value);
            }
        }
    }

    /**
     * Returns lastchecktime, kept as a STRING column, from lastchecktimeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLastchecktime() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.lastchecktimeIndex);
    }

    /**
     * Writes lastchecktime through lastchecktimeIndex. The value is stored as given, with no
     * parsing or format check.
     */
    @Override
    public void setLastchecktime(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.lastchecktimeIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.lastchecktimeIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.lastchecktimeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.lastchecktimeIndex, value);
            }
        }
    }

    /**
     * Returns lastcheckoktime from lastcheckoktimeIndex, after proxyState.a().e().
     */
    @Override
    @SuppressWarnings("cast")
    public String getLastcheckoktime() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.lastcheckoktimeIndex);
    }

    /**
     * Writes lastcheckoktime through lastcheckoktimeIndex using the shared setter branches.
     */
    @Override
    public void setLastcheckoktime(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.lastcheckoktimeIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.lastcheckoktimeIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.lastcheckoktimeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.lastcheckoktimeIndex, value);
            }
        }
    }

    /**
     * Returns clicktimestamp as a string read at clicktimestampIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getClicktimestamp() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.clicktimestampIndex);
    }

    /**
     * Writes clicktimestamp through clicktimestampIndex. Null and non-null values take different
     * calls on each of the two paths.
     */
    @Override
    public void setClicktimestamp(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.clicktimestampIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.clicktimestampIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.clicktimestampIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.clicktimestampIndex, value);
            }
        }
    }

    /**
     * Returns clickcount as text from clickcountIndex, preceded by proxyState.a().e().
     */
    @Override
    @SuppressWarnings("cast")
    public String getClickcount() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.clickcountIndex);
    }

    /**
     * Writes clickcount through clickcountIndex as a string, with the setId branching.
     */
    @Override
    public void setClickcount(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.clickcountIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.clickcountIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.clickcountIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.clickcountIndex, value);
            }
        }
    }

    /**
     * Returns clicktrend from clicktrendIndex after the usual proxyState.a().e() call.
     */
    @Override
    @SuppressWarnings("cast")
    public String getClicktrend() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.clicktrendIndex);
    }

    /**
     * Writes clicktrend through clicktrendIndex. When proxyState.e() is true and proxyState.c() is
     * false, the call returns without storing.
     */
    @Override
    public void setClicktrend(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.clicktrendIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.clicktrendIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.clicktrendIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.clicktrendIndex, value);
            }
        }
    }

    /**
     * Returns lastchangetime, the last string column, from lastchangetimeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLastchangetime() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.lastchangetimeIndex);
    }

    /**
     * Writes lastchangetime through lastchangetimeIndex with the same branches and null routing as
     * the other string setters.
     */
    @Override
    public void setLastchangetime(String value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().a(this.columnInfo.lastchangetimeIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.lastchangetimeIndex, row.c(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.lastchangetimeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.lastchangetimeIndex, value);
            }
        }
    }

    /**
     * Reads the boolean column through g() and casts the result to boolean. The return is a
     * primitive, so unlike the string getters it cannot yield null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getIsfavorite() {
        this.proxyState.a().e();
        return (boolean) this.proxyState.b().g(this.columnInfo.isfavoriteIndex);
    }

    /**
     * Same two paths as the string setters, but with no null branch because a primitive boolean
     * cannot be null. The table-level call passes isfavoriteIndex, row.c(), the value and true.
     */
    @Override
    public void setIsfavorite(boolean value) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            } else {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.isfavoriteIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.isfavoriteIndex, value);
        }
    }

    /**
     * Returns the Radio entry of schemaBuilder, creating it only when schemaBuilder.c("Radio") is
     * false. An existing entry is fetched with a("Radio") and returned without any field being
     * checked or added.
     */
    @SuppressWarnings("all")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema schemaBuilder) {
        RealmObjectSchema schema;
        if (!schemaBuilder.c("Radio")) {
            schema = schemaBuilder.b("Radio");
            // Each field is added with its name, its type and three flags. Every string field gets
            // false for all three, and isfavorite alone gets true for the last flag. This matches
            // validateTable, where each string column must pass table.a() and isfavorite must fail
            // it.
            schema.b("id", RealmFieldType.STRING, false, false, false);
            schema.b("name", RealmFieldType.STRING, false, false, false);
            schema.b("url", RealmFieldType.STRING, false, false, false);
            schema.b("homepage", RealmFieldType.STRING, false, false, false);
            schema.b("favicon", RealmFieldType.STRING, false, false, false);
            schema.b("tags", RealmFieldType.STRING, false, false, false);
            schema.b("country", RealmFieldType.STRING, false, false, false);
            schema.b("state", RealmFieldType.STRING, false, false, false);
            schema.b("language", RealmFieldType.STRING, false, false, false);
            schema.b("votes", RealmFieldType.STRING, false, false, false);
            schema.b("negativevotes", RealmFieldType.STRING, false, false, false);
            schema.b("codec", RealmFieldType.STRING, false, false, false);
            schema.b("bitrate", RealmFieldType.STRING, false, false, false);
            schema.b("lastcheckok", RealmFieldType.STRING, false, false, false);
            schema.b("lastchecktime", RealmFieldType.STRING, false, false, false);
            schema.b("lastcheckoktime", RealmFieldType.STRING, false, false, false);
            schema.b("clicktimestamp", RealmFieldType.STRING, false, false, false);
            schema.b("clickcount", RealmFieldType.STRING, false, false, false);
            schema.b("clicktrend", RealmFieldType.STRING, false, false, false);
            schema.b("lastchangetime", RealmFieldType.STRING, false, false, false);
            schema.b("isfavorite", RealmFieldType.BOOLEAN, false, false, true);
        } else {
            schema = schemaBuilder.a("Radio");
        }
        return schema;
    }

    // Checks the stored table against the expected Radio columns and returns their indices.
    public static RadioRealmProxy.RadioColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table checked here is class_Radio, the same literal getTableName returns. If it is
        // absent, the else branch at the end throws a migration exception instead of returning.
        if (sharedRealm.a("class_Radio")) {
            Table table = sharedRealm.b("class_Radio");
            final long columnCount = table.b();
            // Only a count of exactly 21 skips this block. For example, 19 columns always throw;
            // 23 columns log a warning and continue when allowExtraColumns is true, and throw when
            // it is false.
            if (columnCount != 21) {
                if (columnCount < 21) {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 21 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 21 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 21 but was " + columnCount);
                }
            }
            // Records every column's name and type, extra columns included, so the checks below
            // can look fields up by name regardless of position. Columns not listed below are
            // never examined.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }
            // Indices are resolved before the per-field checks, which use them in the table.a()
            // calls. This same object is returned when every check passes.
            RadioRealmProxy.RadioColumnInfo columnInfo = new RadioRealmProxy.RadioColumnInfo(sharedRealm, table);
            // If table.d() is true, the exception names the column found at position table.c(),
            // and the table is rejected before any field check runs.
            if (table.d()) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
            }
            // Each field gets three checks in this order: the name must exist, its type must
            // match, and table.a() on its index must give the expected answer. That answer is true
            // for every string column and false for isfavorite. The first failure throws, so one
            // call reports one problem.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // Enum constants are compared by identity here, which works because each
            // RealmFieldType value exists exactly once.
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            if (!table.a(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("url")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'url' in existing Realm file.");
            }
            if (!table.a(columnInfo.urlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("homepage")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'homepage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("homepage") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'homepage' in existing Realm file.");
            }
            if (!table.a(columnInfo.homepageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'homepage' is required. Either set @Required to field 'homepage' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("favicon")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'favicon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("favicon") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'favicon' in existing Realm file.");
            }
            if (!table.a(columnInfo.faviconIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'favicon' is required. Either set @Required to field 'favicon' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("tags")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'tags' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tags") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'tags' in existing Realm file.");
            }
            if (!table.a(columnInfo.tagsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'tags' is required. Either set @Required to field 'tags' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("country")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("country") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'country' in existing Realm file.");
            }
            if (!table.a(columnInfo.countryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'country' is required. Either set @Required to field 'country' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("state")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("state") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'state' in existing Realm file.");
            }
            if (!table.a(columnInfo.stateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'state' is required. Either set @Required to field 'state' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("language")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'language' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("language") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'language' in existing Realm file.");
            }
            if (!table.a(columnInfo.languageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'language' is required. Either set @Required to field 'language' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("votes")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'votes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("votes") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'votes' in existing Realm file.");
            }
            if (!table.a(columnInfo.votesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'votes' is required. Either set @Required to field 'votes' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("negativevotes")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'negativevotes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("negativevotes") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'negativevotes' in existing Realm file.");
            }
            if (!table.a(columnInfo.negativevotesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'negativevotes' is required. Either set @Required to field 'negativevotes' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("codec")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'codec' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("codec") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'codec' in existing Realm file.");
            }
            if (!table.a(columnInfo.codecIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'codec' is required. Either set @Required to field 'codec' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("bitrate")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'bitrate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bitrate") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'bitrate' in existing Realm file.");
            }
            if (!table.a(columnInfo.bitrateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'bitrate' is required. Either set @Required to field 'bitrate' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastcheckok")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'lastcheckok' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastcheckok") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'lastcheckok' in existing Realm file.");
            }
            if (!table.a(columnInfo.lastcheckokIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'lastcheckok' is required. Either set @Required to field 'lastcheckok' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastchecktime")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'lastchecktime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastchecktime") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'lastchecktime' in existing Realm file.");
            }
            if (!table.a(columnInfo.lastchecktimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'lastchecktime' is required. Either set @Required to field 'lastchecktime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastcheckoktime")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'lastcheckoktime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastcheckoktime") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'lastcheckoktime' in existing Realm file.");
            }
            if (!table.a(columnInfo.lastcheckoktimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'lastcheckoktime' is required. Either set @Required to field 'lastcheckoktime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("clicktimestamp")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'clicktimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("clicktimestamp") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'clicktimestamp' in existing Realm file.");
            }
            if (!table.a(columnInfo.clicktimestampIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'clicktimestamp' is required. Either set @Required to field 'clicktimestamp' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("clickcount")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'clickcount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("clickcount") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'clickcount' in existing Realm file.");
            }
            if (!table.a(columnInfo.clickcountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'clickcount' is required. Either set @Required to field 'clickcount' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("clicktrend")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'clicktrend' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("clicktrend") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'clicktrend' in existing Realm file.");
            }
            if (!table.a(columnInfo.clicktrendIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'clicktrend' is required. Either set @Required to field 'clicktrend' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastchangetime")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'lastchangetime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastchangetime") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'lastchangetime' in existing Realm file.");
            }
            if (!table.a(columnInfo.lastchangetimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'lastchangetime' is required. Either set @Required to field 'lastchangetime' or migrate using RealmObjectSchema.setNullable().");
            }
            // isfavorite is checked last, and its final test is inverted: the exception fires when
            // table.a() is true, the reverse of the string fields.
            if (!columnTypes.containsKey("isfavorite")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'isfavorite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isfavorite") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'isfavorite' in existing Realm file.");
            }
            if (table.a(columnInfo.isfavoriteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'isfavorite' does support null values in the existing Realm file. Use corresponding boxed type for field 'isfavorite' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all 21 fields pass; the caller gets the indices resolved at the
            // top of the block.
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Radio' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the stored table name, the schema class name Radio with a class_ prefix, the same
     * literal validateTable looks up.
     */
    public static String getTableName() {
        return "class_Radio";
    }

    /**
     * Decides whether object needs copying into realm. A proxy tied to a Realm on another thread
     * is refused with IllegalArgumentException. Any other object is looked up in cache and copied
     * only when no entry exists. update is passed to copy unchanged.
     */
    @SuppressWarnings("cast")
    public static Radio copyOrUpdate(Realm realm, Radio object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread comparison applies only when object is a proxy whose proxyState.a() is
        // non-null; an unmanaged Radio skips this check and the next one.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by this Realm are returned unchanged.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The cache maps each source object to the proxy already made for it in this
            // operation, so the same Radio passed twice yields one managed object.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (Radio) cachedRealmObject;
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed Radio in realm and fills it from newObject field by field through the
     * interface getters and setters. An existing cache entry short-circuits this and returns the
     * earlier result.
     */
    public static Radio copy(Realm realm, Radio newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Radio) cachedRealmObject;
        } else {
            // realm.a is called with Radio.class, false and an empty string list. Its result is
            // cast to RealmObjectProxy on the next line, so it has to be a proxy.
            Radio realmObject = realm.a(Radio.class, false, Collections.<String>emptyList());
            // The new object enters the cache before any field is set, so a lookup for newObject
            // during the copy finds it instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RadioRealmProxyInterface) realmObject).setId(((RadioRealmProxyInterface) newObject).getId());
            ((RadioRealmProxyInterface) realmObject).setName(((RadioRealmProxyInterface) newObject).getName());
            ((RadioRealmProxyInterface) realmObject).setUrl(((RadioRealmProxyInterface) newObject).getUrl());
            ((RadioRealmProxyInterface) realmObject).setHomepage(((RadioRealmProxyInterface) newObject).getHomepage());
            ((RadioRealmProxyInterface) realmObject).setFavicon(((RadioRealmProxyInterface) newObject).getFavicon());
            ((RadioRealmProxyInterface) realmObject).setTags(((RadioRealmProxyInterface) newObject).getTags());
            ((RadioRealmProxyInterface) realmObject).setCountry(((RadioRealmProxyInterface) newObject).getCountry());
            ((RadioRealmProxyInterface) realmObject).setState(((RadioRealmProxyInterface) newObject).getState());
            ((RadioRealmProxyInterface) realmObject).setLanguage(((RadioRealmProxyInterface) newObject).getLanguage());
            ((RadioRealmProxyInterface) realmObject).setVotes(((RadioRealmProxyInterface) newObject).getVotes());
            ((RadioRealmProxyInterface) realmObject).setNegativevotes(((RadioRealmProxyInterface) newObject).getNegativevotes());
            ((RadioRealmProxyInterface) realmObject).setCodec(((RadioRealmProxyInterface) newObject).getCodec());
            ((RadioRealmProxyInterface) realmObject).setBitrate(((RadioRealmProxyInterface) newObject).getBitrate());
            ((RadioRealmProxyInterface) realmObject).setLastcheckok(((RadioRealmProxyInterface) newObject).getLastcheckok());
            ((RadioRealmProxyInterface) realmObject).setLastchecktime(((RadioRealmProxyInterface) newObject).getLastchecktime());
            ((RadioRealmProxyInterface) realmObject).setLastcheckoktime(((RadioRealmProxyInterface) newObject).getLastcheckoktime());
            ((RadioRealmProxyInterface) realmObject).setClicktimestamp(((RadioRealmProxyInterface) newObject).getClicktimestamp());
            ((RadioRealmProxyInterface) realmObject).setClickcount(((RadioRealmProxyInterface) newObject).getClickcount());
            ((RadioRealmProxyInterface) realmObject).setClicktrend(((RadioRealmProxyInterface) newObject).getClicktrend());
            ((RadioRealmProxyInterface) realmObject).setLastchangetime(((RadioRealmProxyInterface) newObject).getLastchangetime());
            ((RadioRealmProxyInterface) realmObject).setIsfavorite(((RadioRealmProxyInterface) newObject).getIsfavorite());
            // By this point all 21 fields have been written, in the same order as FIELD_NAMES.
            return (Radio) realmObject;
        }
    }

    /**
     * Builds or refreshes an unmanaged Radio from realmObject. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth. For example, depth 3 with a maximum of 2 gives null,
     * while depth 2 with maximum 2 still copies.
     */
    public static Radio createDetachedCopy(Radio realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Radio unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // A cache hit at a depth equal to or greater than cachedObject.a returns the
                // earlier copy untouched. At a smaller depth, for instance 1 against a recorded 2,
                // the earlier object is reused, its recorded depth is lowered to 1, and its fields
                // are copied again below.
                if (currentDepth >= cachedObject.a) {
                    return (Radio) cachedObject.b;
                } else {
                    unmanagedObject = (Radio) cachedObject.b;
                    cachedObject.a = currentDepth;
                }
            } else {
                // On the first visit a new unmanaged Radio is put in the cache with its depth
                // before the fields are copied, so a later lookup for the same source reuses it.
                unmanagedObject = new Radio();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            // Both objects are cast to RadioRealmProxyInterface, so reads from the source go
            // through the proxy accessors and thus the stored row, and writes go to the plain
            // object.
            RadioRealmProxyInterface unmanagedCopy = (RadioRealmProxyInterface) unmanagedObject;
            RadioRealmProxyInterface realmSource = (RadioRealmProxyInterface) realmObject;
            unmanagedCopy.setId(realmSource.getId());
            unmanagedCopy.setName(realmSource.getName());
            unmanagedCopy.setUrl(realmSource.getUrl());
            unmanagedCopy.setHomepage(realmSource.getHomepage());
            unmanagedCopy.setFavicon(realmSource.getFavicon());
            unmanagedCopy.setTags(realmSource.getTags());
            unmanagedCopy.setCountry(realmSource.getCountry());
            unmanagedCopy.setState(realmSource.getState());
            unmanagedCopy.setLanguage(realmSource.getLanguage());
            unmanagedCopy.setVotes(realmSource.getVotes());
            unmanagedCopy.setNegativevotes(realmSource.getNegativevotes());
            unmanagedCopy.setCodec(realmSource.getCodec());
            unmanagedCopy.setBitrate(realmSource.getBitrate());
            unmanagedCopy.setLastcheckok(realmSource.getLastcheckok());
            unmanagedCopy.setLastchecktime(realmSource.getLastchecktime());
            unmanagedCopy.setLastcheckoktime(realmSource.getLastcheckoktime());
            unmanagedCopy.setClicktimestamp(realmSource.getClicktimestamp());
            unmanagedCopy.setClickcount(realmSource.getClickcount());
            unmanagedCopy.setClicktrend(realmSource.getClicktrend());
            unmanagedCopy.setLastchangetime(realmSource.getLastchangetime());
            unmanagedCopy.setIsfavorite(realmSource.getIsfavorite());
            // The returned object is the same instance held in cache, so another call with the
            // same cache returns it again.
            return unmanagedObject;
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it lists each field as
     * {name:value}, comma-separated, inside "Radio = proxy[...]". A null string prints as null:
     * for example, id "a", every other string null and isfavorite false gives Radio =
     * proxy[{id:a},{name:null},...,{isfavorite:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Radio = proxy[");
        stringBuilder.append("{id:");
        // Each non-null string field is read twice, once for the null test and once to append, so
        // every field costs two row reads.
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homepage:");
        stringBuilder.append(getHomepage() != null ? getHomepage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favicon:");
        stringBuilder.append(getFavicon() != null ? getFavicon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append(getTags() != null ? getTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(getCountry() != null ? getCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(getState() != null ? getState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(getLanguage() != null ? getLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{votes:");
        stringBuilder.append(getVotes() != null ? getVotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{negativevotes:");
        stringBuilder.append(getNegativevotes() != null ? getNegativevotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codec:");
        stringBuilder.append(getCodec() != null ? getCodec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitrate:");
        stringBuilder.append(getBitrate() != null ? getBitrate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastcheckok:");
        stringBuilder.append(getLastcheckok() != null ? getLastcheckok() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastchecktime:");
        stringBuilder.append(getLastchecktime() != null ? getLastchecktime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastcheckoktime:");
        stringBuilder.append(getLastcheckoktime() != null ? getLastcheckoktime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clicktimestamp:");
        stringBuilder.append(getClicktimestamp() != null ? getClicktimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clickcount:");
        stringBuilder.append(getClickcount() != null ? getClickcount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clicktrend:");
        stringBuilder.append(getClicktrend() != null ? getClicktrend() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastchangetime:");
        stringBuilder.append(getLastchangetime() != null ? getLastchangetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isfavorite:");
        // No null test here, since getIsfavorite returns a primitive boolean.
        stringBuilder.append(getIsfavorite());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers such as copyOrUpdate this proxy's state. The value is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the three values equals compares: the string from proxyState.a().f(), the table
     * name and the row position. It uses the 17 and 31 scheme, with a null string counting as 0.
     * Example: both strings null and row 5 give 31*(31*17) = 16337, then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().f();
        String tableName = this.proxyState.b().b().h();
        long rowIndex = this.proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row position is folded into an int by XOR of its high and low halves. Row
        // 4294967299 has high half 1 and low half 3, so it contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class and point at the same row: the same
     * f() value, the same table name and the same row position. A plain unmanaged Radio never
     * equals a proxy, because getClass() differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RadioRealmProxy aRadio = (RadioRealmProxy)o;

        String path = this.proxyState.a().f();
        String otherPath = aRadio.proxyState.a().f();
        // Two null values count as equal here; a null against a non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().b().h();
        String otherTableName = aRadio.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row positions are compared last, once both strings have matched.
        if (this.proxyState.b().c() != aRadio.proxyState.b().c()) return false;

        return true;
    }
}
