/*
 * Turns ADM JSON into an AtlasContext: a File becomes a URI, a URI opens a stream, and the stream
 * form parses it with one shared ObjectMapper.
 */
package io.talrodor.core;

import io.talrodor.api.AtlasContext;
import io.talrodor.api.AtlasContextFactory;
import io.talrodor.v2.AtlasMapping;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads ADM files, which hold the {@link AtlasMapping} as JSON.
 */
public class DefaultAtlasContextFactory implements AtlasContextFactory {

    private static final DefaultAtlasContextFactory INSTANCE = new DefaultAtlasContextFactory();

    private final ObjectMapper mapper = new ObjectMapper();

    public static DefaultAtlasContextFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AtlasContext createContext(URI uri) throws IOException {
        // The stream is closed once parsing ends, also when parsing throws.
        try (InputStream stream = uri.toURL().openStream()) {
            return createContext(Format.ADM, stream);
        }
    }

    @Override
    public AtlasContext createContext(File file) throws IOException {
        return createContext(file.toURI());
    }

    @Override
    public AtlasContext createContext(Format format, InputStream stream) throws IOException {
        // The stream is parsed as AtlasMapping JSON whatever the format; the same mapper is passed
        // on, and the context uses it to read sources and write targets.
        return new AtlasContext(mapper, mapper.readValue(stream, AtlasMapping.class));
    }
}
