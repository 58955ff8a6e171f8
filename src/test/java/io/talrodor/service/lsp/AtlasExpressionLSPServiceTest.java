/*
 * Takes the first endpoint config returned when no classes are scanned and checks that it sits at
 * /atlas/lsp. It then builds the endpoint class through its no-argument constructor and checks
 * that it answers initialize and hands out the workspace service.
 */
package io.talrodor.service.lsp;

import java.util.Collections;

import javax.websocket.server.ServerEndpointConfig;

import org.eclipse.lsp4j.InitializeParams;
import org.eclipse.lsp4j.services.LanguageServer;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AtlasExpressionLSPServiceTest {

    @Test
    public void registeredEndpointServesTheLanguageServer() throws Exception {
        ServerEndpointConfig config = new AtlasExpressionLSPServerEndpointConfig()
                .getEndpointConfigs(Collections.emptySet()).iterator().next();
        assertEquals("/atlas/lsp", config.getPath());
        // A reflective build like the websocket container's, so the endpoint needs a public
        // no-argument constructor.
        LanguageServer server = (LanguageServer) config.getEndpointClass().getDeclaredConstructor().newInstance();
        assertNotNull(server.initialize(new InitializeParams()).get().getCapabilities());
        assertTrue(server.getWorkspaceService() instanceof AtlasExpressionWorkspaceService);
    }
}
