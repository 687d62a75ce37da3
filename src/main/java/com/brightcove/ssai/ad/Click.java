/*
 * Immutable pair of an optional click identifier and the URI to open; VMAPParser builds one for
 * each linear ClickThrough with a valid URI.
 */
package com.brightcove.ssai.ad;

import java.net.URI;

/**
 * A click target of a creative, e.g. the page a {@code <ClickThrough>} opens.
 */
public class Click {

    private final String mId;
    private final URI mURI;

    public Click(String id, URI uri) {
        mId = id;
        mURI = uri;
    }

    /**
     * @return the identifier VAST gives the click, or null.
     */
    public String getId() {
        return mId;
    }

    public URI getURI() {
        return mURI;
    }
}
