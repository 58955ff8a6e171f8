/*
 * Whether a document is read or built; value() gives the constant's name.
 */
package io.talrodor.v2;

public enum DataSourceType {
    SOURCE, TARGET;

    public String value() {
        return name();
    }
}
