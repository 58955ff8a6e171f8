package io.talrodor.v2;

import lombok.Data;

/**
 * A field of a document: the document's id and the field's JSON Pointer in it.
 */
@Data
public class Field {
    private String docId;
    private String path;
}
