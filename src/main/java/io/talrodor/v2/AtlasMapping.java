package io.talrodor.v2;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The model of an ADM file: its documents and the field mappings between them.
 */
@Data
public class AtlasMapping {
    private List<DataSource> dataSource = new ArrayList<>();
    private List<Mapping> mappings = new ArrayList<>();
}
