/*
 * Parses M3U-style playlist text into entries, each made of an optional info line and an absolute
 * URL. All the work runs in the constructor, so getEntries only copies results out. The text is
 * split into lines, and each line loses any U+FEFF byte-order mark and its surrounding whitespace.
 * parseLine then takes the lines in order: #EXTM3U turns on extended mode, later # lines are held
 * in pendingInfo, and each other non-empty line becomes an entry that takes the held info and
 * clears it. Relative lines are resolved against the playlist's own URL.
 */
package com.ig.radioscout.Models;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class PlaylistParser {
    URL baseUrl;
    String content;
    boolean extended = false;
    ArrayList<PlaylistEntry> entries;
    /**
     * Only the last # line before an entry is kept. If an entry's URL fails to build, the
     * exception skips the reset, so the info carries over to the next entry.
     */
    String pendingInfo;

    public PlaylistParser(URL baseUrl, String content) {
        this.entries = new ArrayList<>();
        this.pendingInfo = null;
        this.baseUrl = baseUrl;
        this.content = content;
        this.parse();
    }

    void parse() {
        String[] lines = this.splitLines();

        for (int i = 0; i < lines.length; ++i) {
            try {
                this.parseLine(lines[i].replace("\uFEFF", "").trim());
            } catch (MalformedURLException ignored) {
            }
        }

    }

    // Resolves a relative entry against the directory of the playlist URL.
    URL resolveUrl(String path) throws MalformedURLException {
        String basePath = this.parentPath(this.baseUrl.getPath());
        String newPath = path.startsWith("/") ? path : basePath + "/" + path;
        return new URL(this.baseUrl.getProtocol(), this.baseUrl.getHost(), this.baseUrl.getPort(), newPath);
    }

    void parseLine(String line) throws MalformedURLException {
        if (line.startsWith("#EXTM3U")) {
            this.extended = true;
        } else if (line.startsWith("#")) {
            // Comment lines seen before #EXTM3U are dropped, so a file without that header
            // produces entries whose info is null.
            if (this.extended) {
                this.pendingInfo = line;
            }
        } else if (!line.isEmpty()) {
            String lcase = line.toLowerCase();
            // The scheme test ignores case, but absolute lines are stored exactly as written.
            if (!lcase.startsWith("http://") && !lcase.startsWith("https://")) {
                URL url = this.resolveUrl(line);
                this.entries.add(new PlaylistEntry(this.pendingInfo, url.toString()));
            } else {
                this.entries.add(new PlaylistEntry(this.pendingInfo, line));
            }

            this.pendingInfo = null;
        }

    }

    String parentPath(String path) {
        // With no slash the parent is "", and resolveUrl then builds "/" + path.
        int lastSlash = path.lastIndexOf('/');
        if (lastSlash < 0) {
            return "";
        }
        return path.substring(0, lastSlash);
    }

    String[] splitLines() {
        StringReader stringReader = new StringReader(this.content);
        BufferedReader reader = new BufferedReader(stringReader);
        ArrayList<String> lines = new ArrayList<>();
        boolean eof = false;

        while (!eof) {
            try {
                String line = reader.readLine();
                if (line != null) {
                    lines.add(line);
                } else {
                    eof = true;
                }
            } catch (IOException e) {
                eof = true;
            }
        }

        String[] lineArray = new String[0];
        return lines.toArray(lineArray);
    }

    /**
     * Builds a new array on each call, so callers cannot change the parser's own list.
     */
    public PlaylistEntry[] getEntries() {
        return this.entries.toArray(new PlaylistEntry[0]);
    }
}
