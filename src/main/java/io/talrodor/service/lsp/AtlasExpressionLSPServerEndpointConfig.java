/*
 * Registers AtlasExpressionLSPService as a programmatic websocket endpoint at /atlas/lsp,
 * alongside whatever annotated endpoints the container scanned.
 */
package io.talrodor.service.lsp;

import java.util.Collections;
import java.util.Set;

import javax.websocket.Endpoint;
import javax.websocket.server.ServerApplicationConfig;
import javax.websocket.server.ServerEndpointConfig;

/**
 * Configure a server endpoint with server ws lifecycle
 */
public class AtlasExpressionLSPServerEndpointConfig implements ServerApplicationConfig {
    // websocket endpoint path
    public static final String WEBSOCKET_SERVER_PATH = "/atlas/lsp";

    @Override
    public Set<ServerEndpointConfig> getEndpointConfigs(Set<Class<? extends Endpoint>> endpointClasses) {
        // Built with the builder defaults, so no subprotocols, extensions, encoders or decoders
        // are set.
        ServerEndpointConfig conf = ServerEndpointConfig.Builder
                .create(AtlasExpressionLSPService.class, WEBSOCKET_SERVER_PATH)
                .build();

        return Collections.singleton(conf);
    }

    @Override
    public Set<Class<?>> getAnnotatedEndpointClasses(Set<Class<?>> scanned) {
        // Returning the scanned set unchanged keeps every annotated endpoint deployed as found.
        return scanned;
    }
}
