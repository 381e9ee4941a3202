/*
 * Empty configuration class that declares no fields or methods.
 */
package app.cache.model;

public class CacheConfig {
}
