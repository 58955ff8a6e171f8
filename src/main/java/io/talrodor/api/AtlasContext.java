package io.talrodor.api;

import io.talrodor.v2.AtlasMapping;
import io.talrodor.v2.DataSource;
import io.talrodor.v2.DataSourceType;
import io.talrodor.v2.Field;
import io.talrodor.v2.Mapping;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import lombok.RequiredArgsConstructor;

/**
 * Runs one {@link AtlasMapping} over the JSON documents of a session.
 */
@RequiredArgsConstructor
public class AtlasContext {
    private final ObjectMapper mapper;
    private final AtlasMapping mapping;

    public AtlasSession createSession() {
        return new AtlasSession(mapping);
    }

    /**
     * Builds every TARGET document anew from the sources set so far. A mapping whose source is
     * not set, or whose input path is absent from it, is skipped. Output paths are JSON Pointers;
     * the objects on the way are created.
     *
     * @throws IOException when a source is not valid JSON
     */
    public void process(AtlasSession session) throws IOException {
        Map<String, JsonNode> sources = new HashMap<>();
        for (Map.Entry<String, Object> source : session.getSourceDocuments().entrySet()) {
            sources.put(source.getKey(), mapper.readTree((String) source.getValue()));
        }
        for (DataSource dataSource : mapping.getDataSource()) {
            if (dataSource.getDataSourceType() != DataSourceType.TARGET) {
                continue;
            }
            ObjectNode target = mapper.createObjectNode();
            for (Mapping entry : mapping.getMappings()) {
                Field in = entry.getInputField();
                JsonNode source = sources.get(in.getDocId());
                if (!dataSource.getId().equals(entry.getOutputField().getDocId()) || source == null) {
                    continue;
                }
                JsonNode value = source.at(in.getPath());
                if (!value.isMissingNode()) {
                    JsonPointer out = JsonPointer.compile(entry.getOutputField().getPath());
                    target.withObject(out.head()).set(out.last().getMatchingProperty(), value.deepCopy());
                }
            }
            session.getTargetDocuments().put(dataSource.getId(), mapper.writeValueAsString(target));
        }
    }
}
