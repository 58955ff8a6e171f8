package io.talrodor.service;

/**
 * Common base of the module services; it holds nothing yet.
 */
public abstract class BaseAtlasService {
}
