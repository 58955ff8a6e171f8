/*
 * A language server over a websocket that offers no features. configure binds incoming calls to
 * this object and talks back through a LanguageClient proxy, and initialize answers with default
 * ServerCapabilities. This object is also the text document service, and its notifications do
 * nothing. Each instance holds its own workspace service.
 */
package io.talrodor.service.lsp;

import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.DidChangeTextDocumentParams;
import org.eclipse.lsp4j.DidCloseTextDocumentParams;
import org.eclipse.lsp4j.DidOpenTextDocumentParams;
import org.eclipse.lsp4j.DidSaveTextDocumentParams;
import org.eclipse.lsp4j.InitializeParams;
import org.eclipse.lsp4j.InitializeResult;
import org.eclipse.lsp4j.ServerCapabilities;
import org.eclipse.lsp4j.jsonrpc.Launcher;
import org.eclipse.lsp4j.services.LanguageClient;
import org.eclipse.lsp4j.services.LanguageServer;
import org.eclipse.lsp4j.services.TextDocumentService;
import org.eclipse.lsp4j.services.WorkspaceService;
import org.eclipse.lsp4j.websocket.WebSocketEndpoint;

/**
 * The expression language server, one instance a websocket connection. It is its own text
 * document service; document and workspace notifications are accepted and ignored.
 */
public class AtlasExpressionLSPService extends WebSocketEndpoint<LanguageClient>
        implements LanguageServer, TextDocumentService {

    private final WorkspaceService workspaceService = new AtlasExpressionWorkspaceService();

    @Override
    protected void configure(Launcher.Builder<LanguageClient> builder) {
        // Without the local service, incoming JSON-RPC requests would have nothing to handle them;
        // the remote interface gives the proxy for calls back to the client.
        builder.setLocalService(this).setRemoteInterface(LanguageClient.class);
    }

    @Override
    public CompletableFuture<InitializeResult> initialize(InitializeParams params) {
        // The capabilities stay at their defaults, so the client is told of no features.
        return CompletableFuture.completedFuture(new InitializeResult(new ServerCapabilities()));
    }

    @Override
    public CompletableFuture<Object> shutdown() {
        // Completes at once with null, since there is nothing to release.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void exit() {
        /*no-op*/
    }

    @Override
    public TextDocumentService getTextDocumentService() {
        // Returns this, so didOpen and the other notifications below reach this same instance.
        return this;
    }

    @Override
    public WorkspaceService getWorkspaceService() {
        return workspaceService;
    }

    @Override
    public void didOpen(DidOpenTextDocumentParams params) {
        /*no-op*/
    }

    @Override
    public void didChange(DidChangeTextDocumentParams params) {
        /*no-op*/
    }

    @Override
    public void didClose(DidCloseTextDocumentParams params) {
        /*no-op*/
    }

    @Override
    public void didSave(DidSaveTextDocumentParams params) {
        /*no-op*/
    }
}
