package io.talrodor.v2;

import lombok.Data;

/**
 * Copies the value of the input field to the output field.
 */
@Data
public class Mapping {
    private Field inputField;
    private Field outputField;
}
