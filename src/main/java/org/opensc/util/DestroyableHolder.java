/*
 * Acts as both a child and a parent. It keeps a set of registered children, and destroying it
 * destroys each live child, then drops the set and unlinks itself from its own parent.
 */
package org.opensc.util;

import java.util.HashSet;
import java.util.Set;

import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;

public class DestroyableHolder extends DestroyableChild implements DestroyableParent {

  private Set<Destroyable> children = null;

  @Override
  public void register(Destroyable destroyable) {
    // The set is created on first registration; deregister and destroy treat a null set as having
    // no children.
    if (this.children == null) {
      this.children = new HashSet<Destroyable>();
    }
    this.children.add(destroyable);
  }

  @Override
  public void deregister(Destroyable destroyable) {
    if (this.children != null) {
      this.children.remove(destroyable);
    }
  }

  public DestroyableHolder() {
  }

  public DestroyableHolder(DestroyableParent parent) {
    super(parent);
  }

  @Override
  public void destroy() throws DestroyFailedException {
    if (children != null) {
      for (Destroyable child : children) {
        // Children that are already destroyed are skipped, so destroying twice does no extra work.
        if (!child.isDestroyed()) {
          // Detach first so the child does not deregister itself while we iterate
          if (child instanceof DestroyableChild) {
            ((DestroyableChild)child).unlink();
          }
          child.destroy();
        }
      }
      // Dropping the set lets any later registration start a fresh one.
      children = null;
    }
    // Deregisters this holder from its own parent and marks it destroyed.
    super.destroy();
  }
}
