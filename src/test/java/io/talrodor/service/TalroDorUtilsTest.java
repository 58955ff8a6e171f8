/*
 * Checks that order.json mapped through order.adm gives the same invoice JSON whether the mapping
 * comes as a resource name, a File or a stream. It also checks that a malformed source throws
 * IOException.
 */
package io.talrodor.service;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class TalroDorUtilsTest {

    private final TalroDorUtils utils = new TalroDorUtils();

    /** The TARGET is listed before its SOURCE in order.adm; the absent /note is left out. */
    private static final String INVOICE = "{\"billTo\":{\"name\":\"Ann\"},\"lines\":[{\"sku\":\"A1\"}]}";

    @Test
    public void mapsTheSourceInAllThreeForms() throws Exception {
        File adm = new File("src/test/resources/order.adm");
        // In the File and stream forms, the source is passed as its JSON text rather than as a
        // file.
        String json = Files.readString(new File("src/test/resources/order.json").toPath());
        assertEquals(INVOICE, utils.process("order.adm", "order.json"));
        assertEquals(INVOICE, utils.process(adm, json));
        assertEquals(INVOICE, utils.process(Files.newInputStream(adm.toPath()), json));
    }

    @Test
    public void sourceThatIsNotJsonThrows() {
        // "{" is truncated JSON, so reading the source fails.
        assertThrows(IOException.class, () -> utils.process(new File("src/test/resources/order.adm"), "{"));
    }
}
