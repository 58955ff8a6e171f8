/*
 * Builds an AtlasContext from a mapping file given by URI or File, or from a stream in a named
 * format; ADM is the only format.
 */
package io.talrodor.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * Reads a mapping file into an {@link AtlasContext}.
 */
public interface AtlasContextFactory {

    enum Format { ADM }

    AtlasContext createContext(URI uri) throws IOException;

    AtlasContext createContext(File file) throws IOException;

    AtlasContext createContext(Format format, InputStream stream) throws IOException;
}
