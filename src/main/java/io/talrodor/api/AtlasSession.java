package io.talrodor.api;

import io.talrodor.v2.AtlasMapping;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * One run of a mapping: the source documents given to it and the target documents it made, by
 * data source id.
 */
@Getter
@RequiredArgsConstructor
public class AtlasSession {
    private final AtlasMapping mapping;
    private final Map<String, Object> sourceDocuments = new HashMap<>();
    private final Map<String, Object> targetDocuments = new HashMap<>();

    public void setSourceDocument(String docId, Object document) {
        sourceDocuments.put(docId, document);
    }

    public Object getTargetDocument(String docId) {
        return targetDocuments.get(docId);
    }
}
