/*
 * Empty implementation of Registry.Contributor, usable wherever a contributor instance is
 * required.
 */
package app.session;

public final class DefaultContributor implements Registry.Contributor {}
