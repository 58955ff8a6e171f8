/*
 * One document of a mapping: its id and whether it is read or built.
 */
package io.talrodor.v2;

import lombok.Data;

@Data
public class DataSource {
    private String id;
    private DataSourceType dataSourceType;
}
