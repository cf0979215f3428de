/*
 * Set that tracks objects by reference rather than by equals. Each object is wrapped in an
 * IdentityKey whose equality is == and whose hash is System.identityHashCode, so two distinct but
 * equal objects count as separate members.
 */
package app.identity;

import java.util.HashSet;

public final class IdentitySet {
    public HashSet items;

    public IdentitySet() {
        this.items = new HashSet();
    }

    public void add(Object object) {
        IdentityKey identityKey = new IdentityKey(object);
        this.items.add(identityKey);
    }

    public boolean contains(Object object) {
        // A fresh key matches a stored one when both wrap the same reference, including null,
        // since null == null and its identity hash is 0.
        IdentityKey identityKey = new IdentityKey(object);
        return this.items.contains(identityKey);
    }

    public static class IdentityKey {
        public Object reference;

        public IdentityKey(Object reference){
            this.reference = reference;
        }

        @Override
        public boolean equals(Object obj) {
            IdentityKey identityKey = (IdentityKey) obj;
            return this.reference == identityKey.reference;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.reference);
        }
    }
}
