package io.talrodor.service;

import io.talrodor.v2.Field;

import java.util.List;

/**
 * Concrete module services must implement both path lookup and field search; this class declares
 * no state.
 */
public abstract class ModuleService extends BaseAtlasService {
    
    /**
     * Returns a field by scoped field path.
     */
    public abstract Field getField(String path, boolean explode);
    
    /**
     * Search fields in the model, implementation of this should return list of fields
     * which matches given search string. Value of searchString is up to implementation.
     */
    public abstract List<Field> searchFields(String searchString);

}
