/*
 * Reads a response InputStream into one String and caches it, so later readBody calls return the
 * cached text without touching the stream again. Call setContent before readBody: with no content
 * set, reading fails, the error is logged and null is returned.
 */
package com.obmeno.citizen.network;

import com.obmeno.citizen.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResponseBodyReader {
    private static final String TAG = "c";
    private int limit;
    private InputStream content;
    private String body;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    /**
     * The cache is never cleared, so calling setContent after a successful read does not change
     * what this returns. A null result from a failed read is not cached, so the next call tries
     * the stream again.
     */
    public String readBody() {
        if (body != null) {
            return body;
        }
        BufferedReader reader = null;
        try {
            // InputStreamReader without a charset decodes with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(content));
            StringBuilder builder = new StringBuilder();
            String currentLine;
            while ((currentLine = reader.readLine()) != null) {
                // readLine strips line terminators and nothing adds them back, so "a\nb" comes
                // back as "ab".
                builder.append(currentLine);
            }
            body = builder.toString();
            return body;
        } catch (Exception e) {
            Logger.logError( "Error while reading entity", e);
        } finally {
            // Closing the reader also closes the content stream, on success and on failure alike.
            closeQuietly(reader);
        }
        return null;
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
