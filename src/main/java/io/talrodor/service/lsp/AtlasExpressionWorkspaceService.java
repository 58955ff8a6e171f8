/*
 * Workspace side of the expression language server; configuration changes and watched-file events
 * are accepted and ignored, so no workspace state is kept.
 */
package io.talrodor.service.lsp;

import org.eclipse.lsp4j.DidChangeConfigurationParams;
import org.eclipse.lsp4j.DidChangeWatchedFilesParams;
import org.eclipse.lsp4j.services.WorkspaceService;

public class AtlasExpressionWorkspaceService implements WorkspaceService {
    @Override
    public void didChangeConfiguration(DidChangeConfigurationParams params) {
        /*no-op*/
    }

    @Override
    public void didChangeWatchedFiles(DidChangeWatchedFilesParams params) {
        /*no-op*/
    }
}
