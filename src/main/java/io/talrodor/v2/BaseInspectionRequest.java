/*
 * Serializable base for inspection requests, holding the paths to inspect and a search phrase; the
 * fields are protected, so subclasses reach them directly.
 */
package io.talrodor.v2;

import java.io.Serializable;
import java.util.List;

public abstract class BaseInspectionRequest implements Serializable {
    protected List<String> inspectPaths;
    protected String searchPhrase;

    public List<String> getInspectPaths() {
        return inspectPaths;
    }

    public void setInspectPaths(List<String> inspectPaths) {
        this.inspectPaths = inspectPaths;
    }

    public String getSearchPhrase() {
        return searchPhrase;
    }

    public void setSearchPhrase(String searchPhrase) {
        this.searchPhrase = searchPhrase;
    }

}
