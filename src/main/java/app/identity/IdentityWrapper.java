/*
 * Concrete class with no members of its own that implements IdentityHolder.
 */
package app.identity;

public class IdentityWrapper implements IdentityHolder {
}
